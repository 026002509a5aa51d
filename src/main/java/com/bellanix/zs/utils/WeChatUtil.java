/*
 * Small helpers for WeChat share requests: PNG-encoding a bitmap to bytes and building a
 * type-prefixed transaction id.
 */
package com.bellanix.zs.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * 微信分享工具
 */
public class WeChatUtil {

    /**
     * Bitmap转字节数组（缩略图）
     */
    public static byte[] bmpToByteArray(Bitmap bmp) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        return output.toByteArray();
    }

    /**
     * 请求的唯一标识
     */
    public static String buildTransaction(String type) {
        // The id is the type followed by the current time in milliseconds, e.g. "text" at 1000 ms
        // gives "text1000".
        return type + System.currentTimeMillis();
    }
}
