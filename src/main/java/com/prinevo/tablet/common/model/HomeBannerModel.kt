/*
 * Holds a Gson-parsed response whose "data" array lists banner entries, each with an image URL, a
 * show flag, a link string and a numeric type.
 */
package com.prinevo.tablet.common.model

import com.google.gson.annotations.SerializedName

data class HomeBannerModel(
    @SerializedName("data")
    var data: List<Data> = emptyList()
) : BaseModel() {
    data class Data(
        @SerializedName("imageurl")
        var imageurl: String = "",
        @SerializedName("isshow")
        var isshow: Int = 0,
        @SerializedName("outLinks")
        var outLinks: String = "",
        @SerializedName("type")
        var type: Int = 0,
    )
}
