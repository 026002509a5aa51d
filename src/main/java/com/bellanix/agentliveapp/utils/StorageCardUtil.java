/*
 * Reports the free space on external storage when it is mounted, and on the data partition
 * otherwise, as a localized human-readable size string.
 */
package com.bellanix.agentliveapp.utils;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;

import java.io.File;

/**
 * 存储卡工具
 */
public class StorageCardUtil {

    /**
     * SD 卡可用空间（格式化后的大小，如 1.20 GB），没有 SD 卡时取内部存储
     */
    public static String getSDAvailableSize(Context context) {
        File path = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                ? Environment.getExternalStorageDirectory() : Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        // Free blocks times block size gives the bytes available to the app; both getters return
        // long, so the product is computed in long arithmetic.
        long availableBytes = stat.getAvailableBlocksLong() * stat.getBlockSizeLong();
        return Formatter.formatFileSize(context, availableBytes);
    }
}
