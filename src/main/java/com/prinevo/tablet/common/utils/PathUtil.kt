/*
 * Builds the save directory for a file type and creates it if needed. Type 0 maps to video, 2 to
 * handouts, and any other value, including 3, to download. The shareable root falls back to
 * internal files when external storage is unavailable.
 */
package com.prinevo.tablet.common.utils

import java.io.File

object PathUtil {

    /**
     * 文件保存目录（以分隔符结尾）
     * @param type 0:视频缓存，2:讲义，3:下载文件
     * @param isPrivate true:应用私有目录，false:可分享的外部目录
     */
    fun getAbsolutePath(type: Int, isPrivate: Boolean): String {
        val context = AppUtil.application
        val root = if (isPrivate) context.filesDir else (context.getExternalFilesDir(null) ?: context.filesDir)
        val dir = File(
            root, when (type) {
                0 -> "video"
                2 -> "handouts"
                else -> "download"
            }
        )
        if (!dir.exists()) dir.mkdirs()
        return dir.absolutePath + File.separator
    }
}
