/*
 * Presenter for the module login: loginYT sends the user token with the fixed client label
 * "Android原生" through apiStores and forwards either the parsed reply or the error message to the
 * attached PresenterCallBack, leaving the status check to the view.
 */
package com.bellanix.zs.hei.presenter;

import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.http.ApiCallback;
import com.bellanix.zs.model.loginYTModel;

public class YtPresenter extends BasePresenter<YtPresenter.PresenterCallBack> {
    public YtPresenter(PresenterCallBack view) {
        attachView(view);
    }

    //英腾登录
    public void loginYT(String token) {
        addSubscription(apiStores.loginYT(token, "Android原生"), new ApiCallback<loginYTModel>() {
            @Override
            public void onSuccess(loginYTModel model) {
                mView.loginYTSuccess(model);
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

    /**
     * Implemented by the view; both methods are called on the main thread because addSubscription
     * observes there.
     */
    public interface PresenterCallBack {
        void loginYTSuccess(loginYTModel model);
        void onFailed(String result);
    }
}
