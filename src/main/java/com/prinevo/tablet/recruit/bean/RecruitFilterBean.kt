package com.prinevo.tablet.recruit.bean

/**
 * Every field defaults to an empty string rather than null.
 */
data class RecruitFilterBean(
    var condition: String = "",//职位筛选类型
    var courseTypeSubclassId: String = "",//职业类别ID
    var jobYear: String = "",//工作经验要求
    var education: String = "",//招聘要求
    var experienceRequire: String = "",//经验要求
    var minEducation: String = "",//招聘要求
)
