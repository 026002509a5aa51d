/*
 * Hashes a string's UTF-8 bytes with MD5 and returns them as lowercase hex; the checked exceptions
 * are rethrown as IllegalStateException.
 */
package com.bellanix.zs.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5摘要
 */
public class MD5 {

    /**
     * 字符串的MD5（32位小写十六进制）
     */
    public static String Md5(String str) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(str.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : bytes) {
                int v = b & 0xff;
                // b & 0xff turns the signed byte into 0–255, and values under 16 get a leading
                // zero, so each byte gives two digits and the result is always 32 characters.
                if (v < 16) {
                    hex.append('0');
                }
                hex.append(Integer.toHexString(v));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
