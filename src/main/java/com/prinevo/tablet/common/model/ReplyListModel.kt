/*
 * Gson maps a response of reply entries into a list that defaults to empty; each entry holds
 * server fields plus local editing state.
 */
package com.prinevo.tablet.common.model

import com.google.gson.annotations.SerializedName

data class ReplyListModel(

    @SerializedName("data")
    var data: List<Data> = ArrayList()

) : BaseModel() {

    data class Data(

        @SerializedName("addtime") var addtime: Long = 0,

        @SerializedName("content") var content: String = "",

        @SerializedName("id") var id: String? = null,

        @SerializedName("imgUrl") var imgUrl: String = "",

        @SerializedName("isread") var isread: Int = 0,

        @SerializedName("strAddtime") var strAddtime: String = "",

        @SerializedName("userId") var userId: String = "",

        @SerializedName("userOpinionId") var userOpinionId: Int = 0,

        //是否编辑状态
        var isEdit: Boolean = false,
        //编辑回复内容
        var editContent: String = "",
        //编辑图片本地资源地址
        var localImgPath: String = "",
        //删除图片
        var isDelImg: Boolean = false,
    )
}
