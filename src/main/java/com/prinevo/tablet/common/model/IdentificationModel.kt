/*
 * Wraps a Gson-parsed response whose "data" object carries a watch status, which defaults to
 * "live", a channel id and a mutable list of strings.
 */
package com.prinevo.tablet.common.model

import com.google.gson.annotations.SerializedName

data class IdentificationModel(
    @SerializedName("data")
    var data: Data = Data(),
) : BaseModel() {
    data class Data(
        @SerializedName("watchStatus")
        var watchStatus: String = "live",
        @SerializedName("channelId")
        var channelId: String = "",
        @SerializedName("ubcidList")
        var ubCidList: MutableList<String> = mutableListOf()
    )
}
