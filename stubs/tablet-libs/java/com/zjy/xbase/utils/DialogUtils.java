// Stand-in for com.zjy.xbase (not served by Maven Central): only what this project calls.
package com.zjy.xbase.utils;

import android.content.Context;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;

import java.util.ArrayList;
import java.util.List;

public class DialogUtils {
    private final Context context;
    private final List<BasePopupView> popups = new ArrayList<>();
    private PopupInfo info;

    public DialogUtils(Context context) {
        this.context = context;
    }

    public PopupInfo getInfo() {
        return getPopupInfo();
    }

    public void setInfo(PopupInfo info) {
        this.info = info;
    }

    public PopupInfo getPopupInfo() {
        if (info == null) info = new PopupInfo();
        return info;
    }

    public XPopup.Builder getBuilder() {
        PopupInfo i = getPopupInfo();
        XPopup.Builder builder = new XPopup.Builder(context)
                .dismissOnBackPressed(i.isDismissOnBackPressed)
                .dismissOnTouchOutside(i.isDismissOnTouchOutside);
        if (i.maxWidth > 0) builder.maxWidth(i.maxWidth);
        if (i.maxHeight > 0) builder.maxHeight(i.maxHeight);
        return builder;
    }

    public void showPopup(BasePopupView popup) {
        popup.show();
        popups.removeIf(p -> !p.isShow());
        if (popup.isShow() && !popups.contains(popup)) popups.add(popup);
    }

    public void removeAll() {
        for (BasePopupView p : new ArrayList<>(popups)) p.dismiss();
        popups.clear();
    }
}
