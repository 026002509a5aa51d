// Stand-in for com.zjy.xbase (not served by Maven Central): only what this project calls.
package com.zjy.xbase.utils;

import android.graphics.drawable.Drawable;

public final class ResourceUtils {
    private ResourceUtils() {}

    public static Drawable getDrawable(int resId) {
        return com.blankj.utilcode.util.ResourceUtils.getDrawable(resId);
    }

    public static int getDrawableIdByName(String name) {
        return com.blankj.utilcode.util.ResourceUtils.getDrawableIdByName(name);
    }
}
