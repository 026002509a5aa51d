/*
 * Renders each knowledge category as a name row with a list of entries beneath it. An open
 * category gets a fresh KnowledgeSubCategoryAdapter over its entries, and a closed one hides that
 * list. A tap on an entry is reduced to its playPos value and passed to the constructor's
 * callback.
 */
package com.prinevo.tablet.common.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.prinevo.tablet.common.R
import com.prinevo.tablet.common.bean.ListKnowledgeCategoryBean

class KnowledgeCategoryAdapter(
    datas: List<ListKnowledgeCategoryBean>,
    private val onClickListener: (playPos: Int) -> Unit
) : BaseQuickAdapter<ListKnowledgeCategoryBean, QuickViewHolder>(datas) {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ListKnowledgeCategoryBean?) {
        if (item == null) {
            return
        }
        // The lazy locals look each view up only on first use, and each one is read on every bind,
        // so each lookup runs once.
        val tvName by lazy { holder.getView<TextView>(R.id.tvName) }
        val rvSub by lazy { holder.getView<RecyclerView>(R.id.rvSub) }

        tvName.text = item.name
        if (item.isOpen) {
            rvSub.visibility = View.VISIBLE
            rvSub.adapter = KnowledgeSubCategoryAdapter(item.list).apply {
                // Inside apply, items is the sub-adapter's own list, so position picks the tapped
                // entry rather than the category.
                setOnItemClickListener { _, _, position ->
                    onClickListener(items[position].playPos)
                }
            }
        } else {
            rvSub.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_knowledge_category, parent)
    }
}
