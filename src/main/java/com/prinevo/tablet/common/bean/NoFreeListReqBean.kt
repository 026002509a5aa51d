/*
 * Paged list request; omitted fields default to empty strings and page 0.
 */
package com.prinevo.tablet.common.bean

data class NoFreeListReqBean(
    var companyId: String ="",
    var courseTypeName: String = "",
    var courseTypeSubclassName: String = "",
    var page: Int = 0
)
