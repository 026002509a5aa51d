// Stand-in for com.zjy.xbase (not served by Maven Central): only what this project calls.
package com.zjy.xbase.utils;

import android.net.Uri;

import java.io.File;

public final class UriUtils {
    private UriUtils() {}

    public static Uri file2Uri(File file) {
        return com.blankj.utilcode.util.UriUtils.file2Uri(file);
    }
}
