package com.bellanix.zs.widget.downtime.view;

/**
 * {@link CountdownTextViewHs} 的倒计时回调
 */
public interface CountdownListenerHs extends BaseCountdownTextView.Listener<CountdownTextViewHs> {
}
