package com.prinevo.tablet.common.interfaces

/**
 * 课程播放器状态回调
 */
interface CourseVideoViewPlayStateChangedListener {
    /**
     * 重新播放
     */
    fun onReplay()

    /**
     * 播放下一个
     */
    fun onPlayNext()

    /**
     * 播放完成
     */
    fun onAutoCompletion()
}
