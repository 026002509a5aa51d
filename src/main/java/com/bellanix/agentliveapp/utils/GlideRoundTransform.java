/*
 * Rounds the corners of bitmaps as a Glide transformation: transform hands each bitmap to
 * roundCrop, which draws it through a BitmapShader into a rounded rectangle on a same-sized
 * ARGB_8888 bitmap. The corner radius is fixed in pixels at construction.
 */
package com.bellanix.agentliveapp.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Glide 圆角变换
 */
public class GlideRoundTransform extends BitmapTransformation {

    private final float radius;

    public GlideRoundTransform(Context context) {
        this(context, 4);
    }

    /**
     * @param dp 圆角半径，单位 dp
     */
    public GlideRoundTransform(Context context, int dp) {
        super(context);
        // Converts dp to pixels with the system display density, not the context's; for example 4
        // dp at density 2.0 gives a radius of 8.0.
        radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return roundCrop(pool, toTransform);
    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) {
            return null;
        }
        // A pooled bitmap of matching size is reused when the pool has one; otherwise a new bitmap
        // is created.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    @Override
    public String getId() {
        // Appends the rounded radius, so instances with different radii get different ids; a
        // radius of 8.0 appends 8.
        return getClass().getName() + Math.round(radius);
    }
}
