// Stand-in for com.zjy.xbase (not served by Maven Central): only what this project calls.
package com.zjy.xbase.utils;

public final class ThreadUtils {
    private ThreadUtils() {}

    public static void runOnUiThread(Runnable runnable) {
        com.blankj.utilcode.util.ThreadUtils.runOnUiThread(runnable);
    }

    public static <T> void executeBySingle(SimpleTask<T> task) {
        com.blankj.utilcode.util.ThreadUtils.executeBySingle(task);
    }

    public abstract static class SimpleTask<T> extends com.blankj.utilcode.util.ThreadUtils.SimpleTask<T> {
    }
}
