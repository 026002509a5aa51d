/*
 * Maps a JSON response whose data object wraps a list of image entries, with Gson filling Data and
 * Info through their @SerializedName keys.
 */
package com.prinevo.tablet.common.model

import com.google.gson.annotations.SerializedName

data class ListBankBannerModel(
    @SerializedName("data")
    var `data`: Data = Data()
) : BaseModel() {
    /**
     * Entries sit one level down, under data.list, and an absent list key leaves the empty
     * ArrayList in place.
     */
    data class Data(
        @SerializedName("list")
        var list: List<Info> = ArrayList()
    )

    data class Info(
        @SerializedName("addtime")
        var addtime: Long = 0,
        @SerializedName("companyId")
        var companyId: String = "",
        @SerializedName("id")
        var id: String = "",
        @SerializedName("imgUrl")
        var imgUrl: String = "",
        @SerializedName("remark")
        var remark: String = "",
        @SerializedName("type")
        var type: Int = 0,
        @SerializedName("updatetime")
        var updatetime: Long = 0
    )
}
