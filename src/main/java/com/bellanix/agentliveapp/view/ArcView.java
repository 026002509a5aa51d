/*
 * Draws a gauge made of a background arc with a gap at the bottom and a progress arc over it. Next
 * to the arcs it draws the current value and a caption in the center. setValues stores the numbers
 * and calls invalidate. onDraw recomputes all geometry from the current size and padding on every
 * pass, so it needs no size-change hook.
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
 * 圆弧仪表：底部开口的圆弧，按 (当前值 - 最小值) / (最大值 - 最小值) 画进度，中间显示当前值和说明文字
 */
public class ArcView extends View {
    //圆弧起始角度与扫过的角度（开口朝下）
    private static final float START_ANGLE = 135;
    /**
     * Starting at 135 degrees and sweeping 270 clockwise ends at 45 degrees, which leaves a
     * 90-degree gap centered at the bottom.
     */
    private static final float SWEEP_ANGLE = 270;

    private int mMinValue = 0;
    private int mMaxValue = 100;
    private int mCurrentValue = 0;
    private String mTitle = "";

    private final RectF mRectF = new RectF();
    private final Paint mArcPaint;
    private final Paint mTextPaint;

    /**
     * Package-private color strings, parsed by Color.parseColor on every draw; a string it cannot
     * parse throws during onDraw.
     */
    String mBgColor = "#E8F2FE";
    String mProgressColor = "#3296FA";

    public ArcView(Context context) {
        this(context, null);
    }

    public ArcView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeCap(Paint.Cap.ROUND);
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * @param min     最小值
     * @param max     最大值
     * @param current 当前值
     * @param title   中间显示的说明文字
     */
    public void setValues(int min, int max, int current, String title) {
        mMinValue = min;
        mMaxValue = max;
        mCurrentValue = current;
        // A null title becomes an empty string because drawText does not accept null text.
        mTitle = title == null ? "" : title;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        float strokeWidth = 8 * density;
        // The stroke is centered on the arc path, so half its width comes off the radius to keep
        // the arc inside the content area. Example: 200x160 px content at density 2 gives a 16 px
        // stroke and a radius of 80 - 8 = 72.
        float radius = Math.min(width, height) / 2f - strokeWidth / 2;
        // Nothing is drawn when padding and stroke leave no room for an arc.
        if (radius <= 0) {
            return;
        }
        float centerX = getPaddingLeft() + width / 2f;
        float centerY = getPaddingTop() + height / 2f;
        mRectF.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);

        mArcPaint.setStrokeWidth(strokeWidth);
        mArcPaint.setColor(Color.parseColor(mBgColor));
        canvas.drawArc(mRectF, START_ANGLE, SWEEP_ANGLE, false, mArcPaint);

        float percent = 0;
        // When max is not greater than min the range is empty and the fraction stays 0, which
        // avoids a division by zero. Example: min 0, max 200, current 50 gives 0.25, a progress
        // sweep of 67.5 degrees. Values outside the range clamp to 0 or 1.
        if (mMaxValue > mMinValue) {
            percent = (float) (mCurrentValue - mMinValue) / (mMaxValue - mMinValue);
            percent = Math.max(0, Math.min(1, percent));
        }
        // A zero fraction skips the second arc, so an empty gauge shows only the background arc.
        if (percent > 0) {
            mArcPaint.setColor(Color.parseColor(mProgressColor));
            canvas.drawArc(mRectF, START_ANGLE, SWEEP_ANGLE * percent, false, mArcPaint);
        }

        //当前值
        mTextPaint.setColor(Color.parseColor("#333333"));
        mTextPaint.setTextSize(radius / 2.2f);
        mTextPaint.setFakeBoldText(true);
        // The center point is the text baseline, so the number is drawn just above the center.
        canvas.drawText(String.valueOf(mCurrentValue), centerX, centerY, mTextPaint);

        //说明文字
        mTextPaint.setColor(Color.parseColor("#999999"));
        // The caption grows with the radius but is capped at 14dp. It is drawn radius/2.5 below
        // the center, beneath the value.
        mTextPaint.setTextSize(Math.min(radius / 4.5f, 14 * density));
        mTextPaint.setFakeBoldText(false);
        canvas.drawText(mTitle, centerX, centerY + radius / 2.5f, mTextPaint);
    }
}
