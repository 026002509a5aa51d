/*
 * Pairs an okdownload task with its received byte count and expected total length.
 */
package com.prinevo.tablet.common.bean

import com.liulishuo.okdownload.DownloadTask

data class DownLoadProgressBean(
    var task: DownloadTask,
    /**
     * 当前进度
     */
    var currentOffset: Long,
    /**
     * 总长度
     */
    var totalLength: Long)
