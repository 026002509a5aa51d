/*
 * Gson-mapped response holding a list of classes, each with course-grouped handouts and a flat
 * handouts list. Data nests HandoutsCourselist, which nests HandoutsList; every field defaults to
 * empty, false or zero, so keys absent from the JSON keep those defaults.
 */
package com.prinevo.tablet.common.model

import com.google.gson.annotations.SerializedName

data class ListClassByHandoutsModel(
    @SerializedName("data")
    var `data`: MutableList<Data> = mutableListOf()
) : BaseModel() {
    /**
     * The isOpen flags here and in HandoutsCourselist carry no annotation, so each stays false
     * unless the JSON happens to hold an isOpen key.
     */
    data class Data(
        @SerializedName("classId")
        var classId: String = "",
        @SerializedName("courseImgUrl")
        var courseImgUrl: String = "",
        @SerializedName("courseName")
        var courseName: String = "",
        @SerializedName("handoutsCourselist")
        var handoutsCourselist: MutableList<HandoutsCourselist> = mutableListOf(),
        @SerializedName("handoutsList")
        var handoutsList: List<Handouts> = mutableListOf(),
        @SerializedName("id")
        var id: String = "",
        @SerializedName("userId")
        var userId: String = "",
        var isOpen: Boolean = false
    ) {
        data class HandoutsCourselist(
            @SerializedName("courseName")
            var courseName: String = "",
            @SerializedName("listhandouts")
            var listhandouts: MutableList<HandoutsList> = mutableListOf(),
            var isOpen: Boolean = false
        )

        /**
         * Unlike Handouts, each entry here also carries an integer courseStatus, zero when absent.
         */
        data class HandoutsList(
            @SerializedName("handoutsUrl")
            var handoutsUrl: String = "",
            @SerializedName("handoutsName")
            var handoutsName: String = "",
            @SerializedName("courseStatus")
            var courseStatus: Int = 0
        )

        data class Handouts(
            @SerializedName("handoutsName")
            var handoutsName: String = "",
            @SerializedName("handoutsUrl")
            var handoutsUrl: String = ""
        )
    }
}
