/*
 * Measures and empties the app's internal cache directory, plus its external cache directory when
 * external storage is mounted. Both operations walk the directory tree recursively. Sizes are
 * summed in bytes and then turned into a display string.
 */
package com.bellanix.agentliveapp.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.Locale;

/**
 * 应用缓存管理：统计和清除内部与外部缓存目录
 */
public class AllCacheManager {

    private final Context mContext;

    private AllCacheManager(Context context) {
        // Only the application context is kept, so an activity passed in is not held.
        mContext = context.getApplicationContext();
    }

    public static AllCacheManager creatInstence(Context context) {
        return new AllCacheManager(context);
    }

    /**
     * 全部缓存的大小（格式化后的字符串）
     */
    public String getAllCacheSize() {
        long size = getFolderSize(mContext.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // getExternalCacheDir can return null; getFolderSize counts null as 0.
            size += getFolderSize(mContext.getExternalCacheDir());
        }
        return formatSize(size);
    }

    /**
     * 设置页以"0KB"表示没有缓存：不足1MB按KB（向上取整），其余按MB、GB保留两位小数
     */
    private static String formatSize(long size) {
        if (size < 1024 * 1024) {
            // Rounds up to whole KB: 0 bytes gives 0KB, 1 byte gives 1KB and 1025 bytes gives 2KB.
            return (size + 1023) / 1024 + "KB";
        }
        if (size < 1024 * 1024 * 1024) {
            // Example: 1,500,000 bytes gives 1.43MB. Locale.US keeps a dot as the decimal mark.
            return String.format(Locale.US, "%.2fMB", size / (1024d * 1024));
        }
        return String.format(Locale.US, "%.2fGB", size / (1024d * 1024 * 1024));
    }

    /**
     * 清除全部缓存
     */
    public void clearAppCache() {
        deleteFolderFiles(mContext.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteFolderFiles(mContext.getExternalCacheDir());
        }
    }

    private long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private void deleteFolderFiles(File dir) {
        if (dir == null || !dir.exists()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File child : files) {
            if (child.isDirectory()) {
                deleteFolderFiles(child);
            }
            // A child is deleted after its contents, since only an empty directory can be removed;
            // the cache directories themselves are kept.
            child.delete();
        }
    }
}
