/*
 * Shows filter options, one item_filter row per FilterDataBean, with the bean's str as the row
 * text.
 */
package com.prinevo.tablet.recruit.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.prinevo.tablet.recruit.R
import com.prinevo.tablet.recruit.bean.FilterDataBean

class FilterAdapter(data: List<FilterDataBean>) :
    BaseQuickAdapter<FilterDataBean, QuickViewHolder>(data) {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: FilterDataBean?) {
        // A null item returns before setText, so that row keeps whatever text it last showed.
        val filterDataBean = item ?: return
        holder.setText(R.id.tvFilter, filterDataBean.str)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        // viewType is ignored, so every row uses the same layout.
        return QuickViewHolder(R.layout.item_filter, parent)
    }
}
