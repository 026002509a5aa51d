/*
 * Static helpers for blank-string checks and for formatting millisecond values as calendar dates
 * or as elapsed-time clocks. Each date method builds a new SimpleDateFormat on every call and
 * formats in the device's default time zone.
 */
package com.bellanix.zs.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 字符串、时间格式化工具
 */
public class StringUtils {

    public static boolean isEmpty(String str) {
        // Null and whitespace-only strings both count as empty.
        return str == null || str.trim().length() == 0;
    }

    /**
     * 时间戳（毫秒）转日期：yyyy-MM-dd HH:mm
     */
    public static String formatDate(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(time));
    }

    /**
     * 时间戳（毫秒）转日期时间：yyyy-MM-dd HH:mm:ss
     */
    public static String formatDateTime(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(time));
    }

    /**
     * 媒体时长（毫秒）转 mm:ss
     */
    public static String formatDate1(long millis) {
        long totalSeconds = millis / 1000;
        // Minutes are not capped at 59: 3,725,000 ms is 3725 s, which gives "62:05".
        return String.format(Locale.CHINA, "%02d:%02d", totalSeconds / 60, totalSeconds % 60);
    }

    /**
     * 用时（毫秒）转 mm:ss，超过一小时为 HH:mm:ss
     */
    public static String generateTime(long millis) {
        long totalSeconds = millis / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        // Hours appear only from one hour up: 3,725,000 ms becomes "01:02:05", while 725,000 ms
        // becomes "12:05".
        if (hours > 0) {
            return String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.CHINA, "%02d:%02d", minutes, seconds);
    }

    /**
     * 今天的日期：yyyy-MM-dd
     */
    public static String getDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }
}
