package com.prinevo.tablet.common.bean

//{
//    "id": "",
//    "courseTypeSubclassId": 赛专技能id   必传,
//    "jobName": 岗位名称    必传,
//    "companyName": 公司名称   必传,
//    "companyPhone": 联系方式   必传,
//    "experienceRequire": 经验要求  必传,
//    "minEducation": 最低学历    必传,
//    "payRange": 薪资范围    必传,
//    "workAddress": 工作地点    必传,
//    "jobDescribe": 岗位详情    必传,
//	"token" : 当前用户登录后的token 必传
//}
data class SaveOrUpdateJobFairBean(
    var token:String = "",
    var courseTypeSubclassId:String = "",
    var jobName:String = "",
    var companyName:String = "",
    var companyPhone:String = "",
    var experienceRequire:String = "",
    var minEducation:String = "",
    var payRange:String = "",
    var workAddress:String = "",
    var jobDescribe:String = "",
    var isdelete:String? = null,
    var id: String? = null
)
