/*
 * Recursively deletes a directory tree given as a path or as a File.
 */
package com.bellanix.agentliveapp.utils;

import android.text.TextUtils;

import java.io.File;

/**
 * 文件操作工具
 */
public class FileUtils {

    /**
     * 删除目录及其中的全部文件
     */
    public static boolean deleteDir(String dirPath) {
        if (TextUtils.isEmpty(dirPath)) {
            return false;
        }
        return deleteDir(new File(dirPath));
    }

    public static boolean deleteDir(File dir) {
        if (dir == null || !dir.exists()) {
            // Anything already missing counts as deleted.
            return true;
        }
        if (dir.isDirectory()) {
            File[] files = dir.listFiles();
            if (files != null) {
                for (File file : files) {
                    // Stops at the first child that can't be deleted and returns false, which can
                    // leave the tree partly removed.
                    if (!deleteDir(file)) {
                        return false;
                    }
                }
            }
        }
        return dir.delete();
    }
}
