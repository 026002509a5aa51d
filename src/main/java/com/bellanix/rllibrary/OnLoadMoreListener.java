/*
 * Called once each time a load-more starts, whether from a drag or from setLoadingMore(true).
 */
package com.bellanix.rllibrary;

/**
 * 上拉加载更多的回调
 */
public interface OnLoadMoreListener {
    void onLoadMore();
}
