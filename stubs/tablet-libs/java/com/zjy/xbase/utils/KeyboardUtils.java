// Stand-in for com.zjy.xbase (not served by Maven Central): only what this project calls.
package com.zjy.xbase.utils;

import android.app.Activity;

public final class KeyboardUtils {
    private KeyboardUtils() {}

    public static void hideSoftInput(Activity activity) {
        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(activity);
    }
}
