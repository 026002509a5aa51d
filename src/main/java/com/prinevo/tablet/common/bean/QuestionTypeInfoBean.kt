package com.prinevo.tablet.common.bean

/**
 * 模块：com.prinevo.tablet.common.bean
 * 功能：<题型信息Bean>
 */
data class QuestionTypeInfoBean(
    var type: String, //题型
    var start: Int = 0,//起始
    var end: Int = 0,//结束
)
