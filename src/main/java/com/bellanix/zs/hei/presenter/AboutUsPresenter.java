/*
 * Requests about-us data for a user ID and forwards the outcome to the view registered in the
 * constructor: the whole model on success, the failure message otherwise.
 */
package com.bellanix.zs.hei.presenter;

import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.http.ApiCallback;
import com.bellanix.zs.model.GetAboutUsModel;

public class AboutUsPresenter extends BasePresenter<AboutUsPresenter.PresenterCallBack> {
    public AboutUsPresenter(PresenterCallBack view) {
        attachView(view);
    }

    public void getAboutUs(String userId) {
        addSubscription(apiStores.getAboutUs(userId), new ApiCallback<GetAboutUsModel>() {
            @Override
            public void onSuccess(GetAboutUsModel model) {
                // The model is passed on unchecked, so any status inside it is left for the view
                // to interpret.
                mView.getAboutUsSuccess(model);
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

    public interface PresenterCallBack{
        void getAboutUsSuccess(GetAboutUsModel getAboutUsModel);
        void onFailed(String result);
    }
}
