/*
 * Lists option strings, showing the one equal to selectText in the primary colour and the rest in
 * white. When curType is TYPE_CHANGE_SPEED, each label gets an X suffix, so 1.5 shows as 1.5X.
 */
package com.prinevo.tablet.common.adapter

import android.content.Context
import android.graphics.Color

import com.lwkandroid.rcvadapter.RcvSingleAdapter
import com.lwkandroid.rcvadapter.holder.RcvHolder
import com.prinevo.tablet.common.R
import com.zjy.xbase.utils.ColorUtils

class CourseVideoOptionAdapter(
    context: Context,
    datas: List<String>,
    private val curType: String,
    private val selectText: String
) :
    RcvSingleAdapter<String>(
        context, R.layout.item_course_video_option,
        datas
    ) {
    override fun onBindView(holder: RcvHolder, itemData: String, position: Int) {
        holder.setTvText(R.id.tvOption, "$itemData${if (curType == "TYPE_CHANGE_SPEED") "X" else ""}")
        holder.setTvColor(
            R.id.tvOption,
            if (itemData == selectText) ColorUtils.getColor(R.color.colorPrimary) else Color.WHITE
        )
    }
}
