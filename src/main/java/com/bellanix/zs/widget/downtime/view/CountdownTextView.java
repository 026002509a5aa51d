/*
 * Shows the remaining time of a countdown as a bare whole number of seconds.
 */
package com.bellanix.zs.widget.downtime.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 倒计时文字（获取验证码后的重试等待）：每秒显示剩余的秒数，到截止时间停止
 */
public class CountdownTextView extends BaseCountdownTextView<CountdownTextView, CountdownListener> {

    public CountdownTextView(Context context) {
        super(context);
    }

    public CountdownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected String format(long remain) {
        // Rounds up: 59001 ms shows "60", 1 ms shows "1" and 0 shows "0".
        return String.valueOf((remain + 999) / 1000);
    }
}
