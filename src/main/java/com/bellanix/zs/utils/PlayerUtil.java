/*
 * Shows a short Android toast with the given text in the given context, used for playback
 * messages.
 */
package com.bellanix.zs.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 播放相关的提示工具
 */
public class PlayerUtil {

    public static void toastInfo(Context context, String info) {
        Toast.makeText(context, info, Toast.LENGTH_SHORT).show();
    }
}
