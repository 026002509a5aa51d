package com.bellanix.zs.widget.downtime.view;

/**
 * {@link CountdownTextViewHs} 的倒计时回调
 */
public interface CountdownListenerHs {

    void onStartTick();

    /**
     * 倒计时结束（到点或调用了 stop）
     */
    void onStopTick();

    /**
     * 每秒一次
     *
     * @param time  本次计时的当前时间（毫秒）
     * @param total 剩余的毫秒数
     */
    void onTick(CountdownTextViewHs view, long time, long total);
}
