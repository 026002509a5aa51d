/*
 * Gson-mapped response that holds a list of question-and-answer entries, each with a course
 * subclass name and a numeric add time.
 */
package com.prinevo.tablet.common.model

import com.google.gson.annotations.SerializedName

data class ExaminerModel(
    @SerializedName("data")
    var `data`: MutableList<DataDTO> = mutableListOf()
) : BaseModel() {

    /**
     * Every field has a default, so keys missing from the JSON leave empty strings, zero addtime
     * and isExpand false.
     */
    data class DataDTO(
        @SerializedName("id")
        var id: String = "",
        @SerializedName("questionAsk")
        var questionAsk: String = "",
        @SerializedName("questionAnswer")
        var questionAnswer: String = "",
        @SerializedName("courseTypeSubclassName")
        var courseTypeSubclassName: String = "",
        @SerializedName("addtime")
        var addtime: Long = 0,
        var isExpand: Boolean = false
    )
}
