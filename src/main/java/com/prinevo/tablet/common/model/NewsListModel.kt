/*
 * Gson model for a news list response: the array under the "data" key becomes a list of nested
 * Data entries, each field read from the key named in its SerializedName.
 */
package com.prinevo.tablet.common.model

import com.google.gson.annotations.SerializedName

data class NewsListModel(
    @SerializedName("data")
    var data: MutableList<Data> = arrayListOf()
) : BaseModel() {
    /**
     * All parameters have defaults, so Kotlin adds a no-argument constructor, and keys missing
     * from the JSON leave empty strings or zeros.
     */
    data class Data(
        @SerializedName("addtime")
        var addtime: Long = 0L,
        @SerializedName("contentTypes")
        var contentTypes: Int = 0,
        @SerializedName("id")
        var id: String = "",
        @SerializedName("imgUrl")
        var imgUrl: String = "",
        @SerializedName("isFavorite")
        var isFavorite: Int = 0,
        @SerializedName("isstick")
        var isstick: Int = 0,
        @SerializedName("showtime")
        var showtime: String = "",
        @SerializedName("simpleIntro")
        var simpleIntro: String = "",
        @SerializedName("status")
        var status: Int = 0,
        @SerializedName("title")
        var title: String = "",
        @SerializedName("typename")
        var typename: String = "",
        @SerializedName("types")
        var types: String = ""
    )
}
