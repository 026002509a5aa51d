package com.bellanix.agentliveapp.view.expandview;

/**
 * 展开 / 收起的回调
 */
public interface ExpandableLayoutListener {

    /**
     * 开始动画
     */
    void onAnimationStart();

    /**
     * 动画结束
     */
    void onAnimationEnd();

    /**
     * 将要展开
     */
    void onPreOpen();

    /**
     * 将要收起
     */
    void onPreClose();

    /**
     * 已展开
     */
    void onOpened();

    /**
     * 已收起
     */
    void onClosed();
}
