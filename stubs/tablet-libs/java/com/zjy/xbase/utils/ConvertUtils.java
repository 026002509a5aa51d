// Stand-in for com.zjy.xbase (not served by Maven Central): only what this project calls.
package com.zjy.xbase.utils;

public final class ConvertUtils {
    private ConvertUtils() {}

    public static int dp2px(float dpValue) {
        return com.blankj.utilcode.util.ConvertUtils.dp2px(dpValue);
    }

    public static int px2dp(int pxValue) {
        return com.blankj.utilcode.util.ConvertUtils.px2dp(pxValue);
    }

    public static int px2dp(float pxValue) {
        return com.blankj.utilcode.util.ConvertUtils.px2dp(pxValue);
    }
}
