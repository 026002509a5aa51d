/*
 * Gson-mapped response holding a mutable list of course entries, each with image URLs, a name, an
 * id and an integer read flag.
 */
package com.prinevo.tablet.common.model

import com.google.gson.annotations.SerializedName

data class ListClassByContractModel(
    @SerializedName("data")
    var `data`: MutableList<Data> = mutableListOf()
) : BaseModel(){
    /**
     * Every parameter has a default, so Kotlin generates a no-argument constructor and Gson keeps
     * these defaults for fields absent from the JSON.
     */
    data class Data(
        @SerializedName("courseImgUrl") // 课程图片
        var courseImgUrl: String = "",
        @SerializedName("courseName") // 课程名称
        var courseName: String = "",
        @SerializedName("id")
        var id: String = "",
        @SerializedName("isRead")
        var isRead: Int = 0,
        @SerializedName("signImgUrl") // 签约授权图片
        var signImgUrl: String = ""
    )
}
