package com.prinevo.tablet.common.bean

/**
 * 错题本、答题记录、试题收藏列表的分类（可展开）
 */
data class BaseShowQuestionBean(
    var id: String = "",
    var title: String = "",
    var totalCount: Int = 0,
    var doCount: Int = 0,
    var isShow: Boolean = false,
    var subData: MutableList<BaseShowQuestionSubBean> = mutableListOf()
) {
    /**
     * 子分类
     */
    data class BaseShowQuestionSubBean(
        var subId: String = "",
        var title: String = "",
        var totalCount: Int = 0,
        var doCount: Int = 0
    )
}
