/*
 * Holds one chapter's id, title, done and total counts, and an insertion-ordered map of string
 * ids.
 */
package com.prinevo.tablet.question.bean

data class ChapterBean(
    var id: String = "",
    var title: String = "",
    var doCount: Int = 0, //做的数量
    var totalCount: Int = 0,//总数量
    var haveNextLevel: Boolean = false,//是否有下级
    var idMap: MutableMap<String, String> = linkedMapOf()
)
