// Stand-in for XPopup (not served by Maven Central): only what this project calls.
package com.lxj.xpopup.util;

import android.content.Context;
import android.util.TypedValue;

public final class XPopupUtils {
    private XPopupUtils() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dp2px(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }
}
