/*
 * Describes a JSON response as a tree for Gson to fill in: a top-level list of categories, each
 * holding its own list of videos. Each property is bound to one JSON key through @SerializedName,
 * so a Kotlin property can be renamed without changing the wire format. Every constructor
 * parameter has a default, so Kotlin emits a no-argument constructor, and keys missing from the
 * JSON keep those defaults.
 */
package com.prinevo.tablet.common.model

import com.google.gson.annotations.SerializedName

/**
 * The category array is read from the "data" key; when that key is absent, data stays an empty
 * list.
 */
data class ListKnowledgeCategoryModel(
    @SerializedName("data")
    var data: List<Data> = listOf()
) : BaseModel() {
    /**
     * Nothing here sorts by orders; the list keeps the order of the JSON array.
     */
    data class Data(
        @SerializedName("courseTypeId")
        var courseTypeId: String = "",
        @SerializedName("courseTypeSubclassId")
        var courseTypeSubclassId: String = "",
        @SerializedName("id")
        var id: String = "",
        @SerializedName("names")
        var names: String = "",
        @SerializedName("orders")
        var orders: Int = 0,
        @SerializedName("videoList")
        var videoList: List<Video> = listOf()
    ) {
        /**
         * className is the only val here. Code cannot reassign it, though Gson still fills it by
         * reflection.
         */
        data class Video(
            @SerializedName("addtime")
            var addtime: Long = 0,
            @SerializedName("categoryId")
            var categoryId: String = "",
            @SerializedName("companyId")
            var companyId: String = "",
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
            var buyClassId: String = "",
        )
    }
}
