/*
 * Binds one entry of a knowledge category as its name plus a leading indicator icon whose tint
 * follows the same selection state as the text. Both use colorPrimary when isSelect is true and
 * white otherwise, so a selected entry shows one color across icon and label.
 */
package com.prinevo.tablet.common.adapter

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.prinevo.tablet.common.R
import com.prinevo.tablet.common.bean.ListKnowledgeCategoryBean
import com.zjy.xbase.utils.ColorUtils
import com.zjy.xbase.utils.ResourceUtils

class KnowledgeSubCategoryAdapter(
    datas: MutableList<ListKnowledgeCategoryBean.ListKnowledgeCategoryInfoBean>
) : BaseQuickAdapter<ListKnowledgeCategoryBean.ListKnowledgeCategoryInfoBean, QuickViewHolder>(datas) {

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: ListKnowledgeCategoryBean.ListKnowledgeCategoryInfoBean?
    ) {
        if (item == null) {
            return
        }

        val tvIndicator by lazy { holder.getView<TextView>(R.id.tvIndicator) }
        val tvName by lazy { holder.getView<TextView>(R.id.tvName) }

        tvName.text = item.name
        tvName.setTextColor(if (item.isSelect) ColorUtils.getColor(R.color.colorPrimary) else Color.WHITE)
        // The tinted icon goes in the left slot of tvIndicator at its intrinsic size, and the
        // other three slots are cleared with null.
        ResourceUtils.getDrawable(R.mipmap.ic_is_playing).apply {
            setTint(if (item.isSelect) ColorUtils.getColor(R.color.colorPrimary) else Color.WHITE)
            tvIndicator.setCompoundDrawablesWithIntrinsicBounds(this, null, null, null)
        }
    }

    /**
     * Every row inflates item_knowledge_sub_category because viewType is ignored, so all rows
     * share one layout.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_knowledge_sub_category, parent)
    }
}
