/*
 * Holds a Gson-parsed response with one nested "data" object carrying sign-in counts, a list of
 * per-day entries and the headImgList strings. Every constructor parameter has a default, so a
 * fresh instance starts with zeros, false and empty lists.
 */
package com.prinevo.tablet.common.model

import com.google.gson.annotations.SerializedName

data class HomePageModel(
    @SerializedName("data")
    val data: Data = Data()
) : BaseModel() {
    data class Data(
        @SerializedName("continuousCount")
        val continuousCount: Int = 0,
        @SerializedName("dayList")
        val dayList: List<Day> = listOf(),
        @SerializedName("headImgList")
        val headImgList: List<String> = listOf(),
        @SerializedName("signInCount")
        val signInCount: Int = 0,
        @SerializedName("todaySignIn")
        val todaySignIn: Int = 0,
        @SerializedName("userCount")
        val userCount: Int = 0,
    )

    /**
     * Each entry pairs a date kept as raw text with a sign-in flag read from the lowercase
     * issignIn key.
     */
    data class Day(
        @SerializedName("issignIn")
        val issignIn: Boolean = false,
        @SerializedName("stringDate")
        val stringDate: String = ""
    )
}
