/*
 * Shows the remaining time of a countdown as hours, minutes and seconds separated by colons.
 */
package com.bellanix.zs.widget.downtime.view;

import android.content.Context;
import android.util.AttributeSet;

import java.util.Locale;

/**
 * 时:分:秒 倒计时文字（拼团剩余时间、试卷剩余时间）：每秒显示剩余的 HH:mm:ss，到截止时间停止
 */
public class CountdownTextViewHs extends BaseCountdownTextView<CountdownTextViewHs, CountdownListenerHs> {

    public CountdownTextViewHs(Context context) {
        super(context);
    }

    public CountdownTextViewHs(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownTextViewHs(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** 剩余毫秒 -> HH:mm:ss（小时可超过 24） */
    @Override
    protected String format(long remain) {
        // Rounding up means 3661500 ms becomes 3662 s, shown as 01:01:02. %02d only pads, so 100
        // hours or more prints three digits.
        long seconds = (remain + 999) / 1000;
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds % 60);
    }
}
