/*
 * Gson maps a response's "data" array to Data entries on top of BaseModel; because every
 * constructor parameter has a default, Kotlin generates a no-argument constructor, so keys absent
 * from the JSON leave the values shown here.
 */
package com.prinevo.tablet.common.model

import com.google.gson.annotations.SerializedName

data class ListUserOpinionModel(
    @SerializedName("data")
    var data: List<Data> = arrayListOf()
) : BaseModel() {

    /**
     * Every field is var, so entries can be edited after parsing.
     */
    data class Data(
        @SerializedName("className")
        var className: String = "",
        @SerializedName("id")
        var id: String = "",
        @SerializedName("imgUrl")
        var imgUrl: String = "",
        @SerializedName("isAdoption")
        var isAdoption: Int = 0,
        @SerializedName("opinion")
        var opinion: String = "",
        @SerializedName("replyCount")
        var replyCount: Int = 0,
        @SerializedName("replyUnreadCount")
        var replyUnreadCount: Int = 0,
        @SerializedName("strAddtime")
        var strAddtime: String = "",
        @SerializedName("userId")
        var userId: String = ""
    )
}
