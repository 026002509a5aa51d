/*
 * Poster response whose data holds an image URL, a QR code, a sign-in count and a motto. The data
 * field defaults to an empty Data.
 */
package com.prinevo.tablet.common.model

import com.google.gson.annotations.SerializedName

data class GetPosterModel(
    @SerializedName("data")
    var `data`: Data = Data()
) : BaseModel() {
    data class Data(
        @SerializedName("imgUrl")
        var imgUrl: String = "",
        @SerializedName("qrCode")
        var qrCode: String = "",
        @SerializedName("signInCount")
        var signInCount: Int = 0,
        @SerializedName("motto")
        var motto: String = ""
    )
}
