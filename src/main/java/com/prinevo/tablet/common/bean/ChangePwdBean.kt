/*
 * Groups the password-change inputs; no defaults, and only companyId is nullable.
 */
package com.prinevo.tablet.common.bean

data class ChangePwdBean(
    var mobile: String,
    var password: String,
    var verification: String,
    var companyId: String?
)
