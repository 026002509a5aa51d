package com.prinevo.tablet.mine.activity

/**
 * 支付宝支付任务：后台调起支付，完成后在主线程提示结果
 */
internal typealias AliPayTask = ClassCourseActivityRunAliPayClosure
