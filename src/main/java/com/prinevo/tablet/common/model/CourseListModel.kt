/*
 * Describes a course list response for Gson: the JSON "data" array becomes a list of Data entries,
 * each carrying course details and a nested WatchRecord, while the wrapper inherits whatever
 * BaseModel declares.
 */
package com.prinevo.tablet.common.model

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so Kotlin generates a no-argument constructor that Gson can use,
 * leaving data as an empty list when the key is absent.
 */
data class CourseListModel(

    @SerializedName("data")
    var data: List<Data> = emptyList()

) : BaseModel() {

    /**
     * One course entry; schedule is a Double and sectionCount an Int, both zero by default, and
     * watchRecord defaults to an empty WatchRecord.
     */
    data class Data(
        @SerializedName("id")
        var id: String = "",
        @SerializedName("classId")
        var classId: String = "",
        @SerializedName("courseId")
        var courseId: String = "",
        @SerializedName("courseImgUrl")
        var courseImgUrl: String = "",
        @SerializedName("courseName")
        var courseName: String = "",
        @SerializedName("courseTypeName")
        var courseTypeName: String = "",
        @SerializedName("courseTypeSubclassName")
        var courseTypeSubclassName: String = "",
        @SerializedName("courseisyoumei")
        var courseisyoumei: Int = 0,
        @SerializedName("schedule")
        var schedule: Double = 0.0,
        @SerializedName("sectionCount")
        var sectionCount: Int = 0,
        @SerializedName("watchRecord")
        var watchRecord: WatchRecord = WatchRecord(),
        @SerializedName("isRead")
        var isRead: Int = 0
    ){
        /**
         * Ids read from the watchRecord object; each stays an empty string unless the JSON
         * supplies it.
         */
        data class WatchRecord(
            @SerializedName("classId")
            var classId: String = "",
            @SerializedName("chapterId")
            var chapterId: String = "",
            @SerializedName("sectionId")
            var sectionId: String = "",
            @SerializedName("courseId")
            var courseId: String = "",
            @SerializedName("courseClassifyId")
            var courseClassifyId: String = ""

        )
    }
}
