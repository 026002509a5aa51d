/*
 * Gson fills this from a response whose "data" array becomes Data entries; as every parameter has
 * a default, keys missing from the JSON keep those defaults.
 */
package com.prinevo.tablet.common.model

import com.google.gson.annotations.SerializedName

data class ListSignInModel(
    @SerializedName("data")
    val data: List<Data> = listOf()
): BaseModel() {
    data class Data(
        @SerializedName("addtime")
        val addtime: Long = 0L,
        @SerializedName("headImg")
        val headImg: String = "",
        @SerializedName("id")
        val id: String = "",
        @SerializedName("islike")
        var islike: Int = 0,
        @SerializedName("nickname")
        val nickname: String = "",
        @SerializedName("signInCount")
        val signInCount: Int = 0
    )
}
