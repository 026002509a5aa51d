// Stand-in for XPopup (not served by Maven Central): only what this project calls.
package com.lxj.xpopup.core;

import android.view.View;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;

public class PopupInfo {
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    public boolean isDestroyOnDismiss;
    public boolean isDarkTheme;
    public boolean hasShadowBg = true;
    /**
     * BasePopupView ignores it, so bottom popups can't be dragged shut as in XPopup.
     */
    public boolean enableDrag = true;
    public boolean hasStatusBar = true;
    public boolean hasNavigationBar = true;
    public boolean isLightStatusBar;
    public boolean isLightNavigationBar;
    public int statusBarBgColor;
    public int navigationBarColor;
    public int maxWidth;
    public int maxHeight;
    public int popupHeight;
    public PopupPosition popupPosition;
    public View atView;
    public SimpleCallback xPopupCallback;
}
