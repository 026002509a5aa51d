/*
 * Maps a JSON response whose "data" key holds an array of per-subcategory statistics onto objects
 * through Gson, extending BaseModel. Each property has a default, so keys absent from the JSON
 * leave zero, an empty string or an empty list.
 */
package com.prinevo.tablet.common.model

import com.google.gson.annotations.SerializedName

/**
 *  data:
[]
0:
totalbank:91
truebank:12
userFinishlist:
[]
totalTime:0
times:1
accuracy:0.0
categoryName:"大学英语六级"
categorySubId:"1003"
bankcount:12
fasleCount:0
 */
data class SubCategoryListModel(
    @SerializedName("data")
    var `data`: List<Data> = listOf()
):BaseModel() {
    data class Data(
        @SerializedName("accuracy")
        var accuracy: Double = 0.0,
        @SerializedName("bankcount")
        var bankcount: Int = 0,
        @SerializedName("categoryName")
        var categoryName: String = "",
        @SerializedName("categorySubId")
        var categorySubId: String = "",
        @SerializedName("fasleCount")
        var fasleCount: Int = 0,
        @SerializedName("times")
        var times: Int = 0,
        @SerializedName("totalTime")
        var totalTime: Int = 0,
        @SerializedName("totalbank")
         var totalbank: Int = 0,
        @SerializedName("truebank")
        var truebank: Int = 0,
        @SerializedName("userFinishlist")
        var userFinishlist: List<Any> = listOf()
    )
}
