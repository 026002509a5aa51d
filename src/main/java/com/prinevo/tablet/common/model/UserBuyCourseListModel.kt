/*
 * Maps a JSON response, via Gson, whose data array holds courses, each given only by course ID and
 * name.
 */
package com.prinevo.tablet.common.model

import com.google.gson.annotations.SerializedName

data class UserBuyCourseListModel(
    @SerializedName("data")
    var `data`: List<Data> = listOf()
): BaseModel() {
    data class Data(
        @SerializedName("courseId")
        var courseId: String = "",//ID for course
        @SerializedName("courseName")
        var courseName: String = "",//Name of course
    )
}
