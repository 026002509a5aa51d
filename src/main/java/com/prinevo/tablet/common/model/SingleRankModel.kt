/*
 * Describes one JSON response shape for Gson, in which the outer model wraps a single nested Data
 * record read from the "data" key. Each property is filled from the exact JSON key named in its
 * SerializedName annotation, so renaming a Kotlin property does not change the wire format.
 */
package com.prinevo.tablet.common.model

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also generates a no-argument
 * constructor, so Gson can build the object and a missing "data" key leaves an empty Data rather
 * than null.
 */
data class SingleRankModel(
    @SerializedName("data")
    var `data`: Data = Data()
) : BaseModel() {

    /**
     * Keys absent from the JSON keep their zero or empty-string defaults, so a missing value reads
     * the same as a real zero. Long fields take integer JSON numbers, and Double fields also
     * accept fractional ones.
     */
    data class Data(
        @SerializedName("accuracy")
        var accuracy: Double = 0.0,
        @SerializedName("addtime")
        var addtime: Long = 0L,
        @SerializedName("avgTime")
        var avgTime: Double = 0.0,
        @SerializedName("createCount")
        var createCount: Int = 0,
        @SerializedName("doneBank")
        var doneBank: Int = 0,
        @SerializedName("highestBankCount")
        var highestBankCount: Int = 0,
        @SerializedName("id")
        var id: String = "",
        @SerializedName("istotal")
        var istotal: Int = 0,
        @SerializedName("myRank")
        var myRank: Int = 0,
        @SerializedName("qaTotalBank")
        var qaTotalBank: Int = 0,
        @SerializedName("rankTotal")
        var rankTotal: Int = 0,
        @SerializedName("todayBank")
        var todayBank: Int = 0,
        @SerializedName("totalBank")
        var totalBank: Int = 0,
        @SerializedName("totalTime")
        var totalTime: Int = 0,
        @SerializedName("trainingDay")
        var trainingDay: Int = 0,
        @SerializedName("trainingTime")
        var trainingTime: Long = 0L,
        @SerializedName("trueBank")
        var trueBank: Int = 0,
        @SerializedName("updatetime")
        var updatetime: Long = 0L,
        @SerializedName("userId")
        var userId: String = ""
    )
}
