/*
 * Formats a millisecond duration as "mm:ss", with both parts zero-padded to two digits. For
 * example, 125000 gives "02:05".
 */
package com.bellanix.agentliveapp.utils;

public class TimeUtils {

    public static String getTimeFromMS(long millisUntilFinished) {

        String minString = "00";
        // Whole minutes, with the fraction dropped. Values of 100 or more print with three or more
        // digits.
        int min = (int) (millisUntilFinished / 1000 / 60);
        if (!(min == 0)) {
            if (min < 10) {
                minString = "0" + min;
            } else {
                minString = String.valueOf(min);
            }
        }

        String secString;
        // Only the seconds left over after whole minutes, so 59999 ms gives "00:59".
        int sec = (int) (millisUntilFinished / 1000 % 60);
        if (sec < 10) {
            secString = "0" + sec;
        } else {
            secString = String.valueOf(sec);
        }

        return minString + ":" + secString;
    }


}
