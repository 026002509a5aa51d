/*
 * Formats a double with exactly two decimal places, for example 3.14159 gives "3.14" and 2 gives
 * "2.00".
 */
package com.bellanix.agentliveapp.utils;

import java.text.DecimalFormat;

public class NumberFormatUtils {
    public static String save2Point(double num) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        return decimalFormat.format(num);
    }
}
