/*
 * Binds the choices of an exercise error-correction form as labels whose text colour and
 * background follow each item's isSelect flag.
 */
package com.prinevo.tablet.question.adapter

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import com.lwkandroid.rcvadapter.RcvSingleAdapter
import com.lwkandroid.rcvadapter.holder.RcvHolder
import com.prinevo.tablet.question.R
import com.prinevo.tablet.question.bean.ExerciseErrorCorrectionOptionBean
import com.zjy.xbase.utils.ColorUtils

class ExerciseErrorCorrectionOptionAdapter(
    context: Context,
    datas: MutableList<ExerciseErrorCorrectionOptionBean>
) : RcvSingleAdapter<ExerciseErrorCorrectionOptionBean>(
    context,
    R.layout.item_exercise_error_correction_option,
    datas
) {
    override fun onBindView(
        holder: RcvHolder,
        itemData: ExerciseErrorCorrectionOptionBean,
        position: Int
    ) {
        val tvName = holder.findView<TextView>(R.id.tvName)
        tvName.text = itemData.des
        // Both branches set the text colour and the background, so a recycled view never keeps the
        // other state's styling; this adapter only reads isSelect and never changes it.
        if (itemData.isSelect) {
            tvName.setTextColor(Color.WHITE)
            tvName.setBackgroundResource(R.drawable.bg_exercise_error_correction_option_select)
        } else {
            tvName.setTextColor(ColorUtils.getColor(com.prinevo.tablet.common.R.color.major_small_specialty_text_color))
            tvName.setBackgroundResource(R.drawable.bg_exercise_error_correction_option_unselect)
        }
    }
}
