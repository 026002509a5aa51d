/*
 * Checks whether a string is a mobile number.
 */
package com.bellanix.agentliveapp.utils;

import android.text.TextUtils;

/**
 * 格式校验工具
 */
public class FormatUtils {

    /**
     * 是否是手机号：1 开头的 11 位数字
     */
    public static boolean isMobileNO(String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            return false;
        }
        // The second digit must be 3 to 9, so 13800000000 passes and 12345678901 fails.
        return mobile.matches("^1[3-9]\\d{9}$");
    }
}
