/*
 * Generic tree node holding data, a level starting at 1, an open flag and child nodes.
 */
package com.prinevo.tablet.question.bean

data class TreeItemBean<T>(
    var level: Int = 1,
    var isOpen: Boolean = false,
    var data: T,
    var child: MutableList<TreeItemBean<T>> = mutableListOf(),
)
