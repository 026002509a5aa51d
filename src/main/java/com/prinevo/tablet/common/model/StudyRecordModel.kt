/*
 * Gson maps a JSON response onto this model, whose nested Data record holds four numeric values
 * read from the "data" key.
 */
package com.prinevo.tablet.common.model

import com.google.gson.annotations.SerializedName

data class StudyRecordModel(
    @SerializedName("data")
    var `data`: Data = Data()
) : BaseModel() {

    /**
     * Absent keys keep zero defaults, and the two Double fields keep fractional JSON numbers
     * intact.
     */
    data class Data(
        @SerializedName("continuousLearning")
        var continuousLearning: Int = 0,
        @SerializedName("finishCourseSerction")
        var finishCourseSerction: Int = 0,
        @SerializedName("studyTime")
        var studyTime: Double = 0.0,
        @SerializedName("todayStudyTime")
        var todayStudyTime: Double = 0.0
    )
}
