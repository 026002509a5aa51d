package com.prinevo.tablet.common.bean

/**
 * Only deviceToken, companyId and types have defaults, so every other field must be passed.
 */
data class RegisterBean(
    var deviceName: String,//设备名称
    var deviceToken: String = "",//推送的CID
    var deviceId: String,//设备ID
    var deviceType: Int,//设备类型
    var mobile: String,//	手机号
    var password: String,//	密码
    var verification: String,//	验证码
    var courseTypeSubclassName: String,//课程分类
    var companyId: String? = null,//公司ID
    var types: String = "APP"//渠道

)
