/*
 * Converts dp to pixels by screen density, rounding to nearest: 10dp at density 2.75 gives 27.5 +
 * 0.5 = 28px.
 */
package com.bellanix.agentliveapp.utils;

import android.content.Context;

/**
 * 尺寸换算工具
 */
public class DensityUtil {

    /**
     * dp 转 px
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
