/*
 * Exam countdown response for the home page. The data field is nullable; when it is absent, count
 * holds the number of exam calendar entries instead.
 */
package com.prinevo.tablet.common.model

import com.google.gson.annotations.SerializedName

/**
 * @description: 首页考试倒计时，data为空时count为考试日历的条数
 */
data class GetCountdownModel(
    @SerializedName("data")
    var `data`: Data? = null
) : BaseModel() {
    /**
     * The countdown field is kept as a string and defaults to "0".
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
        var testName: String = ""
    )
}
