/*
 * Thin wrappers that show a short or long Android Toast for a message in the given context.
 */
package com.bellanix.agentliveapp.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    public static void ToastShort(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void ToastLong(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }
}
