/*
 * Holds course-class list filters and paging; every field defaults to empty or zero.
 */
package com.prinevo.tablet.common.bean

data class CourseClassListReqBean(
    var companyId: String = "",
    var courseTypeName: String = "",
    var courseTypeSubclassName: String = "",
    var pageNo: Int = 0,
    var pageSize: Int = 0,
    var userId: String = ""
)
