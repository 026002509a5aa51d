/*
 * Binds each course subclass to a name label, styled the same way as NewBigSpecialtyAdapter and
 * using the same item layout. The list passed to the base adapter may be null. Whether an item
 * looks selected depends only on its isSelect flag, so a change to that flag shows only after the
 * row is rebound.
 */
package com.prinevo.tablet.home.adapter

import android.content.Context
import android.widget.TextView
import com.lwkandroid.rcvadapter.RcvSingleAdapter
import com.lwkandroid.rcvadapter.holder.RcvHolder
import com.prinevo.tablet.common.model.CourseTypeSubClassList
import com.prinevo.tablet.home.R
import com.zjy.xbase.utils.ColorUtils

class NewSmallSpecialtyAdapter(context: Context, data:List<CourseTypeSubClassList.Sublist>?) :
    RcvSingleAdapter<CourseTypeSubClassList.Sublist>(context, R.layout.item_specialty_for_new_select_major_fragment, data){

    override fun onBindView(
        holder: RcvHolder,
        itemData: CourseTypeSubClassList.Sublist,
        position: Int
    ) {
        val tvName = holder.findView<TextView>(R.id.tvName)
        // With no tvName in the layout, nothing is bound and the row keeps whatever it showed
        // before.
        tvName?.let {
            tvName.text = itemData.courseTypeSubclassName

            // Colour and background are set in both branches, because rows are reused and would
            // otherwise keep an earlier item's styling.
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
