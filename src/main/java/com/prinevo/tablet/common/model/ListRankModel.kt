/*
 * Maps a JSON response through Gson onto a read-only list of per-user entries with role, binding
 * and exercise-count fields.
 */
package com.prinevo.tablet.common.model

import com.google.gson.annotations.SerializedName

data class ListRankModel(
    @SerializedName("data")
    var `data`: List<Data> = listOf()
) : BaseModel() {
    /**
     * Integer flags default to zero and strings to empty when their keys are missing from the
     * JSON.
     */
    data class Data(
        @SerializedName("deviceType")
        var deviceType: Int = 0,
        @SerializedName("exerciseCount")
        var exerciseCount: Int = 0,
        @SerializedName("headimg")
        var headimg: String = "",
        @SerializedName("isbind")
        var isbind: Int = 0,
        @SerializedName("isdoctor")
        var isdoctor: Int = 0,
        @SerializedName("mobile")
        var mobile: String = "",
        @SerializedName("nickname")
        var nickname: String = "",
        @SerializedName("userrole")
        var userrole: Int = 0
    )
}
