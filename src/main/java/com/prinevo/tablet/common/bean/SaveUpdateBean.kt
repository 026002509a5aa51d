/*
 * Holds one mutable save payload: bank, unit and category ids, two integer flags, answer text,
 * token and user id, plus a userFinishlist of nested entries that repeat the per-answer fields
 * without token or user id.
 */
package com.prinevo.tablet.common.bean

/**
 * Every field has a default, so an instance can be built empty and filled by assignment. Token and
 * userId start as empty strings rather than null, and generated equality compares every field, the
 * list included.
 */
data class SaveUpdateBean(
        var bankId: String? = null,
        var bankUnitId: String? = null,
        var categoryId: String? = null,
        var categorySubId: String? = null,
        var iscorrect: Int = 0,
        var isintelligentPaper: Int = 0,
        var myAnswer: String? = null,
        var token: String = "",
        var userId: String = "",
        var myQaAnswer: String? = null,// qa问答专属
        var firstId: String? = null,// qa问答专属
        var secondId: String? = null,// qa问答专属
        var threeId: String? = null,// qa问答专属
        var fourId: String? = null,// qa问答专属
        var fiveId: String? = null,// qa问答专属
        var userFinishlist: MutableList<QAListData> = mutableListOf(),
) {

    /**
     * Each entry mirrors the outer answer fields, so several answer records can sit in
     * userFinishlist beside the outer one. Nothing here keeps the outer fields and the entries in
     * step.
     */
    data class QAListData(
            var bankId: String? = null,
            var bankUnitId: String? = null,
            var categoryId: String? = null,
            var categorySubId: String? = null,
            var iscorrect: Int = 0,
            var isintelligentPaper: Int = 0,
            var myAnswer: String? = null,
            var myQaAnswer: String? = null,
            var firstId: String? = null,
            var secondId: String? = null,
            var threeId: String? = null,
            var fourId: String? = null,
            var fiveId: String? = null,
    )
}
