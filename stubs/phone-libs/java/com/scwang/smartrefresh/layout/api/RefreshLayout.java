// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout, not served by Maven Central), written from the phone app's callers.
package com.scwang.smartrefresh.layout.api;

/**
 * What a refresh/load-more listener gets handed back: the layout whose refresh or load it has to finish.
 */
public interface RefreshLayout {

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();
}
