package com.bellanix.zs.widget.downtime.view;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 倒计时文字（获取验证码后的重试等待）：每秒显示剩余的秒数，到截止时间停止
 */
public class CountdownTextView extends TextView {

    private static final int INTERVAL = 1000;

    private long deadlineTime;
    //截止时刻换算到 SystemClock.elapsedRealtime()，计时不受修改系统时间影响
    private long deadlineRealtime;
    private boolean running;
    private CountdownListener countdownListener;

    public CountdownTextView(Context context) {
        super(context);
    }

    public CountdownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @param deadlineTime 截止时间（System.currentTimeMillis() 的时间）
     */
    public CountdownTextView setCountdownDeadineTime(long deadlineTime) {
        this.deadlineTime = deadlineTime;
        return this;
    }

    public CountdownTextView setCountdownListener(CountdownListener countdownListener) {
        this.countdownListener = countdownListener;
        return this;
    }

    public void start() {
        removeCallbacks(tick);
        running = true;
        deadlineRealtime = SystemClock.elapsedRealtime() + (deadlineTime - System.currentTimeMillis());
        if (countdownListener != null) {
            countdownListener.onStartTick();
        }
        tick.run();
    }

    public void stop() {
        removeCallbacks(tick);
        if (!running) {
            return;
        }
        running = false;
        if (countdownListener != null) {
            countdownListener.onStopTick();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (running) {
            removeCallbacks(tick);
            post(tick);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(tick);
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long remain = Math.max(0, deadlineRealtime - SystemClock.elapsedRealtime());
            long now = System.currentTimeMillis();
            setText(String.valueOf((remain + 999) / 1000));
            if (countdownListener != null) {
                countdownListener.onTick(CountdownTextView.this, now, remain);
            }
            if (remain <= 0) {
                stop();
            } else {
                postDelayed(this, Math.min(INTERVAL, remain));
            }
        }
    };
}
