// Stand-in for com.zjy.xbase (not served by Maven Central): only what this project calls.
package com.zjy.xbase.utils;

import android.app.Activity;

public final class ScreenUtils {
    private ScreenUtils() {}

    public static int getScreenWidth() {
        return com.blankj.utilcode.util.ScreenUtils.getScreenWidth();
    }

    public static int getScreenHeight() {
        return com.blankj.utilcode.util.ScreenUtils.getScreenHeight();
    }

    public static boolean isLandscape() {
        return com.blankj.utilcode.util.ScreenUtils.isLandscape();
    }

    public static boolean isPortrait() {
        return com.blankj.utilcode.util.ScreenUtils.isPortrait();
    }

    public static void setLandscape(Activity activity) {
        com.blankj.utilcode.util.ScreenUtils.setLandscape(activity);
    }

    public static void setPortrait(Activity activity) {
        com.blankj.utilcode.util.ScreenUtils.setPortrait(activity);
    }
}
