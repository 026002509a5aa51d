/*
 * Carries one ranking entry with an id, a title, a count, a next-level flag and an id map.
 */
package com.prinevo.tablet.question.bean

data class RankByTypeBean(
    var id: String = "",
    var title: String = "",
    var count: Int = 0,
    var haveNextLevel: Boolean = false,
    var idMap: MutableMap<String, String> = mutableMapOf(),
)
