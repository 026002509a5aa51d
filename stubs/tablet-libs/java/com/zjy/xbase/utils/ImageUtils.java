// Stand-in for com.zjy.xbase (not served by Maven Central): only what this project calls.
package com.zjy.xbase.utils;

import android.graphics.Bitmap;

public final class ImageUtils {
    private ImageUtils() {}

    public static Bitmap addCircleBorder(Bitmap src, int borderSize, int color, boolean recycle) {
        return com.blankj.utilcode.util.ImageUtils.addCircleBorder(src, borderSize, color, recycle);
    }
}
