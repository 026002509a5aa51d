/*
 * Gson-mapped response that keeps its entries in an ObservableArrayList, so data-binding observers
 * are told when the list changes.
 */
package com.prinevo.tablet.common.model

import androidx.databinding.ObservableArrayList
import com.google.gson.annotations.SerializedName

/**
 * @description: 考试倒计时
 */

data class GetCountdownListModel(
    @SerializedName("data")
    var `data`: ObservableArrayList<Data> = ObservableArrayList()
) : BaseModel() {

    /**
     * countdown and testTime come in as strings; countdown defaults to "0", the other strings
     * default to empty, and isFlexible is an integer that defaults to 0.
     */
    data class Data(
        @SerializedName("countdown")
        var countdown: String = "0",
        @SerializedName("courseTypeSubclassName")
        var courseTypeSubclassName: String = "",
        @SerializedName("isFlexible")
        var isFlexible: Int = 0,
        @SerializedName("testTime")
        var testTime: String = "",
        @SerializedName("testName")
        var testName: String = "",
        )
}
