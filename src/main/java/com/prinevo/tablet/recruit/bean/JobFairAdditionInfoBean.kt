/*
 * Holds four mutable fields kept with a job-fair entry; a default instance has isMy false, status
 * 1 and two empty strings.
 */
package com.prinevo.tablet.recruit.bean

data class JobFairAdditionInfoBean(
    var isMy: Boolean = false,
    var status: Int = 1,
    var rejectContent: String = "",
    var courseTypeSubclassName: String = ""
)
