/*
 * Lists question categories as expandable rows, each holding a nested ChapterSectionAdapter list
 * of its sections, and forwards section taps to the OnChapterSectionClickListener passed in. Each
 * row's isOpen flag and one adapter-wide random-extraction flag decide what a bind shows;
 * setRandomExtractionBtnState changes that flag and rebinds every row.
 */
package com.prinevo.tablet.question.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lwkandroid.rcvadapter.RcvSingleAdapter
import com.lwkandroid.rcvadapter.holder.RcvHolder
import com.prinevo.tablet.common.model.QuestionCategorySelectModel
import com.prinevo.tablet.common.model.QuestionSubCategorySelectModel
import com.prinevo.tablet.question.R

class ChapterPracticeAdapter(
    context: Context,
    datas: List<QuestionCategorySelectModel.Data>?,
    var listener: OnChapterSectionClickListener
) :
    RcvSingleAdapter<QuestionCategorySelectModel.Data>(
        context,
        R.layout.item_chapter_practice,
        datas
    ) {

    /**
     * Shared by all rows and changed only through setRandomExtractionBtnState, which rebinds the
     * rows so the change becomes visible.
     */
    private var showRandomExtractionBtn = false

    //showRandomExtractionBtn控制每一项是否显示随机抽题按钮
    override fun onBindView(
        holder: RcvHolder,
        itemData: QuestionCategorySelectModel.Data,
        position: Int
    ) {
        holder.setTvText(R.id.tvName, itemData.name)
        holder.setTvText(
            R.id.tvDes,
            "已做${itemData.bankCount}/总题数${itemData.totalBank}/正确率${itemData.accuracy}%"
        )
        // isOpen is only read here, so a row shows a new open state only once that row is rebound.
        if (itemData.isOpen) {
            holder.setBtnText(R.id.btnCloseAndOpen, "收起")
            holder.setVisibility(R.id.rvSection, View.VISIBLE)
        } else {
            holder.setBtnText(R.id.btnCloseAndOpen, "展开")
            holder.setVisibility(R.id.rvSection, View.GONE)
        }
        holder.setVisibility(
            R.id.btnRandomExtraction,
            if (showRandomExtractionBtn) View.VISIBLE else View.GONE
        )
        // A new layout manager and section adapter are set on every bind, so a recycled row never
        // keeps the previous category's sections.
        val rvSection = holder.findView<RecyclerView>(R.id.rvSection)
        rvSection.layoutManager = LinearLayoutManager(
            rvSection.context,
            LinearLayoutManager.VERTICAL,
            false
        )
        val adapter = ChapterSectionAdapter(rvSection.context, itemData.sectionDatas)
        adapter.enableItemShowingAnim(false)
        // pos is the section's index inside this category's list, not the category row's position.
        adapter.setOnItemClickListener { rcvAdapter, data, pos ->
            listener.onClick(data, pos)
        }
        rvSection.adapter = adapter
        rvSection.itemAnimator = null
    }

    fun setRandomExtractionBtnState(isShow: Boolean) {
        showRandomExtractionBtn = isShow
        // Rebinds rows 0 through dataSize - 1 so each picks up the new flag.
        notifyItemRangeChanged(0, dataSize)
    }

    interface OnChapterSectionClickListener {
        fun onClick(data: QuestionSubCategorySelectModel.Data, position: Int)
    }
}
