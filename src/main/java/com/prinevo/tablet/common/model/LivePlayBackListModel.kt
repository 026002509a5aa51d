/*
 * Maps a Gson response into live playback records, each describing one recorded video by its ids,
 * times, duration, size, resolution and video URL, gathered in a mutable list beneath BaseModel.
 */
package com.prinevo.tablet.common.model

import com.google.gson.annotations.SerializedName

data class LivePlayBackListModel(
    @SerializedName("data")
    var `data`: MutableList<Data> = mutableListOf()
) : BaseModel() {
    /**
     * The JSON keys "starttime" and "endtime" are lowercase and arrive as strings, while watchTime
     * is a Long.
     */
    data class Data(
        @SerializedName("liveId")
        var liveId: String = "",
        @SerializedName("id")
        var id: String = "",
        @SerializedName("watchTime")
        var watchTime: Long = 0,
        @SerializedName("duration")
        var duration: Int = 0,
        @SerializedName("endtime")
        var endtime: String = "",
        @SerializedName("fileSize")
        var fileSize: Int = 0,
        @SerializedName("name")
        var name: String = "",
        @SerializedName("resolution")
        var resolution: String = "",
        @SerializedName("starttime")
        var starttime: String = "",
        @SerializedName("videoUrl")
        var videoUrl: String = ""
    )
}
