// Stand-in for com.zjy.xbase (not served by Maven Central): only what this project calls.
package com.zjy.xbase.utils;

import android.view.View;

public final class ClickUtils {
    private ClickUtils() {}

    public static void expandClickArea(View view, int expandSize) {
        com.blankj.utilcode.util.ClickUtils.expandClickArea(view, expandSize);
    }
}
