// Stand-in for GSYVideoPlayer (not served by Maven Central): only what this project calls.
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

public class Debuger {
    public static void printfLog(String log) {
        Log.d("GSYVideoPlayer", String.valueOf(log));
    }
}
