// Stand-in for com.zjy.xbase (not served by Maven Central): only what this project calls.
package com.zjy.xbase.utils;

import android.app.Activity;
import android.content.Intent;

import java.util.List;

public final class ActivityUtils {
    private ActivityUtils() {}

    public static Activity getTopActivity() {
        return com.blankj.utilcode.util.ActivityUtils.getTopActivity();
    }

    public static List<Activity> getActivityList() {
        return com.blankj.utilcode.util.ActivityUtils.getActivityList();
    }

    public static boolean startActivity(Intent intent) {
        return com.blankj.utilcode.util.ActivityUtils.startActivity(intent);
    }

    public static void startActivity(Class<? extends Activity> clz) {
        com.blankj.utilcode.util.ActivityUtils.startActivity(clz);
    }
}
