/*
 * Draws a ring-shaped progress indicator: a light grey full circle, an orange arc clockwise from
 * the top for the current fraction, and the rounded percentage in the centre. setProgress and
 * setMaxProgress only store their value and invalidate. onDraw works out the fraction on every
 * draw, so the two setters can be called in either order.
 */
package com.bellanix.zs.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * 圆环进度条：灰色底环 + 进度弧，中间显示百分比（答题评估页的正确率）
 */
public class CustomCircleProgressBar extends View {

    private static final int DEFAULT_SIZE_DP = 100;

    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    private int maxProgress = 100;
    private int progress = 0;
    private float strokeWidth;

    public CustomCircleProgressBar(Context context) {
        this(context, null);
    }

    public CustomCircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomCircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The same 8 dp stroke is used for both rings and for the inset in onDraw.
        strokeWidth = dp(8);
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeWidth(strokeWidth);
        backPaint.setColor(Color.parseColor("#E5E5E5"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        // Round caps make the progress arc's ends extend a little past its exact sweep.
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#FF791A"));
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 100 dp in each direction, lets the parent's constraints adjust that, then uses
        // the smaller side so the view is always square.
        int size = (int) dp(DEFAULT_SIZE_DP);
        int width = resolveSize(size, widthMeasureSpec);
        int height = resolveSize(size, heightMeasureSpec);
        int side = Math.min(width, height);
        setMeasuredDimension(side, side);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = strokeWidth / 2;
        // The stroke is centred on the path, so the oval is inset by half the stroke width on
        // every side to keep the whole ring inside the padded area.
        oval.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawArc(oval, 0, 360, false, backPaint);
        // The fraction is clamped to 0..1, and a max of zero or less shows no progress. For
        // example, 37 of 50 gives 0.74 and "74%", while 150 of 100 shows a full ring and "100%".
        float percent = maxProgress > 0 ? Math.min(1f, Math.max(0f, progress / (float) maxProgress)) : 0f;
        // A start angle of -90 degrees is 12 o'clock, and a positive sweep runs clockwise.
        canvas.drawArc(oval, -90, 360 * percent, false, progressPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Ascent is negative, so subtracting half of ascent plus descent centres the text's glyphs
        // vertically on the ring's centre instead of sitting the text on it.
        float baseline = oval.centerY() - (fm.ascent + fm.descent) / 2;
        canvas.drawText(Math.round(percent * 100) + "%", oval.centerX(), baseline, textPaint);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
