// Stand-in for com.zjy.xbase (not served by Maven Central): only what this project calls.
package com.zjy.xbase.utils;

public final class StringUtils {
    private StringUtils() {}

    public static boolean isEmpty(CharSequence s) {
        return com.blankj.utilcode.util.StringUtils.isEmpty(s);
    }

    public static String getString(int resId) {
        return com.blankj.utilcode.util.StringUtils.getString(resId);
    }
}
