/*
 * Gson maps the "data" array into sub-category entries, the same Data type that
 * QuestionCategorySelectModel.Data holds in sectionDatas. Each parameter has a default, so absent
 * keys fall back to zero or empty values.
 */
package com.prinevo.tablet.common.model

import com.google.gson.annotations.SerializedName

data class QuestionSubCategorySelectModel(
    @SerializedName("data")
    var `data`: List<Data> = emptyList()
) : BaseModel() {

    data class Data(
        @SerializedName("accuracy")
        var accuracy: Double = 0.0,
        @SerializedName("addtime")
        var addtime: Long = 0L,
        @SerializedName("bankCount")
        var bankCount: Int = 0,
        @SerializedName("id")
        var id: String = "",
        @SerializedName("isQA")
        var isQA: Int = 0,
        @SerializedName("isshow")
        var isshow: String = "",
        @SerializedName("isstudent")
        var isstudent: Int = 0,
        @SerializedName("name")
        var name: String = "",
        @SerializedName("purposes")
        var purposes: String = "",
        @SerializedName("times")
        var times: Int = 0,
        @SerializedName("totalBank")
        var totalBank: Int = 0,
        @SerializedName("userFinishCount")
        var userFinishCount: Int = 0,

        var message: String = ""
    )
}
