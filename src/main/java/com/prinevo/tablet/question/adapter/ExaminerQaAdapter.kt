/*
 * Shows examiner question-and-answer rows whose answer block is collapsed or expanded according to
 * each item's isExpand flag. That flag sets the answer visibility, the toggle label and the
 * toggle's trailing icon together. The adapter only reads the flag, so a change shows once the row
 * is rebound.
 */
package com.prinevo.tablet.question.adapter

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.lwkandroid.rcvadapter.RcvSingleAdapter
import com.lwkandroid.rcvadapter.holder.RcvHolder
import com.prinevo.tablet.common.model.ExaminerModel
import com.prinevo.tablet.question.R
import com.zjy.xbase.utils.ClickUtils
import com.zjy.xbase.utils.ConvertUtils
import com.zjy.xbase.utils.ResourceUtils

class ExaminerQaAdapter(
    context: Context,
    datas: MutableList<ExaminerModel.DataDTO>
) :
    RcvSingleAdapter<ExaminerModel.DataDTO>(context, R.layout.item_examiner_qa, datas) {
    override fun onBindView(holder: RcvHolder, itemData: ExaminerModel.DataDTO, position: Int) {
        val tvAsk = holder.findView<TextView>(R.id.tvAsk)
        val llAnswer = holder.findView<LinearLayout>(R.id.llAnswer)
        val tvAnswer = holder.findView<TextView>(R.id.tvAnswer)
        val tvCloseAndExpand = holder.findView<TextView>(R.id.tvCloseAndExpand)
        tvAsk.text = itemData.questionAsk
        tvAnswer.text = itemData.questionAnswer
        if (itemData.isExpand) {
            llAnswer.visibility = View.VISIBLE
            tvCloseAndExpand.text = "收起答案"
        } else {
            llAnswer.visibility = View.GONE
            tvCloseAndExpand.text = "显示答案"
        }
        // Only the right-hand drawable is set, and it is set for both states, so a recycled row
        // never keeps the other state's icon.
        tvCloseAndExpand.setCompoundDrawablesWithIntrinsicBounds(
            null, null,
            ResourceUtils.getDrawable(
                if (itemData.isExpand) com.prinevo.tablet.common.R.mipmap.ic_close_examiner else com.prinevo.tablet.common.R.mipmap.ic_expand_examiner
            ),
            null
        )
        // Passes 25dp, converted to pixels, to ClickUtils.expandClickArea for the toggle label.
        ClickUtils.expandClickArea(tvCloseAndExpand, ConvertUtils.dp2px(25f))
    }
}
