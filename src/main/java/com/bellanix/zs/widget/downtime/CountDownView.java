/*
 * Draws a horizontal row of three dark number blocks separated by colons and counts them down as
 * hours, minutes and seconds. setCountDownTime stores a number of seconds. startCountDown turns
 * that number into a deadline on the elapsedRealtime clock and runs tick, which redraws and
 * reschedules itself until the deadline passes. tick writes the remaining seconds back into
 * timeStamp, so calling startCountDown again without a new time continues from the value last
 * shown. destoryCountDownView only removes the pending tick.
 */
package com.bellanix.zs.widget.downtime;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

/**
 * 秒杀倒计时：时 : 分 : 秒 三个方块，每秒刷新，到 0 停止
 */
public class CountDownView extends LinearLayout {

    private static final int INTERVAL = 1000;

    private TextView hourTv;
    private TextView minuteTv;
    private TextView secondTv;

    //剩余秒数
    private long timeStamp;
    //倒计时结束的时刻（SystemClock.elapsedRealtime）
    private long endRealtime;

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        hourTv = createNumberView();
        minuteTv = createNumberView();
        secondTv = createNumberView();
        addView(hourTv);
        addView(createColonView());
        addView(minuteTv);
        addView(createColonView());
        addView(secondTv);
        // Shows 00:00:00 until a countdown is started.
        showTime(0);
    }

    private TextView createNumberView() {
        TextView textView = new TextView(getContext());
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textView.setGravity(Gravity.CENTER);
        textView.getPaint().setFakeBoldText(true);
        // 3 dp of side padding, converted to pixels for this screen and truncated to whole pixels.
        int padding = dp(3);
        textView.setPadding(padding, 0, padding, 0);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#333333"));
        background.setCornerRadius(dp(2));
        textView.setBackground(background);
        return textView;
    }

    private TextView createColonView() {
        TextView textView = new TextView(getContext());
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textView.setText(":");
        int padding = dp(3);
        textView.setPadding(padding, 0, padding, 0);
        textView.getPaint().setFakeBoldText(true);
        return textView;
    }

    /**
     * @param timeStamp 剩余的秒数
     */
    public CountDownView setCountDownTime(long timeStamp) {
        this.timeStamp = timeStamp;
        return this;
    }

    /**
     * 开始（或重新开始）倒计时
     */
    public CountDownView startCountDown() {
        // Removing any pending tick first keeps repeated starts from running two chains of updates
        // at once.
        removeCallbacks(tick);
        // Negative times are clamped to 0, which shows zeros at once; 90 seconds gives a deadline
        // 90000 ms after now.
        endRealtime = SystemClock.elapsedRealtime() + Math.max(0, timeStamp) * 1000;
        tick.run();
        return this;
    }

    /**
     * 页面销毁时停止计时
     */
    public void destoryCountDownView() {
        removeCallbacks(tick);
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long remain = Math.max(0, endRealtime - SystemClock.elapsedRealtime());
            // Rounds up to whole seconds: 1500 ms shows as 2 and 1 ms as 1, so 0 appears only once
            // the deadline is reached.
            long seconds = (remain + 999) / 1000;
            timeStamp = seconds;
            showTime(seconds);
            if (remain > 0) {
                // The wait never passes the deadline: with 400 ms left the next tick lands on it,
                // shows 0 and posts nothing more.
                postDelayed(this, Math.min(INTERVAL, remain));
            }
        }
    };

    private void showTime(long seconds) {
        // Hours are not capped at 24: 3725 s shows 01:02:05 and 90000 s shows 25 hours.
        hourTv.setText(String.format(Locale.getDefault(), "%02d", seconds / 3600));
        minuteTv.setText(String.format(Locale.getDefault(), "%02d", seconds % 3600 / 60));
        secondTv.setText(String.format(Locale.getDefault(), "%02d", seconds % 60));
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
