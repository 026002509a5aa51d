/*
 * Gson maps a response of recent live-stream course entries into a list that defaults to empty.
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * and keys missing from the JSON keep those defaults.
 */
package com.prinevo.tablet.common.model

import com.google.gson.annotations.SerializedName

/**
 * @des 最近直播model
 */
data class RecentlyLiveStreamingModel(

    @SerializedName("data")
    var data: List<Data> = ArrayList()

) : BaseModel() {

    /**
     * One course entry. Every field is a String defaulting to empty text, except openType, an Int
     * defaulting to 0.
     */
    data class Data(
        //课程id
        @SerializedName("courseClassId") var courseClassId: String = "",

        //id
        @SerializedName("id") var id: String = "",

        // 直播时间id
        @SerializedName("liveStreamingStartTimeId") var liveStreamingStartTimeId: String = "",

        // 直播时间
        @SerializedName("liveStreamingStartTimeStr") var liveStreamingStartTimeStr: String = "",

        @SerializedName("liveType") var liveType: String = "",

        // 课程名称
        @SerializedName("name") var name: String = "",

        @SerializedName("openType") var openType: Int = 0,

        // 课程发布人
        @SerializedName("publisher") var publisher: String = "",

        // 发布人头像
        @SerializedName("publisherImg") var publisherImg: String = "",

        @SerializedName("watchStatus") var watchStatus: String = "",

        )
}
