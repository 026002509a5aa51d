/*
 * Reports connectivity from the active network's info. Both checks return false when there is no
 * connectivity service or no active network.
 */
package com.bellanix.agentliveapp.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态工具
 */
public class NetworkUtils {

    /**
     * 是否有可用网络
     */
    public static boolean isNetworkAvalible(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info != null && info.isConnected();
    }

    /**
     * 当前是否使用 wifi 连接
     */
    public static boolean isWifiEnabled(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        // Counts only a connected active network of Wi-Fi type; Wi-Fi that is switched on but not
        // the active connection returns false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    private static NetworkInfo getActiveNetworkInfo(Context context) {
        // The lookup goes through the application context, whatever context was passed in.
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }
}
