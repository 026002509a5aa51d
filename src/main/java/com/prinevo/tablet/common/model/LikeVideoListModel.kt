/*
 * Describes a JSON response as a BaseModel subclass whose data key holds a list of video entries,
 * each a nested Data record. Gson fills each property from the key named in its @SerializedName
 * annotation; no logic runs in these classes.
 */
package com.prinevo.tablet.common.model

import com.google.gson.annotations.SerializedName

/**
 * If the data key is absent, the empty list from listOf() stays in place, so callers can iterate
 * without a null check.
 */
data class LikeVideoListModel(
    @SerializedName("data")
    val data: List<Data> = listOf()
) : BaseModel() {
    /**
     * Every parameter has a default, so Kotlin also emits a no-argument constructor. Gson uses it,
     * and any key missing from the JSON keeps the value given here, such as 0 or an empty string.
     */
    data class Data(
        @SerializedName("addtime")
        val addtime: Long = 0,
        @SerializedName("companyId")
        val companyId: String = "",
        @SerializedName("courseTypeName")
        val courseTypeName: String = "",
        @SerializedName("courseTypeSubclassName")
        val courseTypeSubclassName: String = "",
        @SerializedName("describes")
        val describes: String = "",
        @SerializedName("firstImage")
        val firstImage: String = "",
        @SerializedName("hwDuration")
        val hwDuration: Long = 0,
        @SerializedName("hwSize")
        val hwSize: Long = 0,
        @SerializedName("hwUrl")
        val hwUrl: String = "",
        @SerializedName("hwassetId")
        val hwassetId: String = "",
        @SerializedName("id")
        val id: String = "",
        @SerializedName("islike")
        val islike: Int = 0,
        @SerializedName("istop")
        val istop: Int = 0,
        @SerializedName("likeNumber")
        val likeNumber: Long = 0,
        @SerializedName("orders")
        val orders: Int = 0,
        @SerializedName("showLogo")
        val showLogo: Int = 0,
        @SerializedName("title")
        val title: String = "",
        @SerializedName("updatetime")
        val updatetime: Long = 0,
        @SerializedName("className")
        val className: String = "",
        @SerializedName("buyClassId")
        val buyClassId: String = "",
    )
}
