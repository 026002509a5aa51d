package com.prinevo.tablet.common.interfaces

/**
 * 短视频播放页事件：需要加载数据
 * @param eventType 100:加载更多，101:刷新
 */
interface VideoViewEventListener {
    fun loadData(eventType: Int)
}
