/*
 * Renders a list of strings as tags, one item_tag row per string, and serves as the nested adapter
 * inside job-seeker and job-fair rows.
 */
package com.prinevo.tablet.recruit.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.prinevo.tablet.recruit.R

class TagAdapter(tagList: MutableList<String>) : BaseQuickAdapter<String, QuickViewHolder>(tagList) {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
        // A null entry returns before setText and leaves the row's previous text in place.
        val tagName = item ?: return
        holder.setText(R.id.tvTagName, tagName)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_tag, parent)
    }
}
