package com.prinevo.tablet.common.bean

import com.liulishuo.okdownload.DownloadTask

/**
 * 完成下载
 */
data class DownLoadHandoutsCompleteBean(
    var task: DownloadTask
)
