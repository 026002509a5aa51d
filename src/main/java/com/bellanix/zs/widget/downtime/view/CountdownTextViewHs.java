package com.bellanix.zs.widget.downtime.view;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * 时:分:秒 倒计时文字（拼团剩余时间、试卷剩余时间）：每秒显示剩余的 HH:mm:ss，到截止时间停止
 */
public class CountdownTextViewHs extends TextView {

    private static final int INTERVAL = 1000;

    private long deadlineTime;
    //截止时刻换算到 SystemClock.elapsedRealtime()，计时不受修改系统时间影响
    private long deadlineRealtime;
    private boolean running;
    private CountdownListenerHs countdownListener;

    public CountdownTextViewHs(Context context) {
        super(context);
    }

    public CountdownTextViewHs(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownTextViewHs(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @param deadlineTime 截止时间（System.currentTimeMillis() 的时间）
     */
    public CountdownTextViewHs setCountdownDeadineTime(long deadlineTime) {
        this.deadlineTime = deadlineTime;
        return this;
    }

    public CountdownTextViewHs setCountdownListener(CountdownListenerHs countdownListener) {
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

    /** 剩余毫秒 -> HH:mm:ss（小时可超过 24） */
    private static String format(long remain) {
        long seconds = (remain + 999) / 1000;
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds % 60);
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long remain = Math.max(0, deadlineRealtime - SystemClock.elapsedRealtime());
            long now = System.currentTimeMillis();
            setText(format(remain));
            if (countdownListener != null) {
                countdownListener.onTick(CountdownTextViewHs.this, now, remain);
            }
            if (remain <= 0) {
                stop();
            } else {
                postDelayed(this, Math.min(INTERVAL, remain));
            }
        }
    };
}
