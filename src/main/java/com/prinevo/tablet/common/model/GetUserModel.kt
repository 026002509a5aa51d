/*
 * Gson fills these classes from a user response whose data object carries identity, contact
 * details, a session token, role flags, counts and timestamps. Every constructor parameter has a
 * default, so Kotlin generates a no-argument constructor. Gson uses that constructor, so any key
 * missing from the JSON keeps its default value.
 */
package com.prinevo.tablet.common.model

import com.google.gson.annotations.SerializedName

data class GetUserModel(
    @SerializedName("data")
    var `data`: Data = Data()
) : BaseModel() {
    data class Data(
        @SerializedName("addtime")
        var addtime: Long = 0,
        @SerializedName("companyId")
        var companyId: String = "",
        @SerializedName("companyName")
        var companyName: String = "",
        @SerializedName("courseTypeSubclassName")
        var courseTypeSubclassName: String = "",
        @SerializedName("deviceType")
        var deviceType: Int = 0,
        @SerializedName("exerciseCount")
        var exerciseCount: Int = 0,
        @SerializedName("headimg")
        var headimg: String = "",
        @SerializedName("id")
        var id: String = "",
        @SerializedName("isbind")
        var isbind: Int = 0,
        @SerializedName("isdisabled")
        var isdisabled: Int = 0,
        @SerializedName("isdoctor")
        var isdoctor: Int = 0,
        @SerializedName("issalesman")
        var issalesman: Int = 0,
        @SerializedName("mobile")
        var mobile: String = "",
        @SerializedName("nickname")
        var nickname: String = "",
        @SerializedName("password")
        var password: String = "",
        @SerializedName("rankCount")
        var rankCount: Int = 0,
        @SerializedName("token")
        var token: String = "",
        @SerializedName("types")
        var types: String = "",
        @SerializedName("updatetime")
        var updatetime: Long = 0,
        @SerializedName("userrole")
        var userrole: Int = 0
    )
}
