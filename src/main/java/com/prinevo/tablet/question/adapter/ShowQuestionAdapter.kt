/*
 * Shows an expandable two-level list: each parent row has a title, a count, an expand or collapse
 * icon, and a nested list of sub-items bound by ContentAdapter. A parent's isShow flag decides
 * whether its nested list and bottom line are shown and which icon is drawn; this adapter only
 * reads the flag. With isAnswerQuestionRecord set, the parent count is hidden, expanded parents
 * show a total and finished summary, and sub-rows show done over total. Taps on a sub-row's
 * clParent view go to onSubItemClick with the sub-item and its index in its parent's list.
 */
package com.prinevo.tablet.question.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lwkandroid.rcvadapter.RcvSingleAdapter
import com.lwkandroid.rcvadapter.holder.RcvHolder
import com.prinevo.tablet.common.bean.BaseShowQuestionBean
import com.prinevo.tablet.question.R
import com.zjy.xbase.utils.ConvertUtils
import com.zjy.xbase.utils.ResourceUtils

class ShowQuestionAdapter(
    context: Context,
    datas: MutableList<BaseShowQuestionBean>,
    private val onSubItemClick: (BaseShowQuestionBean.BaseShowQuestionSubBean, Int) -> Unit,
    private val isAnswerQuestionRecord: Boolean = false
) : RcvSingleAdapter<BaseShowQuestionBean>(context, R.layout.item_show_question_parent, datas) {
    override fun onBindView(holder: RcvHolder, itemData: BaseShowQuestionBean, position: Int) {
        val bottomLineT = holder.findView<View>(R.id.bottomLine)
        val nameT = holder.findView<TextView>(R.id.tvName)
        val countT = holder.findView<TextView>(R.id.tvCount)
        val tvDoExerciseDesT = holder.findView<TextView>(R.id.tvDoExerciseDes)
        val contentT = holder.findView<RecyclerView>(R.id.rvContent)
        //是答题记录隐藏 数量
        if (isAnswerQuestionRecord) {
            countT.visibility = View.GONE
            //章节的可以展开隐藏
            if (itemData.isShow) {
                tvDoExerciseDesT.visibility = View.VISIBLE
                // With totalCount 12 and doCount 5 this reads "共12题,未做完" (not finished), while
                // doCount 12 gives "已做完" (finished); any doCount other than totalCount counts as
                // not finished.
                tvDoExerciseDesT.text = "共${itemData.totalCount}题," + if (itemData.doCount != itemData.totalCount) {
                    "未做完"
                }else{
                    "已做完"
                }
                // Bottom padding is 5dp while the summary line sits below the title and 15dp when
                // it is hidden; top padding is 15dp either way.
                nameT.setPadding(0, ConvertUtils.dp2px(15F), 0, ConvertUtils.dp2px(5F))
            } else {
                tvDoExerciseDesT.visibility = View.GONE
                nameT.setPadding(0, ConvertUtils.dp2px(15F), 0, ConvertUtils.dp2px(15F))
            }
        } else {
            countT.visibility = View.VISIBLE
        }
        val drawable: Drawable = if (itemData.isShow) {
            ResourceUtils.getDrawable(com.prinevo.tablet.common.R.mipmap.ic_question_closepan)
        } else {
            ResourceUtils.getDrawable(com.prinevo.tablet.common.R.mipmap.ic_question_expand)
        }
        nameT.setCompoundDrawablesWithIntrinsicBounds(
            drawable,
            null,
            null,
            null
        )
        if (itemData.isShow) {
            bottomLineT.visibility = View.VISIBLE
            contentT.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the divider's space in the row, while GONE drops the collapsed
            // nested list from the layout entirely.
            bottomLineT.visibility = View.INVISIBLE
            contentT.visibility = View.GONE
        }
        nameT.text = itemData.title
        countT.text = itemData.totalCount.toString()
        // A fresh child adapter and layout manager are set on every bind, so a recycled row never
        // keeps the previous parent's sub-items.
        val sonAdapter = ContentAdapter(context, itemData.subData, isAnswerQuestionRecord).apply {
            enableItemShowingAnim(false)
            setOnChildClickListener(R.id.clParent) { _, _, data, position ->
                onSubItemClick.invoke(data, position)
            }
        }
        contentT.layoutManager = LinearLayoutManager(contentT.context, RecyclerView.VERTICAL, false)
        contentT.adapter = sonAdapter
    }

    class ContentAdapter(
        context: Context,
        datas: MutableList<BaseShowQuestionBean.BaseShowQuestionSubBean>,
        private val isAnswerQuestionRecord: Boolean = false
    ) :
        RcvSingleAdapter<BaseShowQuestionBean.BaseShowQuestionSubBean>(
            context,
            R.layout.item_show_question_child,
            datas
        ) {
        override fun onBindView(
            holder: RcvHolder,
            itemData: BaseShowQuestionBean.BaseShowQuestionSubBean,
            position: Int
        ) {
            val topLineT = holder.findView<View>(R.id.topLine)
            val bottomLineT = holder.findView<View>(R.id.bottomLine)
            val childNameT = holder.findView<TextView>(R.id.tvSubName)
            val countT = holder.findView<TextView>(R.id.tvCount)

            // Only the last sub-row hides its bottom line, e.g. with 3 sub-items position 2 is
            // last; the top line shows on every row.
            if (position+1 == dataSize) {
                topLineT.visibility = View.VISIBLE
                bottomLineT.visibility = View.INVISIBLE
            } else {
                topLineT.visibility = View.VISIBLE
                bottomLineT.visibility = View.VISIBLE
            }
            childNameT.text = itemData.title
            countT.text =
                if (isAnswerQuestionRecord) "${itemData.doCount}/${itemData.totalCount}" else itemData.totalCount.toString()
        }
    }
}
