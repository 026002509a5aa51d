/*
 * Carries a flat set of string, integer and boolean values as one data class with generated
 * equals, copy and toString.
 */
package com.prinevo.tablet.common.bean

/**
 * Every property has a default, so a no-argument instance is possible; only the first eleven
 * properties are var and can change after construction.
 */
data class InitDataBean(
    var companyId: String = "",
    var companyName: String = "",
    var appName: String = "",
    var address: String = "",
    var phone: String = "",
    var email: String = "",
    var wxAppId: String = "",
    var wxAppSecret: String = "",
    var merchantKey: String = "",
    var isAliPayInstall: Int = 0,
    var appRegistrationNumber: String = "",
    val simplifyReg: Boolean = false,
    val loginAndRegIsUseCompanyId: Boolean = false,
    val canChangeCompany: Boolean = false,
    val constCompanyId:String = "",
    val yszcUrl: String = "",
    val yhxyUrl: String = "",
    val tfgzUrl: String = "",
)
