/*
 * Binds one answer option per row: its text, shown only when non-empty, and its image through
 * ExerciseCommonUtil.processIv.
 */
package com.prinevo.tablet.question.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.prinevo.tablet.common.bean.QuestionBankModel
import com.prinevo.tablet.common.utils.CommonUtil
import com.prinevo.tablet.common.utils.ExerciseCommonUtil
import com.prinevo.tablet.question.R
import com.prinevo.tablet.question.databinding.ItemDoExerciseOptionBinding
import com.zjy.xbase.utils.StringUtils

class NewOptionAdapter(datas: MutableList<QuestionBankModel.Answer>) :
    BaseQuickAdapter<QuestionBankModel.Answer, DataBindingHolder<ItemDoExerciseOptionBinding>>(datas) {

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemDoExerciseOptionBinding>,
        position: Int,
        item: QuestionBankModel.Answer?,
    ) {
        item?.apply {
            holder.binding.apply {
                bean = item

                tvOptionTitle.apply {
                    // Visibility is set in both branches, so a recycled row that held text is
                    // hidden again when this option has none.
                    if (StringUtils.isEmpty(item.answers)) {
                        visibility = View.GONE
                    } else {
                        // An empty prefix leaves only the option's own text.
                        CommonUtil.processSpannableText(
                            this@apply,
                            "",
                            item.answers,
                            true
                        )
                        visibility = View.VISIBLE
                    }
                }

                ExerciseCommonUtil.processIv(ivOptionImg, item.titleImg)
            }
        }

    }

    /**
     * All options use the one layout, whatever the view type.
     */
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): DataBindingHolder<ItemDoExerciseOptionBinding> {
        return DataBindingHolder(R.layout.item_do_exercise_option, parent)
    }
}
