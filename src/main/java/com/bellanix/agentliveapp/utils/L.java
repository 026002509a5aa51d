/*
 * Logs at info level under one fixed tag, in debug builds only.
 */
package com.bellanix.agentliveapp.utils;

import android.util.Log;

import com.bellanix.agentliveapp.BuildConfig;

/**
 * 日志工具，只在调试包中输出
 */
public class L {

    private static final String TAG = "AgentLive";

    public static void Li(String msg) {
        if (BuildConfig.DEBUG) {
            // String.valueOf turns a null message into the text null, so Log.i never gets null.
            Log.i(TAG, String.valueOf(msg));
        }
    }
}
