/*
 * Requests question lists, saves a collected question and submits finished answers through
 * apiStores, and reports each outcome to an IVAnswerCardView. The four list loaders share one
 * pattern. Each shows loading, hides it on any response, and calls onExamSuccess only when the
 * status equals "0" and the data is non-null; otherwise it calls onExamFailed. The collect and
 * submit calls show no loading indicator. The view is attached in the constructor, and each
 * request is registered through addSubscription.
 */
package com.bellanix.zs.qb;

import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.http.ApiCallback;
import com.bellanix.zs.model.CodeModel;
import com.bellanix.zs.model.UserFinishModel;
import com.bellanix.zs.model.bean.UserLikeBean;
import com.bellanix.zs.qb.model.VExamModel;

import java.util.Map;

public class VAnswerCardpresenter extends BasePresenter<IVAnswerCardView> {


    /**
     * Attaches the view at construction, so mView is set before any request callback below uses
     * it.
     */
    public VAnswerCardpresenter(IVAnswerCardView view) {
        attachView(view);
    }

    /**********************章节顺序，历年顺序练习**********************/
    public void getExamData(String id, String sId) {
        // Loading is hidden on both the success and failure paths, so every completed request
        // clears it.
        mView.showLoading();
        addSubscription(apiStores.vexamData(id,sId),new ApiCallback<VExamModel>() {
            @Override
            public void onSuccess(VExamModel model) {
                mView.hideLoading();
                // The status is compared as a string, so getStatus must not return null.
                if (model.getStatus().equals("0")){
                    // A "0" status with null data still counts as a failure, so onExamSuccess is
                    // never handed null here.
                    if (model.getData()!=null)
                        mView.onExamSuccess(model.getData());
                    else
                        mView.onExamFailed();
                }else {
                    mView.onExamFailed();
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.onExamFailed();
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**********************日常练习章节**********************/
    public void getDayExamData(String comId,String userId) {
        mView.showLoading();
        // Same handling as getExamData; only the request differs.
        addSubscription(apiStores.getDayPra(comId,userId),new ApiCallback<VExamModel>() {
            @Override
            public void onSuccess(VExamModel model) {
                mView.hideLoading();
                if (model.getStatus().equals("0")){
                    if (model.getData()!=null)
                        mView.onExamSuccess(model.getData());
                    else
                        mView.onExamFailed();
                }else {
                    mView.onExamFailed();
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.onExamFailed();
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**********************题目收藏**********************/
    public void collectQb(UserLikeBean ub) {
        // No loading indicator is shown, and a transport failure is ignored. Only a server reply
        // reaches the view, and a non-"0" status passes along the server's message.
        addSubscription(apiStores.userLike(ub),new ApiCallback<CodeModel>() {
            @Override
            public void onSuccess(CodeModel model) {
                if (model.getStatus().equals("0")){
                    mView.onCollectSuccess();
                }else {
                    mView.onCollectFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**********************指定从指定章节开始**********************/
    public void getZjData(String sId) {
        mView.showLoading();
        // Same handling as getExamData, with only the chapter id sent.
        addSubscription(apiStores.zexamData(sId),new ApiCallback<VExamModel>() {
            @Override
            public void onSuccess(VExamModel model) {
                mView.hideLoading();
                if (model.getStatus().equals("0")){
                    if (model.getData()!=null)
                        mView.onExamSuccess(model.getData());
                    else
                        mView.onExamFailed();
                }else {
                    mView.onExamFailed();
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.onExamFailed();
            }

            @Override
            public void onFinish() {
            }
        });
    }



    /**********************提交做题结果**********************/
    public void getNext(Map<String,String> map) {
        // Submits the answer map. onNextSuccess receives the data without a null check. A non-"0"
        // status and a transport failure both call onNextFailed.
        addSubscription(apiStores.qbuserFinish(map),new ApiCallback<UserFinishModel>() {
            @Override
            public void onSuccess(UserFinishModel model) {
                if (model.getStatus().equals("0")){
                    mView.onNextSuccess(model.getData());
                }else {
                    mView.onNextFailed();
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.onNextFailed();
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**********************错题等其他题库数据**********************/
    public void otherBank(String pId,String uId,int state) {
        mView.showLoading();
        // pId, uId and state are passed to the request unchanged; the reply gets the same handling
        // as the other list loaders.
        addSubscription(apiStores.wrongBankData(pId,uId,state),new ApiCallback<VExamModel>() {
            @Override
            public void onSuccess(VExamModel model) {
                mView.hideLoading();
                if (model.getStatus().equals("0")){
                    if (model.getData()!=null)
                        mView.onExamSuccess(model.getData());
                    else
                        mView.onExamFailed();
                }else {
                    mView.onExamFailed();
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.onExamFailed();
            }

            @Override
            public void onFinish() {
            }
        });
    }

}
