package com.prinevo.tablet.common.bean

import com.liulishuo.okdownload.DownloadTask

/**
 * 文件下载相关事件记录
 *
 */
data class DownLoadCompleteBean(
    var task: DownloadTask
)
