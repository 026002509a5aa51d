/*
 * A Gson-mapped response model extending BaseModel. Its data field holds a list of Data entries,
 * and each entry is filled from the JSON keys named in its annotations. Keys missing from the JSON
 * leave the defaults in place: zero for numbers, empty strings for text, and an empty list for
 * data.
 */
package com.prinevo.tablet.common.model

import com.google.gson.annotations.SerializedName

data class CategoryListModel(
    @SerializedName("data")
    var `data`: List<Data> = listOf()
) : BaseModel() {
    data class Data(
        @SerializedName("accuracy")
        var accuracy: Double = 0.0,
        @SerializedName("bankcount")
        var bankcount: Int = 0,
        @SerializedName("categoryId")
        var categoryId: String = "",
        @SerializedName("categoryName")
        var categoryName: String = "",
        @SerializedName("fasleCount")
        var fasleCount: Int = 0,
        @SerializedName("times")
        var times: Int = 0,
        @SerializedName("totalTime")
        var totalTime: Int = 0,
        @SerializedName("totalbank")
        var totalbank: Int = 0,
        @SerializedName("truebank")
        var truebank: Int = 0
    )
}
