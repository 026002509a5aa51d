/*
 * Maps a response's "data" object to Data; Gson fills guid, userID and vip by serialized name, and
 * any missing key keeps its default.
 */
package com.prinevo.tablet.common.model

import com.google.gson.annotations.SerializedName

data class YtModel(
    @SerializedName("data")
    var `data`: Data = Data()
) : BaseModel() {
    data class Data(
        @SerializedName("guid")
        var guid: String = "",
        @SerializedName("userID")
        var userID: Int = 0,
        @SerializedName("vip")
        var vip: Boolean = false
    )
}
