package com.prinevo.tablet.common.model

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so a response without a "data" key parses to an empty list instead of
 * null.
 */
data class UserBuyClassListModel(
    @SerializedName("data")
    var `data`: List<Data> = listOf()
): BaseModel() {
    data class Data(
        @SerializedName("classId")
        var classId: String = "",//ID for class
        @SerializedName("courseId")
        var courseId: String = "",//ID for course
        @SerializedName("courseImgUrl")
        var courseImgUrl: String = "",//Image URL for course
        @SerializedName("courseName")
        var courseName: String = "",//Name of course
        @SerializedName("id")
        var id: String = "",
    )
}
