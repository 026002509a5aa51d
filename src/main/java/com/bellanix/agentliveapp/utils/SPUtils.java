/*
 * Keeps one wrapper per preferences file name, created on first request from the application
 * instance. getInstance with no name uses the default file. Reads and writes go straight to the
 * underlying SharedPreferences.
 */
package com.bellanix.agentliveapp.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.bellanix.agentliveapp.AgentLiveApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * SharedPreferences 工具，按文件名取实例
 */
public class SPUtils {

    private static final String DEFAULT_NAME = "SP_NAME_APP";
    /**
     * Cache of wrappers by file name, read and written only inside the synchronized getInstance.
     */
    private static final Map<String, SPUtils> SP_UTILS_MAP = new HashMap<>();

    private final SharedPreferences sp;

    private SPUtils(String spName) {
        sp = AgentLiveApplication.getInstance().getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance() {
        return getInstance(DEFAULT_NAME);
    }

    /**
     * Synchronized so that two threads asking for the same name at once get the same wrapper.
     */
    public static synchronized SPUtils getInstance(String spName) {
        SPUtils spUtils = SP_UTILS_MAP.get(spName);
        if (spUtils == null) {
            spUtils = new SPUtils(spName);
            SP_UTILS_MAP.put(spName, spUtils);
        }
        return spUtils;
    }

    public void put(String key, String value) {
        // Every put uses apply, which updates memory at once and writes to disk later without
        // reporting failure.
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void put(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public void put(String key, float value) {
        sp.edit().putFloat(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public String getString(String key) {
        // In the overloads without a default, a missing key reads as an empty string, -1 or false.
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public int getInt(String key) {
        return getInt(key, -1);
    }

    public int getInt(String key, int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    public void clear() {
        // Clears only the file this wrapper was created for.
        sp.edit().clear().apply();
    }
}
