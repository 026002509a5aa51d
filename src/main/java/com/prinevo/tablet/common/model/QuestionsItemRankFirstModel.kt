/*
 * Gson reads the response's "data" array of rank entries into a mutable list of
 * CommonChapterExerciseModel. Every constructor parameter has a default, so Kotlin adds a
 * no-argument constructor. Keys missing from the JSON then keep an empty list, an empty string or
 * zero.
 */
package com.prinevo.tablet.common.model

import com.google.gson.annotations.SerializedName

/**
 *  章节演练
 *
 */
data class QuestionsItemRankFirstModel(
    @SerializedName("data")
    var data: MutableList<CommonChapterExerciseModel> = arrayListOf()
) : BaseModel() {
    /**
     * Each SerializedName key equals its property name, so a property can be renamed freely, but
     * editing a key string changes which JSON field Gson fills it from.
     */
    data class CommonChapterExerciseModel(
        @SerializedName("firstId")
        var firstId: String = "", // string
        @SerializedName("secondId")
        var secondId: String = "", // string
        @SerializedName("threeId")
        var threeId: String = "", // string
        @SerializedName("fourId")
        var fourId: String = "", // string
        @SerializedName("id")
        var id: String = "", // string
        @SerializedName("bankCount")
        var bankCount: Int = 0, // integer
        @SerializedName("companyId")
        var companyId: String = "", // string
        @SerializedName("courseSubclassId")
        var courseSubclassId: String = "", // string
        @SerializedName("courseTypeId")
        var courseTypeId: String = "", // string
        @SerializedName("doBankCount")
        var doBankCount: Int = 0, // integer
        @SerializedName("orders")
        var orders: Int = 0, // integer
        @SerializedName("rankName")
        var rankName: String = "", // string
        @SerializedName("rankCount")
        var rankCount: Int = 0, // integer
    )
}
