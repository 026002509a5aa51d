// Stand-in for XPopup (not served by Maven Central): only what this project calls.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
