/*
 * Pairs a seeker save-or-update bean with a JobSeekerAdditionInfoBean; both default to fresh
 * instances, so neither starts null.
 */
package com.prinevo.tablet.recruit.bean

import com.prinevo.tablet.common.bean.SaveOrUpdateJobSeekerBean

data class ApplyingForJobsTypeNeedData(
    var saveOrUpdateJobSeekerBean: SaveOrUpdateJobSeekerBean = SaveOrUpdateJobSeekerBean(),
    var jobSeekerAdditionInfoBean: JobSeekerAdditionInfoBean = JobSeekerAdditionInfoBean()
)
