/*
 * Callback for a whole-row click, given the holder, its item and its current position.
 */
package com.bellanix.zs.rcvadapter.listener;

import com.bellanix.zs.rcvadapter.holder.RcvHolder;

/**
 * 行布局点击监听
 */
public interface RcvItemViewClickListener<T> {
    void onItemViewClicked(RcvHolder holder, T t, int position);
}
