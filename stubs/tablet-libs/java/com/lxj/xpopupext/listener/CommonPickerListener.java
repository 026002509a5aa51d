// Stand-in for XPopupExt (not served by Maven Central): only what this project calls.
package com.lxj.xpopupext.listener;

public interface CommonPickerListener {
    void onItemSelected(int index, String data);

    void onCancel();
}
