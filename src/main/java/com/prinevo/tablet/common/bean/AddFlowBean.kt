package com.prinevo.tablet.common.bean

/**
 * 流量统计
 */
data class AddFlowBean(
    var schoolHwId: String = "",//视频资源ID
    var companyId: String = "",
    var hwSize: Long = 0L,//视频大小
    var playTimes: Long = 0L,//实际观看时长（秒）
    var token: String = "",
    var watchTime: Long = 0L,//观看进度（秒）
    var watchTimes: Long = 0L,//视频总时长（秒）
    var courseTypeName: String? = "",
    var courseTypeSubclassName: String? = "",
    var questionId: String = ""
)
