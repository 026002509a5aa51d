/*
 * Has the same four fields and defaults as JobFairAdditionInfoBean, kept with a job-seeker entry
 * inside ApplyingForJobsTypeNeedData.
 */
package com.prinevo.tablet.recruit.bean

data class JobSeekerAdditionInfoBean(
    var isMy: Boolean = false,
    var status: Int = 1,
    var rejectContent: String = "",
    var courseTypeSubclassName: String = ""
)
