/*
 * Holds a version-check response mapped from JSON by Gson, with the payload nested under the
 * "data" key and each field bound to its JSON key by SerializedName.
 */
package com.prinevo.tablet.common.model

import com.google.gson.annotations.SerializedName

data class CheckVersionModel(
    @SerializedName("data")
    var `data`: Data = Data()
) : BaseModel() {
    /**
     * Every parameter has a default, so a no-argument constructor exists and keys missing from the
     * JSON keep these empty or zero values.
     */
    data class Data(
        @SerializedName("code")
        var code: Int = 0,
        @SerializedName("formatUpdateTime")
        var formatUpdateTime: String = "",
        @SerializedName("id")
        var id: String = "",
        @SerializedName("isforce")
        var isforce: Int = 0,
        @SerializedName("remark")
        var remark: String = "",
        @SerializedName("url")
        var url: String = "",
        @SerializedName("versionNumber")
        var versionNumber: String = "",
        @SerializedName("versionSize")
        var versionSize: String = "",
        @SerializedName("versionTitle")
        var versionTitle: String = ""
    )
}
