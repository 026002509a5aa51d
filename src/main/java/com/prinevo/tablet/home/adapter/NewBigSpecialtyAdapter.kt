/*
 * Binds each course type to a single name label whose text colour and background show whether it
 * is selected. Selection is read only from the item's isSelect flag, so code that changes the flag
 * must have the row rebound before the new look appears.
 */
package com.prinevo.tablet.home.adapter

import android.content.Context
import android.widget.TextView
import com.lwkandroid.rcvadapter.RcvSingleAdapter
import com.lwkandroid.rcvadapter.holder.RcvHolder
import com.prinevo.tablet.common.model.CourseTypeListModel
import com.prinevo.tablet.home.R
import com.zjy.xbase.utils.ColorUtils

class NewBigSpecialtyAdapter(context: Context, data:MutableList<CourseTypeListModel.Data>) :
    RcvSingleAdapter<CourseTypeListModel.Data>(context, R.layout.item_specialty_for_new_select_major_fragment, data){

    override fun onBindView(
        holder: RcvHolder,
        itemData: CourseTypeListModel.Data,
        position: Int
    ) {
        val tvName = holder.findView<TextView>(R.id.tvName)
        // When the layout holds no tvName view, the let block is skipped and the row stays unbound
        // instead of failing.
        tvName?.let {
            tvName.text = itemData.courseTypeName

            // Both branches set colour and background, so a recycled row cannot keep the previous
            // item's selected style.
            if (itemData.isSelect) {
                tvName.setTextColor(ColorUtils.getColor(com.prinevo.tablet.common.R.color.colorPrimary))
                tvName.setBackgroundResource(com.prinevo.tablet.common.R.drawable.bg_small_specialty_select)
            } else {
                tvName.setTextColor(ColorUtils.getColor(com.prinevo.tablet.common.R.color.major_small_specialty_text_color))
                tvName.setBackgroundResource(com.prinevo.tablet.common.R.drawable.bg_small_specialty_unselect)
            }
        }
    }

}
