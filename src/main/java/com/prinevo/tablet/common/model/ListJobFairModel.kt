/*
 * Holds a job list response that Gson fills from JSON: the top-level "data" array becomes a list
 * of Data records, each with one posting's company, job, pay and status fields.
 */
package com.prinevo.tablet.common.model

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor; a
 * response without a "data" key leaves data as an empty list.
 */
data class ListJobFairModel(
    @SerializedName("data")
    var data: List<Data> = listOf()
):BaseModel() {
    /**
     * The same defaults apply to each record: a missing string key stays empty, while addtime and
     * status stay 0.
     */
    data class Data(
        @SerializedName("addtime")
        var addtime: Long = 0L,
        @SerializedName("companyId")
        var companyId: String = "",
        @SerializedName("companyName")
        var companyName: String = "",
        @SerializedName("companyPhone")
        var companyPhone: String = "",
        @SerializedName("courseTypeSubclassId")
        var courseTypeSubclassId: String = "",
        @SerializedName("courseTypeSubclassName")
        var courseTypeSubclassName: String = "",
        @SerializedName("experienceRequire")
        var experienceRequire: String = "",
        @SerializedName("id")
        var id: String = "",
        @SerializedName("jobDescribe")
        var jobDescribe: String = "",
        @SerializedName("jobName")
        var jobName: String = "",
        @SerializedName("minEducation")
        var minEducation: String = "",
        @SerializedName("payRange")
        var payRange: String = "",
        @SerializedName("rejectContent")
        var rejectContent: String = "",
        @SerializedName("status")
        var status: Int = 0,
        @SerializedName("userId")
        var userId: String = "",
        @SerializedName("workAddress")
        var workAddress: String = ""
    )
}
