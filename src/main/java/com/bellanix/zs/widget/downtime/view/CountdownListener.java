package com.bellanix.zs.widget.downtime.view;

/**
 * {@link CountdownTextView} 的倒计时回调
 */
public interface CountdownListener extends BaseCountdownTextView.Listener<CountdownTextView> {
}
