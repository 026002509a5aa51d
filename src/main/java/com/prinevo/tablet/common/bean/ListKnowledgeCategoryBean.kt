/*
 * Nests a mutable list of entry objects inside a named group; both are data classes with mutable
 * flags.
 */
package com.prinevo.tablet.common.bean

/**
 * name has no default and must be passed; list starts empty.
 */
data class ListKnowledgeCategoryBean(
    var name: String,
    var list: MutableList<ListKnowledgeCategoryInfoBean> = mutableListOf(),
    var isOpen: Boolean = false
) {

    data class ListKnowledgeCategoryInfoBean(
        var id: String = "",
        var name: String,
        var playPos: Int = 0,
        var isSelect: Boolean = false
    )

}
