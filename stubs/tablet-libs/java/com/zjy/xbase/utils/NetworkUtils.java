// Stand-in for com.zjy.xbase (not served by Maven Central): only what this project calls.
package com.zjy.xbase.utils;

public final class NetworkUtils {
    private NetworkUtils() {}

    public static boolean isMobileData() {
        return com.blankj.utilcode.util.NetworkUtils.isMobileData();
    }
}
