/*
 * Gson-mapped response that wraps an app id, an app secret and a user id in a single data object.
 */
package com.prinevo.tablet.common.model

import com.google.gson.annotations.SerializedName

/**
 * @description: 获取对接key sec
 */
data class GetAccessModel(
    @SerializedName("data")
    var `data`: Data = Data()
) : BaseModel() {
    /**
     * The JSON keys AppID and AppSecret start in uppercase, so their serialized names differ from
     * the property names.
     */
    data class Data(
        @SerializedName("AppID")
        var appID: String = "",
        @SerializedName("AppSecret")
        var appSecret: String = "",
        @SerializedName("userId")
        var userId: String = ""
    )
}
