/*
 * Sends a SaveOrUpdateOpinionBean to the saveOrUpdateOpinion endpoint and reports the reply to the
 * view registered in the constructor.
 */
package com.bellanix.zs.hei.presenter;

import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.http.ApiCallback;
import com.bellanix.zs.model.BaseModel;
import com.bellanix.zs.model.bean.SaveOrUpdateOpinionBean;

public class ComplaintPresenter extends BasePresenter<ComplaintPresenter.ComplaintPresenterCallBack> {

    public ComplaintPresenter(ComplaintPresenterCallBack view) {
        attachView(view);
    }

    /**
     * The bean must be fully filled in by the caller; this method adds nothing to it before
     * sending.
     */
    public void saveOrUpdateOpinion(SaveOrUpdateOpinionBean saveOrUpdateOpinionBean) {
        addSubscription(apiStores.saveOrUpdateOpinion(saveOrUpdateOpinionBean), new ApiCallback<BaseModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                // A BaseModel comes back rather than data, and it is forwarded without checking
                // its status, so the view decides whether the save worked.
                mView.saveOrUpdateOpinionSuccess(model);
            }

            @Override
            public void onFailure(String msg) {
                mView.onFailed(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    public interface ComplaintPresenterCallBack {
        void saveOrUpdateOpinionSuccess(BaseModel baseModel);

        void onFailed(String result);
    }
}
