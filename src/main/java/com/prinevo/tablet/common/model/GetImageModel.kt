/*
 * Splash image response: data holds a general image URL, a separate pad image URL and a link, all
 * defaulting to empty strings.
 */
package com.prinevo.tablet.common.model

import com.google.gson.annotations.SerializedName

/**
 * @description: 启动页图片
 */
data class GetImageModel(
    @SerializedName("data")
    var `data`: Data = Data()
) : BaseModel() {
    data class Data(
        @SerializedName("imgUrl")
        var imgUrl: String = "",
        @SerializedName("padImgUrl")
        var padImgUrl: String = "",
        @SerializedName("link")
        var link: String = ""
    )
}
