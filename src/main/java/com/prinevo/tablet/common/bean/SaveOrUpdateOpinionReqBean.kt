package com.prinevo.tablet.common.bean

//意见反馈接口请求bean
data class SaveOrUpdateOpinionReqBean(
    var opinion:String = "", var imgUrl:String? = null, var token:String = "", var types:Int? = null, var tableId:String? = null
)
