/*
 * Maps a Gson-parsed response whose "data" array becomes a list of Data entries; each field's JSON
 * key is fixed by its SerializedName rather than by its Kotlin name.
 */
package com.prinevo.tablet.common.model

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also generates a no-argument
 * constructor, so a response without "data" still yields an empty list.
 */
data class KnowLedgeVideoListModel(
    @SerializedName("data")
    var `data`: List<Data> = listOf()
): BaseModel() {
    /**
     * Keys missing from an entry keep these defaults (zero or empty string); Gson also fills
     * className by reflection even though it is a val.
     */
    data class Data(
        @SerializedName("addtime")
        var addtime: Long = 0,
        @SerializedName("companyId")
        var companyId: String = "",
        @SerializedName("courseTypeName")
        var courseTypeName: String = "",
        @SerializedName("courseTypeSubclassName")
        var courseTypeSubclassName: String = "",
        @SerializedName("describes")
        var describes: String = "",
        @SerializedName("firstImage")
        var firstImage: String = "",
        @SerializedName("hwDuration")
        var hwDuration: Long = 0,
        @SerializedName("hwSize")
        var hwSize: Long = 0,
        @SerializedName("hwUrl")
        var hwUrl: String = "",
        @SerializedName("hwassetId")
        var hwassetId: String = "",
        @SerializedName("id")
        var id: String = "",
        @SerializedName("islike")
        var islike: Int = 0,
        @SerializedName("istop")
        var istop: Int = 0,
        @SerializedName("likeNumber")
        var likeNumber: Long = 0,
        @SerializedName("orders")
        var orders: Int = 0,
        @SerializedName("showLogo")
        var showLogo: Int = 0,
        @SerializedName("title")
        var title: String = "",
        @SerializedName("updatetime")
        var updatetime: Long = 0,
        @SerializedName("className")
        val className: String = "",
        @SerializedName("buyClassId")
        var buyClassId: String = ""
    )
}
