/*
 * Describes a live-streaming list response for Gson to fill from JSON: the outer model holds the
 * session list, Data holds one session, and PlayBackBean holds one playback entry. Every
 * constructor parameter has a default, so Kotlin gives each class a no-argument constructor and
 * absent keys keep those defaults.
 */
package com.prinevo.tablet.common.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON data array maps here; it starts as an empty list, so an absent key yields zero sessions
 * instead of null.
 */
data class LiveStreamingListModel(
    @SerializedName("data") var data: List<Data> = arrayListOf()
) : BaseModel() {
    /**
     * watchStatus is a String, so checks against its codes compare text, such as "1", not numbers;
     * playBackList is nullable, and showPlayBackList has no SerializedName, so Gson matches it by
     * its own field name.
     */
    data class Data(
        @SerializedName("channelExpiryDate") var channelExpiryDate: Long = 0,
        @SerializedName("companyId") var companyId: String = "",
        @SerializedName("courseClassId") var courseClassId: String = "",
        @SerializedName("courseId") var courseId: String = "",
        @SerializedName("courseName") var courseName: String = "",
        @SerializedName("courseTypeId") var courseTypeId: String = "",
        @SerializedName("courseTypeSubclassId") var courseTypeSubclassId: String = "",
        @SerializedName("id") var id: String = "",
        @SerializedName("liveStreamingStartTimeId") var liveStreamingStartTimeId: String = "",
        @SerializedName("liveStreamingStartTimeStr") var liveStreamingStartTimeStr: String = "",
        @SerializedName("liveType") var liveType: String = "",
        @SerializedName("name") var name: String = "",
        @SerializedName("openType") var openType: Int = 0,
        @SerializedName("videoId") var videoId: String = "",
        //是否提供回放，0不提供 1提供，如果watchStatus为待开播或直播，判断是否提供回放：　1提供 0不提供
        @SerializedName("playbackVideo") var playbackVideo: Int = 0,
        //讲义数量，watchStatus为待开播或直播，判断是否有讲义，讲义数量>0 提供讲义，讲义数量<=0 不提供讲义
        @SerializedName("handoutsCount") var handoutsCount: Int = 0,
        //直播主讲人
        @SerializedName("publisher") var publisher: String = "",
        //主讲人照片
        @SerializedName("publisherImg") var publisherImg: String = "",
        //查看量
        @SerializedName("seeCount") var seeCount: Int = 0,
        //开屏地址
        @SerializedName("splashImg") var splashImg: String = "",
        //直播状态（0-待开播 1-直播 2-直播结束  3-封停，不能看直播 房间已下线）
        @SerializedName("watchStatus") var watchStatus: String = "",
        @SerializedName("playBackList") var playBackList: List<PlayBackBean>? = null,
        var showPlayBackList: Boolean = false
    )

    /**
     * Only a checked flag is kept per playback entry; Gson skips any other keys in that entry's
     * JSON.
     */
    data class PlayBackBean(
        var checked: Boolean = false
    )
}
