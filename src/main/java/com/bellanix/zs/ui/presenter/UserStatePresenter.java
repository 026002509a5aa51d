/*
 * Fetches the user's profile record for the user state screen. On a "0" status with data present,
 * the whole UserInfoModel goes to onStateSuccess. Otherwise the server message goes to
 * onStateFailed, and a failed request gives no callback.
 */
package com.bellanix.zs.ui.presenter;

import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.http.ApiCallback;
import com.bellanix.zs.model.UserInfoModel;
import com.bellanix.zs.ui.view.IUserStateView;

/**
 * 描述：UserStateActivity管理类
 */
public class UserStatePresenter extends BasePresenter<IUserStateView> {

    public UserStatePresenter(IUserStateView baseView) {
        attachView(baseView);
    }

    /**
     * 获取用户初始信息
     */
    public void getUserInitInfo(String userId) {
        addSubscription(apiStores.getUserInfo(userId), new ApiCallback<UserInfoModel>() {
            @Override
            public void onSuccess(UserInfoModel model) {
                if (model.getStatus().equals("0") && model.getData() != null) {
                    mView.onStateSuccess(model);
                } else {
                    // This failure call covers both a non-"0" status and a "0" reply without data.
                    // In the second case the message is whatever text that reply carries.
                    mView.onStateFailed(model.getMessage());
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
}
