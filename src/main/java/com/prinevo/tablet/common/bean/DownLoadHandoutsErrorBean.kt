/*
 * Pairs an okdownload DownloadTask with an Exception as one handout error record.
 */
package com.prinevo.tablet.common.bean

import com.liulishuo.okdownload.DownloadTask

data class DownLoadHandoutsErrorBean(
    var task: DownloadTask, var e: Exception)
