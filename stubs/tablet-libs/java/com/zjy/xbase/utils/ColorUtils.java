// Stand-in for com.zjy.xbase (not served by Maven Central): only what this project calls.
package com.zjy.xbase.utils;

public final class ColorUtils {
    private ColorUtils() {}

    public static int getColor(int colorRes) {
        return com.blankj.utilcode.util.ColorUtils.getColor(colorRes);
    }
}
