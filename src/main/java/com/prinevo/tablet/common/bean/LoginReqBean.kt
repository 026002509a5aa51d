package com.prinevo.tablet.common.bean

/**
 * 登录的请求参数
 */
data class LoginReqBean(
    var companyId: String?,
    var deviceId: String,
    var deviceName: String,
    var deviceToken: String = "",
    var deviceType: String,
    var mobile: String,
    var password: String? = null,
    var verification: String? = null, //验证码
    var isleague: Int = 1,
    var types: String = "APP",
)
