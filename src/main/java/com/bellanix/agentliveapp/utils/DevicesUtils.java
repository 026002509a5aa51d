/*
 * Static helpers that read device facts: the screen size in pixels from the context's display
 * metrics, this app's version name, and an identifier built from build properties and the secure
 * Android ID. Every call reads these values afresh, and nothing is cached.
 */
package com.bellanix.agentliveapp.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

import com.bellanix.agentliveapp.AgentLiveApplication;

import java.util.UUID;

/**
 * 设备信息工具
 */
public class DevicesUtils {

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getScreenHight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    /**
     * 当前应用版本名
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // A package that cannot be found gives an empty name instead of an exception.
            return "";
        }
    }

    /**
     * 由设备硬件信息生成的设备唯一标识，不需要任何权限
     */
    public static String getUniquePsuedoID() {
        // This is "35" followed by six digits, each the length modulo 10 of one Build field. For
        // example, a BRAND of length 7 adds "7".
        String devIDShort = "35" + (Build.BOARD.length() % 10) + (Build.BRAND.length() % 10)
                + (Build.DEVICE.length() % 10) + (Build.MANUFACTURER.length() % 10)
                + (Build.MODEL.length() % 10) + (Build.PRODUCT.length() % 10);
        String serial = Build.FINGERPRINT + Settings.Secure.getString(AgentLiveApplication.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
        // Each half of the UUID is the 32-bit hashCode of one string, widened to a long. The
        // result changes whenever Build.FINGERPRINT or ANDROID_ID changes.
        return new UUID(devIDShort.hashCode(), serial.hashCode()).toString();
    }
}
