/*
 * Callbacks for three requests, login, code and register, each as a success and failure pair;
 * every failure carries an error string.
 */
package com.bellanix.zs.ui.view;

import com.bellanix.zs.model.LoginModel;
import com.bellanix.zs.model.RegisterModel;

public interface ILoginView {
    void onLoginSuccess(LoginModel.DataBean model);

    void onLoginFailed(String error);

    void onCodeSuccess();

    void onCodeFailed(String error);

    void onRegisterSuccess(RegisterModel.DataBean model);

    void onRegisterFailed(String error);
}
