package com.prinevo.tablet.common.bean

/**
 * 添加求职接口请求bean
 */
data class SaveOrUpdateJobSeekerBean(
    var token :String = "", var courseTypeSubclassId:String = "", var jobName:String = "", var seekerName:String = "", var seekerSex:String = "",
    var mobile:String = "", var education:String = "", var jobYear:String = "", var seekWorkAddress:String = "", var jobExperience:String = "", var jobAdvantage:String = "",
    var isdelete:String? = null, var id: String? = null
)
