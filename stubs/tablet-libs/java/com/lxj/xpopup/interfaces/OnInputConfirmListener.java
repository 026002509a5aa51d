// Stand-in for XPopup (not served by Maven Central): only what this project calls.
package com.lxj.xpopup.interfaces;

public interface OnInputConfirmListener {
    void onConfirm(String text);
}
