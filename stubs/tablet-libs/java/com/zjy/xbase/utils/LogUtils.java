// Stand-in for com.zjy.xbase (not served by Maven Central): only what this project calls.
package com.zjy.xbase.utils;

public final class LogUtils {
    private LogUtils() {}

    public static void i(Object... contents) {
        com.blankj.utilcode.util.LogUtils.i(contents);
    }
}
