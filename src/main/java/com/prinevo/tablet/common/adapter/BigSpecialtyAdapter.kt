/*
 * Binds each course type entry into a single-text row, showing its courseTypeName and colouring
 * the row background from its isSelect flag.
 */
package com.prinevo.tablet.common.adapter

import android.content.Context
import android.widget.TextView

import com.lwkandroid.rcvadapter.RcvSingleAdapter
import com.lwkandroid.rcvadapter.holder.RcvHolder
import com.prinevo.tablet.common.R
import com.prinevo.tablet.common.model.CourseTypeListModel
import com.zjy.xbase.utils.ColorUtils

/**
 * 描述　: 大专业adapter
 */
class BigSpecialtyAdapter(context: Context, data: List<CourseTypeListModel.Data>?) :
    RcvSingleAdapter<CourseTypeListModel.Data>(context, R.layout.item_big_specialty, data) {

    override fun onBindView(holder: RcvHolder, itemData: CourseTypeListModel.Data, position: Int) {
        if (holder.findView<TextView>(R.id.tvBigSpecialty) != null) {
            holder.findView<TextView>(R.id.tvBigSpecialty)?.apply {
                text = itemData.courseTypeName
                // Selected entries get the small-specialty background colour and unselected ones
                // the big-specialty colour, so a row changes style when isSelect is flipped and
                // the row is rebound.
                setBackgroundColor(
                    ColorUtils.getColor(
                        if (itemData.isSelect) R.color.major_small_specialty_bg_color
                        else R.color.major_big_specialty_bg_color
                    )
                )
            }
        }
    }
}
