/*
 * Shared base for countdown text views; a subclass only supplies format to turn remaining
 * milliseconds into text. start converts the wall-clock deadline once into an elapsedRealtime
 * deadline and runs tick right away. tick redraws, reports onTick and reposts itself until the
 * remaining time reaches 0, then calls stop. running survives detaching from the window, so
 * re-attaching resumes against the same deadline. The self-referencing type V lets the chained
 * setters return the concrete subclass.
 */
package com.bellanix.zs.widget.downtime.view;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 倒计时文字的共同部分：每秒按 {@link #format(long)} 显示剩余时间，到截止时间停止
 *
 * @param <V> 具体的倒计时文字
 * @param <L> 它的回调
 */
public abstract class BaseCountdownTextView<V extends BaseCountdownTextView<V, L>, L extends BaseCountdownTextView.Listener<V>> extends TextView {

    private static final int INTERVAL = 1000;

    private long deadlineTime;
    //截止时刻换算到 SystemClock.elapsedRealtime()，计时不受修改系统时间影响
    private long deadlineRealtime;
    private boolean running;
    private L countdownListener;

    public BaseCountdownTextView(Context context) {
        super(context);
    }

    public BaseCountdownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseCountdownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 剩余毫秒 -> 显示的文字
     */
    protected abstract String format(long remain);

    /**
     * @param deadlineTime 截止时间（System.currentTimeMillis() 的时间）
     */
    public V setCountdownDeadineTime(long deadlineTime) {
        this.deadlineTime = deadlineTime;
        return self();
    }

    public V setCountdownListener(L countdownListener) {
        this.countdownListener = countdownListener;
        return self();
    }

    @SuppressWarnings("unchecked")
    private V self() {
        return (V) this;
    }

    public void start() {
        removeCallbacks(tick);
        running = true;
        // A deadline 60000 ms after the current wall time becomes elapsedRealtime + 60000; a
        // deadline already past gives a negative value, so the first tick shows 0 and stops.
        deadlineRealtime = SystemClock.elapsedRealtime() + (deadlineTime - System.currentTimeMillis());
        if (countdownListener != null) {
            countdownListener.onStartTick();
        }
        // The first tick runs synchronously, so the text and the first onTick are in place before
        // start returns.
        tick.run();
    }

    public void stop() {
        removeCallbacks(tick);
        // onStopTick fires only for a countdown that is running. A second stop, or a stop before
        // any start, just clears pending ticks.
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
            // Detaching removed the pending tick but left running set. Posting tick again resumes
            // the countdown, and the time spent off-window is skipped, because the remaining time
            // is recomputed from the deadline.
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
            // Wall-clock time, passed to onTick as its time argument; the remaining time itself
            // comes only from the elapsedRealtime deadline.
            long now = System.currentTimeMillis();
            setText(format(remain));
            if (countdownListener != null) {
                countdownListener.onTick(self(), now, remain);
            }
            if (remain <= 0) {
                // The final text has already been set; because running is still true, stop reports
                // onStopTick exactly once.
                stop();
            } else {
                // The wait never passes the deadline, so the last tick falls on it.
                postDelayed(this, Math.min(INTERVAL, remain));
            }
        }
    };

    /**
     * 倒计时回调
     *
     * @param <V> 发出回调的倒计时文字
     */
    public interface Listener<V> {

        void onStartTick();

        /**
         * 倒计时结束（到点或调用了 stop）
         */
        void onStopTick();

        /**
         * 每秒一次
         *
         * @param view  发出回调的倒计时文字
         * @param time  本次计时的当前时间（毫秒）
         * @param total 剩余的毫秒数
         */
        void onTick(V view, long time, long total);
    }
}
