/*
 * Gson maps a JSON object's "data" array into a list of Data entries, each describing a question
 * category with counts, timestamps and labels. Every constructor parameter has a default, so
 * missing JSON keys keep those defaults.
 */
package com.prinevo.tablet.common.model

import com.google.gson.annotations.SerializedName

data class QuestionCategorySelectModel(
    @SerializedName("data")
    var `data`: List<Data> = emptyList()
) : BaseModel() {
    data class Data(
        @SerializedName("accuracy")
        var accuracy: Int = 0,
        @SerializedName("addtime")
        var addtime: Long = 0L,
        @SerializedName("bankCount")
        var bankCount: Int = 0,
        @SerializedName("count")
        var count: Int = 0,
        @SerializedName("courseTypeSubclassName")
        var courseTypeSubclassName: String = "",
        @SerializedName("id")
        var id: String = "",
        @SerializedName("isshow")
        var isshow: String = "",
        @SerializedName("name")
        var name: String = "",
        @SerializedName("showAddtimeTime")
        var showAddtimeTime: String = "",
        @SerializedName("totalBank")
        var totalBank: Int = 0,

        var isOpen: Boolean = false,
        var sectionDatas: List<QuestionSubCategorySelectModel.Data> = mutableListOf()
    )
}
