/*
 * Draws a ring in the largest square that fits the view: a full circle in the track color and,
 * over it, a blue arc covering mProgress out of mMaxProgress, clockwise from the top. The color
 * and progress setters request a redraw.
 */
package com.bellanix.agentliveapp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressView extends View {
    private int mMaxProgress = 100;
    private int mProgress = 20;
    private final int mCircleLineStrokeWidth = 4;
    private final int mTxtStrokeWidth = 2;
    private final RectF mRectF;
    private final Paint mPaint;

    String mStrokeColor = "#f8f8f8";

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mRectF = new RectF();
        mPaint = new Paint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // A non-square view still gets a circle: both sides shrink to the smaller one, so the ring
        // sits in the top-left square.
        if (width != height) {
            int min = Math.min(width, height);
            width = min;
            height = min;
        }
        mPaint.setAntiAlias(true);  // 设置画笔为抗锯齿
        mPaint.setColor(Color.parseColor(mStrokeColor));
        canvas.drawColor(Color.TRANSPARENT);  // 透明背景

        mPaint.setStrokeWidth(mCircleLineStrokeWidth); // 线宽
        mPaint.setStyle(Paint.Style.STROKE);

        // The 4 px stroke is centred on the path, so insetting by 2 px keeps it from being half
        // clipped at the edges.
        mRectF.left = mCircleLineStrokeWidth / 2; // 左上角x
        mRectF.top = mCircleLineStrokeWidth / 2; // 左上角y
        mRectF.right = width - mCircleLineStrokeWidth / 2; // 右下角x
        mRectF.bottom = height - mCircleLineStrokeWidth / 2; // 右下角y

        // 画圆圈
        canvas.drawArc(mRectF, -90, 360, false, mPaint);

        mPaint.setColor(Color.parseColor("#3296FA"));

        // The sweep is 360 × progress / max from -90° (12 o'clock); the defaults 20/100 give 72°.
        // The float cast stops the fraction truncating to 0.
        canvas.drawArc(mRectF, -90, 360 * ((float) mProgress / mMaxProgress), false, mPaint);
    }

    public int getMaxProgress() {
        return mMaxProgress;
    }

    /**
     * No invalidate here, so a new maximum shows only at the next redraw.
     */
    public void setMaxProgress(int maxProgress) {
        mMaxProgress = maxProgress;
    }

    public void setProgressStrokeColorRes(String colorStr) {
        mStrokeColor = colorStr;
        invalidate();
    }

    public void setProgress(int progress) {
        mProgress = progress;
        invalidate();
    }

    /**
     * postInvalidate may be called off the UI thread; the redraw then runs on the UI thread.
     */
    public void setProgressNotInUiThread(int progress) {
        mProgress = progress;
        this.postInvalidate();
    }
}
