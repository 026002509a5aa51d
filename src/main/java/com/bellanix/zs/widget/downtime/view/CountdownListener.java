package com.bellanix.zs.widget.downtime.view;

/**
 * {@link CountdownTextView} 的倒计时回调
 */
public interface CountdownListener {

    void onStartTick();

    /**
     * 倒计时结束（到点或调用了 stop）
     */
    void onStopTick();

    /**
     * 每秒一次
     *
     * @param tickTime  本次计时的当前时间（毫秒）
     * @param tickCount 剩余的毫秒数
     */
    void onTick(CountdownTextView countdown, long tickTime, long tickCount);
}
