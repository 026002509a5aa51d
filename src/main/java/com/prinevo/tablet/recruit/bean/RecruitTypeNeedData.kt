/*
 * Pairs a SaveOrUpdateJobFairBean with a JobFairAdditionInfoBean, each defaulting to a new
 * instance when not passed.
 */
package com.prinevo.tablet.recruit.bean

import com.prinevo.tablet.common.bean.SaveOrUpdateJobFairBean

data class RecruitTypeNeedData(var saveOrUpdateJobFairBean : SaveOrUpdateJobFairBean = SaveOrUpdateJobFairBean(),var jobFairAdditionInfoBean: JobFairAdditionInfoBean = JobFairAdditionInfoBean())
