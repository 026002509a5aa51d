// Stand-in for com.zjy.xbase (not served by Maven Central): only what this project calls.
package com.zjy.xbase.utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SPUtils {
    private static final Map<String, SPUtils> INSTANCES = new ConcurrentHashMap<>();
    private final com.blankj.utilcode.util.SPUtils sp;

    private SPUtils(com.blankj.utilcode.util.SPUtils sp) {
        this.sp = sp;
    }

    public static SPUtils getInstance() {
        return getInstance("");
    }

    public static SPUtils getInstance(String spName) {
        return INSTANCES.computeIfAbsent(spName, n -> new SPUtils(com.blankj.utilcode.util.SPUtils.getInstance(n)));
    }

    public String getString(String key) {
        return sp.getString(key);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return sp.getLong(key, defaultValue);
    }

    public void put(String key, String value) {
        sp.put(key, value);
    }

    public void put(String key, String value, boolean isCommit) {
        sp.put(key, value, isCommit);
    }

    public void put(String key, boolean value) {
        sp.put(key, value);
    }

    public void put(String key, long value, boolean isCommit) {
        sp.put(key, value, isCommit);
    }

    public void remove(String key) {
        sp.remove(key);
    }

    public void clear() {
        sp.clear();
    }
}
