/*
 * Maps a JSON response onto a BaseModel subclass whose data key holds one nested object of counts,
 * times and rank figures.
 */
package com.prinevo.tablet.common.model

import com.google.gson.annotations.SerializedName

/**
 * data defaults to an empty Data, so a response with no data key yields zero values instead of a
 * null object.
 */
data class SignRankModel(
  @SerializedName("data") val data: Data = Data()
) : BaseModel() {
  /**
   * Every parameter has a default, so Kotlin generates a no-argument constructor; keys missing
   * from the JSON keep their zero or empty defaults.
   */
  data class Data(
    @SerializedName("accuracy") val accuracy: Double = 0.0,
    @SerializedName("addtime") val addtime: Long = 0L,
    @SerializedName("avgTime") val avgTime: Double = 0.0,
    @SerializedName("createCount") val createCount: Int = 0,
    @SerializedName("doneBank") val doneBank: Int = 0,
    @SerializedName("highestBankCount") val highestBankCount: Int = 0,
    @SerializedName("id") val id: String = "",
    @SerializedName("istotal") val istotal: Int = 0,
    @SerializedName("myRank") val myRank: Int = 0,
    @SerializedName("qaTotalBank") val qaTotalBank: Int = 0,
    @SerializedName("rankTotal") val rankTotal: Int = 0,
    @SerializedName("todayBank") val todayBank: Int = 0,
    @SerializedName("totalBank") val totalBank: Int = 0,
    @SerializedName("totalTime") val totalTime: Int = 0,
    @SerializedName("trainingDay") val trainingDay: Int = 0,
    @SerializedName("trainingTime") val trainingTime: Long = 0L,
    @SerializedName("trueBank") val trueBank: Int = 0,
    @SerializedName("updatetime") val updatetime: Long = 0L,
    @SerializedName("userId") val userId: String = ""
  )
}
