/*
 * Presenter for the answer-evaluation screen. It submits a finished quiz result and fetches a
 * share poster, both as subscriptions registered through BasePresenter's addSubscription on
 * apiStores. Only the poster request reports back to the attached IAnswerEvaUploadView, through
 * succ or fail.
 */
package com.bellanix.zs.v2.presenter;

import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.http.ApiCallback;
import com.bellanix.zs.model.CodeModel;
import com.bellanix.zs.model.GetPosterCallBack;
import com.bellanix.zs.model.bean.QuestionBankUserFinishBean;
import com.bellanix.zs.v2.view.IAnswerEvaUploadView;

public class AnswerEvaUplodPresenter extends BasePresenter<IAnswerEvaUploadView> {

    public AnswerEvaUplodPresenter(IAnswerEvaUploadView view) {
        attachView(view);
    }

    /**
     * 提交答题结果
     *
     * @param bean
     */
    public void upload1(QuestionBankUserFinishBean bean) {
        // Fire and forget: every callback is empty, so the view hears nothing about whether the
        // submit worked.
        addSubscription(apiStores.submitBook(bean.getUserId(), bean.getTotalTime(), bean.getTotalbank(),
                bean.getTruebank(), bean.getSubId(), bean.getIsExercise()), new ApiCallback<CodeModel>() {
            @Override
            public void onSuccess(CodeModel model) {

            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 获取海报
     *
     * @param token
     * @param userId
     */
    public void getPoster(String token, String userId) {
        // The first two request arguments are fixed strings sent unchanged on every call.
        addSubscription(apiStores.getPoster("xiaohei", "app", token, userId), new ApiCallback<GetPosterCallBack>() {
            @Override
            public void onSuccess(GetPosterCallBack model) {
                // Success needs status "0" and non-null data; any other status, missing data or a
                // transport error goes to fail.
                if (model.getStatus().equals("0") && model.getData() != null) {
                    mView.succ(model);
                } else {
                    mView.fail();
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.fail();
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
