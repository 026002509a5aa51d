package com.prinevo.tablet.home.bean

/**
 * The types value decides how tableId is read; isSelect defaults to false, so entries start
 * unselected.
 */
data class ComplaintBean(
    var name : String,
    var types:Int,//1 总部  2已学习章节 3已学习科目 ---- 投诉的类型
    var tableId: String, //总部时固定id 随机id 章节id 科目id
    var isSelect: Boolean = false,
)
