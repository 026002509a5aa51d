/*
 * Draws one complaint type per row as a text label, styled as selected or unselected from the
 * bean's isSelect flag. Changing a selection means updating that flag and rebinding the row.
 */
package com.prinevo.tablet.home.adapter

import android.content.Context
import android.widget.TextView

import com.lwkandroid.rcvadapter.RcvSingleAdapter
import com.lwkandroid.rcvadapter.holder.RcvHolder
import com.prinevo.tablet.home.R
import com.prinevo.tablet.home.bean.ComplaintBean
import com.zjy.xbase.utils.ColorUtils

/**
 * 功能：投诉类型
 */
class ComplaintAdapter(
    context: Context,
    datas: List<ComplaintBean>
) : RcvSingleAdapter<ComplaintBean>(context, R.layout.item_complaint, datas) {

    override fun onBindView(holder: RcvHolder, itemData: ComplaintBean, position: Int) {
        val tvName: TextView = holder.findView(R.id.tvName)
        tvName.text = itemData.name
        // Both branches set the text colour and the background. A recycled row must not keep the
        // selected style from an earlier item.
        if (itemData.isSelect) {
            tvName.setTextColor(ColorUtils.getColor(com.prinevo.tablet.common.R.color.colorPrimary))
            tvName.setBackgroundResource(R.drawable.bg_complaint_select)
        } else {
            tvName.setTextColor(ColorUtils.getColor(com.prinevo.tablet.common.R.color.major_small_specialty_text_color))
            tvName.setBackgroundResource(R.drawable.bg_complaint_unselect)
        }
    }
}
