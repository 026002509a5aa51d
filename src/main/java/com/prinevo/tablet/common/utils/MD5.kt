/*
 * Hex MD5 of a string's UTF-8 bytes. Each byte is masked to 0–255 and printed as two lower-case
 * digits, giving 32 characters.
 */
package com.prinevo.tablet.common.utils

import java.security.MessageDigest

object MD5 {

    /**
     * 32位小写 MD5
     */
    fun Md5(str: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(str.toByteArray(Charsets.UTF_8))
        val sb = StringBuilder()
        for (b in digest) {
            sb.append(String.format("%02x", b.toInt() and 0xff))
        }
        return sb.toString()
    }
}
