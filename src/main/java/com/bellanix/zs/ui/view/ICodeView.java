/*
 * Two callbacks for a code request; only the failure carries a message.
 */
package com.bellanix.zs.ui.view;

public interface ICodeView {
    void onCodeSuccess();

    void onCodeFailed(String msg);
}
