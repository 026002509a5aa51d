/*
 * Models a request body as nested mutable data classes: a token and flags on the outer bean, then
 * a list of Data entries, each holding its own QAListData list.
 */
package com.prinevo.tablet.common.bean

data class SubmitBanksReqBean(
    var token: String = "",
    var isNewBank: String? = null,
    var subId: String? = null,
    var isdaily: Int = 0,
    var subtypeId: String? = null,
    var isEnd: Int = 1,
    var list: MutableList<Data> = arrayListOf()
) {
    data class Data(
        var bankId: String = "",
        var bankUnitId: String? = null,
        var myAnswer: String? = null,
        var myQaAnswer: String? = null,
        var iscorrect: Int = 0,
        var list: MutableList<QAListData> = arrayListOf()
    )

    /**
     * Has the same first five fields as Data but no nested list, so nesting stops at this level.
     */
    data class QAListData(
        var bankId: String = "",
        var bankUnitId: String? = null,
        var myAnswer: String? = null,
        var myQaAnswer: String? = null,
        var iscorrect: Int = 0
    )
}
