/*
 * Maps a JSON response, through Gson's SerializedName keys, into a BaseModel subclass holding a
 * list of course records, each with nested quality entries. Every constructor parameter has a
 * default, so Kotlin supplies a no-argument constructor, and keys missing from the JSON keep those
 * defaults: empty strings, zeros and empty lists. Most fields are var and can be changed after
 * parsing; className and buyClassId are val.
 */
package com.prinevo.tablet.common.model

import com.google.gson.annotations.SerializedName

data class NoFreeListModel(
    @SerializedName("data")  var `data`: MutableList<Data> = mutableListOf()
) : BaseModel() {
    /**
     * One course record; its numeric fields are Long except isremmend, and palyTime is kept as a
     * string.
     */
    data class Data(
        @SerializedName("addtime") var addtime: Long = 0,
        @SerializedName("courseName") var courseName: String = "",
        @SerializedName("courseResourceType") var courseResourceType: String = "",
        @SerializedName("courseTypeName") var courseTypeName: String = "",
        @SerializedName("courseTypeSubclassName") var courseTypeSubclassName: String = "",
        @SerializedName("courseUseDifference") var courseUseDifference: String = "",
        @SerializedName("hwDuration") var hwDuration: Long = 0,
        @SerializedName("hwSize") var hwSize: Long = 0,
        @SerializedName("hwUrl") var hwUrl: String = "",
        @SerializedName("hwassetId") var hwassetId: String = "",
        @SerializedName("id") var id: String = "",
        @SerializedName("imgUrl") var imgUrl: String = "",
        @SerializedName("isremmend") var isremmend: Int = 0,
        @SerializedName("palyTime") var palyTime: String = "",
        @SerializedName("qualityList") var qualityList: List<Quality> = listOf(),
        @SerializedName("teachers") var teachers: String = "",
        @SerializedName("watchNumber") var watchNumber: Long = 0,
        @SerializedName("className")  val className: String = "",
        @SerializedName("buyClassId")  val buyClassId: String = ""

    ) {
        /**
         * One entry of qualityList; its duration and size are Int, unlike the Long fields of Data.
         */
        data class Quality(
            @SerializedName("qduration") var qduration: Int = 0,
            @SerializedName("qsize") var qsize: Int = 0,
            @SerializedName("quality") var quality: String = "",
            @SerializedName("qurl") var qurl: String = ""
        )
    }

}
