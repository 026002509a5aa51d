/*
 * Binds one section row of a chapter's nested list, showing its name and a progress line of done
 * count, total question count and accuracy percentage, in the same format ChapterPracticeAdapter
 * uses for its category rows.
 */
package com.prinevo.tablet.question.adapter

import android.content.Context
import com.lwkandroid.rcvadapter.RcvSingleAdapter
import com.lwkandroid.rcvadapter.holder.RcvHolder
import com.prinevo.tablet.common.model.QuestionSubCategorySelectModel
import com.prinevo.tablet.question.R

class ChapterSectionAdapter(
    context: Context,
    datas: List<QuestionSubCategorySelectModel.Data>?
) : RcvSingleAdapter<QuestionSubCategorySelectModel.Data>(
    context,
    R.layout.item_chapter_section,
    datas
) {
    override fun onBindView(
        holder: RcvHolder,
        itemData: QuestionSubCategorySelectModel.Data,
        position: Int
    ) {
        holder.setTvText(R.id.tvName, itemData.name)
        holder.setTvText(
            R.id.tvDes,
            "已做${itemData.bankCount}/总题数${itemData.totalBank}/正确率${itemData.accuracy}%"
        )
    }
}
