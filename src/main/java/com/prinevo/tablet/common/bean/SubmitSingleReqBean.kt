/*
 * Holds one flat, read-only request body: a non-null token that defaults to empty, plus optional
 * string fields that default to null.
 */
package com.prinevo.tablet.common.bean

data class SubmitSingleReqBean(
    val token: String = "",
    val companyId: String? = null,
    val groupProductId: String? = null,
    val productName: String? = null,
    val isgroup: String? = null,
    val isproduct: String? = null,
    val paytype: String? = null,
    val typeOrSubType: String? = null,
    val types: String? = null,
    val payname: String? = null,
    val classstatus: String? = null
)
