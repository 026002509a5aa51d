/*
 * Holds the login response that Gson reads from JSON, with the user's details nested under the
 * "data" key. Every property has a default, so Kotlin gives each class a no-argument constructor,
 * and Gson keeps those defaults for keys missing from the JSON.
 */
package com.prinevo.tablet.common.model

import com.google.gson.annotations.SerializedName

/**
 * Adds only the nested payload to what BaseModel carries. The default empty Data means that
 * reading data still gives an object when the key is absent.
 */
data class LoginModel(
    @SerializedName("data")
    val `data`: Data = Data()
) : BaseModel() {
    /**
     * Flags such as isbind and isdisabled are Ints rather than Booleans, so callers compare them
     * as numbers. Both timestamps are Longs that default to 0, and the strings default to empty.
     */
    data class Data(
        @SerializedName("addtime")
        val addtime: Long = 0L,
        @SerializedName("companyId")
        val companyId: String = "",
        @SerializedName("companyName")
        val companyName: String = "",
        @SerializedName("courseTypeSubclassId")
        val courseTypeSubclassId: String = "",
        @SerializedName("courseTypeSubclassName")
        val courseTypeSubclassName: String  = "",
        @SerializedName("deviceType")
        val deviceType: Int = 0,
        @SerializedName("employeeId")
        val employeeId: String = "",
        @SerializedName("headimg")
        val headimg: String = "",
        @SerializedName("id")
        val id: String = "",
        @SerializedName("isbind")
        val isbind: Int = 0,
        @SerializedName("isdisabled")
        val isdisabled: Int = 0,
        @SerializedName("isdoctor")
        val isdoctor: Int = 0,
        @SerializedName("issalesman")
        val issalesman: Int = 0,
        @SerializedName("mobile")
        val mobile: String = "",
        @SerializedName("nickname")
        val nickname: String = "",
        @SerializedName("realname")
        val realname: String = "",
        @SerializedName("sex")
        val sex: String = "",
        @SerializedName("token")
        val token: String = "",
        @SerializedName("updatetime")
        val updatetime: Long = 0L,
        @SerializedName("userrole")
        val userrole: Int = 0
    )
}
