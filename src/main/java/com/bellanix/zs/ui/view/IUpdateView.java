/*
 * Callbacks ChangePassWordActivity receives for the code request and the password change.
 */
package com.bellanix.zs.ui.view;

public interface IUpdateView {
    void onCodeSuccess();

    void onCodeFailed(String msg);

    void onUpdatePwSuccess();

    void onUpdatePwFailed(String msg);
}
