/*
 * Carries a watch-time save request: every duration and size field is a Long defaulting to 0,
 * classId alone may be null, and the remaining strings default to empty.
 */
package com.prinevo.tablet.common.bean

data class SaveWatchTimeHwReqBean(
    var assetId: String = "",
    var classId: String? = null,
    var hwDuration: Long = 0L,
    var hwSize: Long = 0L,
    var realityWatchTime: Long = 0L,
    var sectionId: String = "",
    var token: String = "",
    var watchTime: Long = 0L,//观看时长
    var watchTimeAll: Long = 0L,//视频时长
    var courseTypeName: String = "",
    var courseTypeSubclassName: String = "",
    var videoQuality: String = ""
)
