/*
 * Renders a question answer card: each outer row binds one QuestionTypeInfoBean and fills a nested
 * grid with the questions in datas from its start index up to, but not including, its end index.
 * The inner QuestionCardOptionAdapter binds each question model to a cell. Tapping a cell posts a
 * "CHANGE_QUESTION_POSITION_EVENT" BaseEventBean carrying that question's pos on the default
 * EventBus. The grid's column count is worked out from the nested list's width once it has been
 * laid out.
 */
package com.prinevo.tablet.question.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.prinevo.tablet.common.bean.BaseEventBean
import com.prinevo.tablet.common.bean.QuestionBankModel
import com.prinevo.tablet.common.bean.QuestionTypeInfoBean
import com.prinevo.tablet.question.R
import com.prinevo.tablet.question.databinding.ItemQuestionCardOptionBinding
import com.prinevo.tablet.question.databinding.ItemQuestionCardParentBinding
import com.zjy.xbase.utils.ConvertUtils

import org.greenrobot.eventbus.EventBus

class QuestionCardAdapter(
    questionTypeInfoBeans: MutableList<QuestionTypeInfoBean>,
    val datas: MutableList<QuestionBankModel.DoExerciseBeanModel>
) :
    BaseQuickAdapter<QuestionTypeInfoBean, DataBindingHolder<ItemQuestionCardParentBinding>>(
        questionTypeInfoBeans
    ) {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemQuestionCardParentBinding> {
        return DataBindingHolder(R.layout.item_question_card_parent, parent)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemQuestionCardParentBinding>,
        position: Int,
        item: QuestionTypeInfoBean?
    ) {
        item?.let {
            holder.binding.bean = it
            // Guards the sub-list below: when datas holds fewer questions than this group's end,
            // only the header bean is bound and no grid is built, e.g. end 20 with 15 questions.
            if (datas.size < it.end) return@let
            val myAdapter =
                QuestionCardOptionAdapter(datas.subList(it.start, it.end)).apply {
                    itemAnimation = null
                    // position is the index inside this group's sub-list, so the question's own
                    // pos field is posted, not the position.
                    setOnItemClickListener { _, _, position ->
                        getItem(position)?.let {
                            EventBus.getDefault()
                                .post(
                                    BaseEventBean(
                                        "CHANGE_QUESTION_POSITION_EVENT",
                                        it.pos
                                    )
                                )
                        }
                    }
                }
            holder.binding.rvQuestionCardChild.apply {
                // Deferred with post so that width is read after the nested list has been measured
                // rather than as zero.
                post {
                    // one column per 40dp of available width
                    val column = ConvertUtils.px2dp(width).div(40)
                    layoutManager = GridLayoutManager(this@QuestionCardAdapter.context, column, RecyclerView.VERTICAL, false)
                    adapter = myAdapter
                    // The holder is reused across binds, so the spacing decoration is added only
                    // on the first bind; without the check each rebind would stack another 10dp
                    // gap.
                    if (itemDecorationCount == 0) {
                        addItemDecoration(
                            GridSpacingItemDecoration(
                                column,
                                ConvertUtils.dp2px(10F),
                                false
                            )
                        )
                    }
                    itemAnimator = null
                }
            }
        }
    }

    class QuestionCardOptionAdapter(datas: MutableList<QuestionBankModel.DoExerciseBeanModel>) :
        BaseQuickAdapter<QuestionBankModel.DoExerciseBeanModel, DataBindingHolder<ItemQuestionCardOptionBinding>>(
            datas
        ) {

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): DataBindingHolder<ItemQuestionCardOptionBinding> {
            return DataBindingHolder(R.layout.item_question_card_option, parent)
        }

        override fun onBindViewHolder(
            holder: DataBindingHolder<ItemQuestionCardOptionBinding>,
            position: Int,
            item: QuestionBankModel.DoExerciseBeanModel?
        ) {
            item?.let {
                holder.binding.bean = it
            }
        }
    }


}
