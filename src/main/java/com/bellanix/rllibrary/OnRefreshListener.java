/*
 * Called once each time a refresh starts, whether from a drag or from setRefreshing(true).
 */
package com.bellanix.rllibrary;

/**
 * 下拉刷新的回调
 */
public interface OnRefreshListener {
    void onRefresh();
}
