/*
 * Draws an upper semicircle track and, over it, a progress arc from the left end clockwise that
 * covers progress/max of the track. setProgress stores the value and calls invalidate. onDraw
 * clamps the value and derives the size from the width, height and padding on every pass.
 */
package com.bellanix.agentliveapp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 半圆进度（一日一测结果：做对题数 / 总题数）
 */
public class HalfCircleProgressView extends View {
    //一日一测共 10 题
    private int mMaxProgress = 10;
    private int mProgress = 0;
    private final RectF mRectF;
    private final Paint mPaint;

    /**
     * Track and progress colors, parsed by Color.parseColor on every draw.
     */
    String mStrokeColor = "#f8f8f8";
    String mProgressColor = "#3296FA";

    public HalfCircleProgressView(Context context) {
        this(context, null);
    }

    public HalfCircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mRectF = new RectF();
        mPaint = new Paint();
        mPaint.setAntiAlias(true);  // 设置画笔为抗锯齿
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        float strokeWidth = getResources().getDisplayMetrics().density * 8;
        //半圆：宽为直径，高至少为半径
        float radius = Math.min(width / 2f, height) - strokeWidth / 2;
        // Example: 300x120 px content at density 3 gives a 24 px stroke and a radius of min(150,
        // 120) - 12 = 108. A radius of 0 or less draws nothing.
        if (radius <= 0) {
            return;
        }
        float centerX = getPaddingLeft() + width / 2f;
        // The center is placed so the top of the stroke touches the top padding: centerY - radius
        // - strokeWidth/2 equals paddingTop.
        float centerY = getPaddingTop() + strokeWidth / 2 + radius;

        mRectF.left = centerX - radius;
        mRectF.top = centerY - radius;
        mRectF.right = centerX + radius;
        mRectF.bottom = centerY + radius;

        mPaint.setStrokeWidth(strokeWidth);
        mPaint.setColor(Color.parseColor(mStrokeColor));
        // 画半圆底色
        canvas.drawArc(mRectF, 180, 180, false, mPaint);

        // Clamped to 0..max, so values outside the range draw an empty or a full arc. Example: 7
        // of 10 sweeps 126 degrees from 180 clockwise over the top.
        int progress = Math.max(0, Math.min(mProgress, mMaxProgress));
        // A max of 0 or less skips the progress arc, which also avoids a division by zero.
        if (progress > 0 && mMaxProgress > 0) {
            mPaint.setColor(Color.parseColor(mProgressColor));
            canvas.drawArc(mRectF, 180, 180 * ((float) progress / mMaxProgress), false, mPaint);
        }
    }

    public void setProgress(int progress) {
        mProgress = progress;
        invalidate();
    }
}
