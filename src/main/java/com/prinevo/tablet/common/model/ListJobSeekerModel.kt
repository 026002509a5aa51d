/*
 * Holds a parsed response whose "data" array carries job seeker records, each field mapped by Gson
 * from the JSON key named in its SerializedName annotation. Every constructor parameter has a
 * default, so Kotlin generates a no-argument constructor, and keys missing from the JSON keep
 * these defaults.
 */
package com.prinevo.tablet.common.model

import com.google.gson.annotations.SerializedName

data class  ListJobSeekerModel(
    @SerializedName("data")
    var data: List<Data> = listOf()
) :BaseModel() {
    /**
     * One record: addtime is read as a Long and status as an Int, while every other field is a
     * string.
     */
    data class Data(
        @SerializedName("addtime")
        var addtime: Long = 0,
        @SerializedName("companyId")
        var companyId: String = "",
        @SerializedName("courseTypeSubclassId")
        var courseTypeSubclassId: String = "",
        @SerializedName("courseTypeSubclassName")
        var courseTypeSubclassName: String = "",
        @SerializedName("education")
        var education: String = "",
        @SerializedName("id")
        var id: String = "",
        @SerializedName("jobAdvantage")
        var jobAdvantage: String = "",
        @SerializedName("jobExperience")
        var jobExperience: String = "",
        @SerializedName("jobName")
        var jobName: String = "",
        @SerializedName("seekWorkAddress")
        var seekWorkAddress: String = "",
        @SerializedName("jobYear")
        var jobYear: String = "",
        @SerializedName("mobile")
        var mobile: String = "",
        @SerializedName("rejectContent")
        var rejectContent: String = "",
        @SerializedName("seekerName")
        var seekerName: String = "",
        @SerializedName("seekerSex")
        var seekerSex: String = "",
        @SerializedName("status")
        var status: Int = 0,
        @SerializedName("userId")
        var userId: String = ""
    )
}
