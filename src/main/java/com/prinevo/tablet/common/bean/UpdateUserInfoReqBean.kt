package com.prinevo.tablet.common.bean

/**
 * Description:修改用户信息入参bean
 */

data class UpdateUserInfoReqBean(
    var companyId: String,
    var token: String,
    var headimg: String? = null,
    var nickname: String? = null,
    var realname: String? = null,
    var address: String? = null,
    var userCompanyName: String? = null,
    var birthday: String? = null,
    var sex: String? = null,
    var isdisabled: Int? =null,
)
