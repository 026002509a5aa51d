/*
 * Holds a watch-time record parsed by Gson: the outer object reads the "data" key into a nested
 * Data, which maps each field by its @SerializedName. Every constructor parameter has a default,
 * so Kotlin emits a no-argument constructor, and JSON keys that are absent keep their defaults
 * (empty strings, zeros) rather than becoming null.
 */
package com.prinevo.tablet.common.model

import com.google.gson.annotations.SerializedName

data class WatchTimeModel(
    @SerializedName("data")
    var `data`: Data = Data()
) : BaseModel() {
    /**
     * Every field is a var, so a parsed record can be edited in place; maxWatchTime is an Int
     * while the other time fields are Long.
     */
    data class Data(
        @SerializedName("addtime")
        var addtime: Long = 0,
        @SerializedName("chapterId")
        var chapterId: String = "",
        @SerializedName("classId")
        var classId: String = "",
        @SerializedName("courseChapterName")
        var courseChapterName: String = "",
        @SerializedName("courseId")
        var courseId: String = "",
        @SerializedName("courseTypeName")
        var courseTypeName: String = "",
        @SerializedName("courseTypeSubclassName")
        var courseTypeSubclassName: String = "",
        @SerializedName("id")
        var id: String = "",
        @SerializedName("isShortVideo")
        var isShortVideo: Int = 0,
        @SerializedName("isclass")
        var isclass: Int = 0,
        @SerializedName("maxWatchTime")
        var maxWatchTime: Int = 0,
        @SerializedName("sectionId")
        var sectionId: String = "",
        @SerializedName("updatetime")
        var updatetime: Long = 0,
        @SerializedName("userId")
        var userId: String = "",
        @SerializedName("watchTime")
        var watchTime: Long = 0,
        @SerializedName("watchTimeAll")
        var watchTimeAll: Long = 0,
        @SerializedName("courseClassifyId")
        var courseClassifyId: String = ""
    )
}
