package com.prinevo.tablet.common.bean

//意见反馈回复接口请求bean
data class SaveOrUpdateUserOpinionReplyReqBean(
    var id: String? = null, var userOpinionId: String = "", var content: String = "",
    var token: String = "", var imgUrl: String? = null
)
