/*
 * Binds each small specialty to a text chip. The layout is picked once, when the adapter is built;
 * the text color and background are picked on every bind from isSelect and from whether
 * DeviceUtils reports a tablet. SmallSpecialtyAdapter changes isSelect and then calls
 * notifyItemChanged so that this bind redraws the chip.
 */
package com.prinevo.tablet.common.adapter

import android.content.Context
import android.widget.TextView
import com.lwkandroid.rcvadapter.RcvSingleAdapter
import com.lwkandroid.rcvadapter.holder.RcvHolder
import com.prinevo.tablet.common.R
import com.prinevo.tablet.common.model.CourseTypeSubClassList
import com.zjy.xbase.utils.ColorUtils
import com.zjy.xbase.utils.DeviceUtils

class SpecialtyAdapter(context: Context, data: List<CourseTypeSubClassList.Sublist>?) :
    RcvSingleAdapter<CourseTypeSubClassList.Sublist>(context, if (DeviceUtils.isTablet()) R.layout.item_specialty else R.layout.item_specialty_for_phone, data) {

    override fun onBindView(
        holder: RcvHolder,
        itemData: CourseTypeSubClassList.Sublist,
        position: Int
    ) {
        val tvSmallSpecialty = holder.findView<TextView>(R.id.tvSmallSpecialty)
        tvSmallSpecialty?.let {
            it.text = itemData.courseTypeSubclassName
            // Each branch sets both the color and the background, so a recycled chip never keeps
            // the other state's look.
            if (itemData.isSelect) {
                it.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
                it.setBackgroundResource(if (DeviceUtils.isTablet())R.drawable.bg_small_specialty_select else R.drawable.bg_small_specialty_for_phone_select)
            } else {
                it.setTextColor(ColorUtils.getColor(R.color.major_small_specialty_text_color))
                it.setBackgroundResource(if (DeviceUtils.isTablet())R.drawable.bg_small_specialty_unselect else R.drawable.bg_small_specialty_for_phone_unselect)
            }
        }
    }
}
