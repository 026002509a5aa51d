// Stand-in for com.zjy.xbase (not served by Maven Central): only what this project calls.
package com.zjy.xbase.utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class TimeUtils {
    private TimeUtils() {}

    public static long getNowMills() {
        return com.blankj.utilcode.util.TimeUtils.getNowMills();
    }

    public static SimpleDateFormat getSafeDateFormat(String pattern) {
        return com.blankj.utilcode.util.TimeUtils.getSafeDateFormat(pattern);
    }

    public static String date2String(Date date, String pattern) {
        return com.blankj.utilcode.util.TimeUtils.date2String(date, pattern);
    }

    public static String date2String(Date date, DateFormat format) {
        return com.blankj.utilcode.util.TimeUtils.date2String(date, format);
    }

    public static Date string2Date(String time, String pattern) {
        return com.blankj.utilcode.util.TimeUtils.string2Date(time, pattern);
    }

    public static String millis2String(long millis, String pattern) {
        return com.blankj.utilcode.util.TimeUtils.millis2String(millis, pattern);
    }

    public static long getTimeSpan(long millis1, long millis2, int unit) {
        return com.blankj.utilcode.util.TimeUtils.getTimeSpan(millis1, millis2, unit);
    }

    public static String getFriendlyTimeSpanByNow(long millis) {
        return com.blankj.utilcode.util.TimeUtils.getFriendlyTimeSpanByNow(millis);
    }
}
