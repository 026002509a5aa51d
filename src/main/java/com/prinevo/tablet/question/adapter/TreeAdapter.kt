/*
 * Shows a tree as a flat list: an opened node's children are inserted as rows right after it and
 * removed again on close. Creating and binding holders is handed to the two lambdas. Each node's
 * level, 1 for roots, is set when a list is submitted or children are attached, and close relies
 * on these levels to find the rows to remove.
 */
package com.prinevo.tablet.question.adapter

import android.content.Context
import android.view.ViewGroup

import com.chad.library.adapter4.BaseQuickAdapter
import com.prinevo.tablet.common.holder.BaseBindingHolder
import com.prinevo.tablet.question.bean.TreeItemBean

class TreeAdapter<T, VH : BaseBindingHolder<*>>(
    data: MutableList<TreeItemBean<T>>,
    private val onBindViewHolder: (VH, Int, TreeItemBean<T>) -> Unit,
    private val onCreateViewHolder: (Context, ViewGroup, Int) -> VH,
) :
    BaseQuickAdapter<TreeItemBean<T>, VH>(data) {

    override fun onBindViewHolder(holder: VH, position: Int, item: TreeItemBean<T>?) {
        item?.let {
            onBindViewHolder.invoke(holder, position, it)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return onCreateViewHolder.invoke(context, parent, viewType)
    }

    /**
     * Levels are assigned before the list reaches the base adapter: a root gets 1, its children 2,
     * their children 3.
     */
    override fun submitList(list: List<TreeItemBean<T>>?) {
        if (list != null && list.isNotEmpty()) {
            for (s in list) {
                setLevel(s)
            }
        }
        super.submitList(list)
    }

    /**
     * Appends to the node's children and renumbers them from the node's level; no rows are
     * inserted here.
     */
    fun setChildData(item: TreeItemBean<T>, childData: List<TreeItemBean<T>>) {
        item.child.addAll(childData)
        setLevel(item, item.level)
    }

    private fun setLevel(item: TreeItemBean<T>, level: Int = 1) {
        item.level = level
        if (item.child.isNotEmpty()) {
            item.child.forEach {
                setLevel(it, level + 1)
            }
        }
    }

    //递归打开所有条目
    fun expandAllIsOpenItems(datas: MutableList<TreeItemBean<T>>) {
        // Loops over a copy so rows that open inserts do not disturb the iteration when datas is
        // the adapter's own list.
        val list = datas.toList()
        for (bean in list) {
            expandAllIsOpenItems(bean)
        }
    }

    //递归打开所有条目
    private fun expandAllIsOpenItems(item: TreeItemBean<T>) {
        if (item.isOpen) {
            // Nodes not currently present as rows are not opened, but their open descendants are
            // still visited.
            val index = items.indexOfFirst {
                item == it
            }
            if (index >= 0) {
                open(index, item)
            }
            for (bean in item.child.toList()) {
                expandAllIsOpenItems(bean)
            }
        } else {
            return
        }
    }

    fun open(position: Int, item: TreeItemBean<T>) {
        if (item.child.isNotEmpty()) {
            addAll(position + 1, item.child)
            item.isOpen = true
            notifyItemChanged(position)

        }
    }

    fun close(position: Int, item: TreeItemBean<T>) {
        if (item.child.isNotEmpty()) {
            var count = 0
            val before = position + 1
            // Counts following rows deeper than this node, stopping at the first at its level or
            // above; e.g. a level-1 node at position 2 with rows 3 to 5 at levels 2, 3, 2 then row
            // 6 at level 1 gives count 3.
            for (j in before until itemCount) {
                // 如果当前level大于删除item level,就要从集合中移除
                if (items[j].level > item.level) {
                    count++
                } else {
                    break
                }
            }
            if (count > 0 && count + position < itemCount) {
                for (c in 0 until count) {
                    removeAt(before)
                }
            }
            // Marks every descendant closed, so a later open shows only the direct children.
            closeChild(item)
        }
        item.isOpen = false
        notifyItemChanged(position)
    }

    private fun closeChild(item: TreeItemBean<T>) {
        if (item.child.isNotEmpty()) {
            for ((index,child) in item.child.withIndex()) {
                item.child[index].isOpen = false
                closeChild(child)
            }
        }
    }

}
