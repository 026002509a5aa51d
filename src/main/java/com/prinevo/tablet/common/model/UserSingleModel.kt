/*
 * Holds a user record that Gson parses from JSON. The outer model extends BaseModel and wraps one
 * Data object under the "data" key. Each Data property is bound to its JSON key by
 * @SerializedName, so Kotlin property names can be renamed without breaking parsing.
 */
package com.prinevo.tablet.common.model

import com.google.gson.annotations.SerializedName

data class UserSingleModel @JvmOverloads constructor(
    @SerializedName("data")
    var `data`: Data = Data()
) : BaseModel() {
    /**
     * Every parameter has a default, so Kotlin also generates a no-argument constructor here. Keys
     * absent from the JSON keep empty strings or 0, and flag fields such as isbind stay plain Int
     * values rather than Booleans.
     */
    data class Data(
        @SerializedName("address")
        var address: String = "",
        @SerializedName("addtime")
        var addtime: Long = 0,
        @SerializedName("birthday")
        var birthday: String = "",
        @SerializedName("companyId")
        var companyId: String = "",
        @SerializedName("companyName")
        var companyName: String = "",
        @SerializedName("userCompanyName")
        var userCompanyName: String = "",
        @SerializedName("courseTypeId")
        var courseTypeId: String = "",
        @SerializedName("courseTypeName")
        var courseTypeName: String = "",
        @SerializedName("courseTypeSubclassId")
        var courseTypeSubclassId: String = "",
        @SerializedName("courseTypeSubclassName")
        var courseTypeSubclassName: String = "",
        @SerializedName("deviceType")
        var deviceType: Int = 0,
        @SerializedName("educations")
        var educations: String = "",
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
        @SerializedName("isfeededuction")
        var isfeededuction: Int = 0,
        @SerializedName("issalesman")
        var issalesman: Int = 0,
        @SerializedName("mobile")
        var mobile: String = "",
        @SerializedName("nickname")
        var nickname: String = "",
        @SerializedName("realname")
        var realname: String = "",
        @SerializedName("sex")
        var sex: String = "",
        @SerializedName("token")
        var token: String = "",
        @SerializedName("updatetime")
        var updatetime: Long = 0,
        @SerializedName("userrole")
        var userrole: Int = 0
    )
}
