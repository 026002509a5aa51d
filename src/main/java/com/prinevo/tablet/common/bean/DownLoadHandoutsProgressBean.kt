/*
 * Snapshots a DownloadTask's progress as its current offset against its total length.
 */
package com.prinevo.tablet.common.bean

import com.liulishuo.okdownload.DownloadTask

data class DownLoadHandoutsProgressBean(
    var task: DownloadTask,
    var currentOffset: Long,
    var totalLength: Long
)
