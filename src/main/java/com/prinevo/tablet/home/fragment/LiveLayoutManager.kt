/*
 * Lays items out horizontally. smoothScrollToPosition is overridden to start a
 * TopLinearSmoothScroller aimed at the requested position, so programmatic smooth scrolls use that
 * scroller's alignment instead of the default.
 */
package com.prinevo.tablet.home.fragment

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prinevo.tablet.home.widget.TopLinearSmoothScroller

/**
 * 首页直播列表：横向排列，滑动停止后对齐到条目开头
 */
class LiveLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {
    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val scroller = TopLinearSmoothScroller(recyclerView.context)
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }
}
