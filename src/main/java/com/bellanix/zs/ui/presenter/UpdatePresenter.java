/*
 * Requests a mobile verification code and changes the login password. Both methods map a "0"
 * status to a plain success callback, and any other status to a failure callback that carries the
 * server's message. A failed request produces no view callback in either method, so a view waiting
 * on a reply hears nothing in that case.
 */
package com.bellanix.zs.ui.presenter;

import android.util.Log;

import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.http.ApiCallback;
import com.bellanix.zs.model.CodeModel;
import com.bellanix.zs.model.bean.ChangePwBean;
import com.bellanix.zs.model.bean.RegisterBean;
import com.bellanix.zs.ui.view.IUpdateView;

import java.util.Map;

/**
 * 描述：验证码与修改密码操作类
 */
public class UpdatePresenter extends BasePresenter<IUpdateView> {

    /**
     * Tag for the log line written when a code reply arrives.
     */
    private static final String TAG = "UpdatePresenter";

    public UpdatePresenter(IUpdateView baseView) {
        attachView(baseView);
    }

    public void registerUser(RegisterBean bean) {
    }

    /**
     * 获取验证码
     */
    public void getCode(Map<String, String> param) {
        // The parameter map is sent as given, and the caller is responsible for its keys.
        addSubscription(apiStores.getMobilecode(param), new ApiCallback<CodeModel>() {

            @Override
            public void onSuccess(CodeModel model) {
                // The whole reply is logged at error level before the status is read, so every
                // code request leaves its reply text in the log.
                Log.e(TAG, "onSuccess: " + model.toString());
                if (model.getStatus().equals("0")) {
                    mView.onCodeSuccess();
                } else {
                    mView.onCodeFailed(model.getMessage());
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

    /*
    修改登录密码
     */
    public void changePassWord(ChangePwBean bean) {
        addSubscription(apiStores.updatePw(bean), new ApiCallback<CodeModel>() {
            @Override
            public void onSuccess(CodeModel model) {
                // A "0" status means the password was changed. Otherwise the server's message goes
                // to the view unchanged.
                if (model.getStatus().equals("0")) {
                    mView.onUpdatePwSuccess();
                } else {
                    mView.onUpdatePwFailed(model.getMessage());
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
