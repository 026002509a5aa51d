/*
 * Fills one row of a chapter tree from a TreeItemBean, styling it by depth and showing either an
 * expand arrow or a leaf indicator depending on haveNextLevel. Clicks on the indent strip or the
 * arrow frame open or close the row through the fragment's chapterAdapter. When the item has no
 * children loaded yet, the click asks the fragment to fetch them with getSection instead.
 */
package com.prinevo.tablet.question.fragment

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import com.prinevo.tablet.common.holder.BaseBindingHolder
import com.prinevo.tablet.common.utils.CommonUtil
import com.prinevo.tablet.question.bean.RankByTypeBean
import com.prinevo.tablet.question.bean.TreeItemBean
import com.prinevo.tablet.question.databinding.ItemNewRankByTypeChapterBinding
import com.zjy.xbase.utils.ColorUtils
import com.zjy.xbase.utils.ConvertUtils

/**
 * Row binder passed around as a three-argument function; it touches the fragment's chapterAdapter
 * only when a click happens, not while binding.
 */
internal class NewShowQuestionFragmentSetAdapterClosure(private val fragment: NewShowQuestionFragment) :
    Function3<BaseBindingHolder<ItemNewRankByTypeChapterBinding>, Int, TreeItemBean<RankByTypeBean>, Unit> {
    override fun invoke(
        holder: BaseBindingHolder<ItemNewRankByTypeChapterBinding>,
        position: Int,
        item: TreeItemBean<RankByTypeBean>
    ) {
        val binding = holder.binding
        // Top-level rows stay transparent; every deeper level shares one background colour.
        binding.llParent.setBackgroundColor(
            ColorUtils.getColor(
                if (item.level == 1) android.R.color.transparent else com.prinevo.tablet.common.R.color.question_second_level_bg_color
            )
        )
        binding.leftView.layoutParams.apply {
            // Indent grows by 10dp per level below the first: level 1 gives 0, level 3 gives 20dp.
            width = (item.level - 1) * ConvertUtils.dp2px(10f)
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        if (item.data.haveNextLevel) {
            binding.tvOpenAndClose.visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the space of the hidden view reserved while the two
            // views swap.
            binding.tvNotHaveNextLevelIndicator.visibility = View.INVISIBLE
            // Shows the close icon while the row is open and the open icon while it is closed,
            // tinted with the primary colour at level 1 and with the second-level tint below that.
            val openAndCloseDrawable = CommonUtil.setDrawableTint(
                if (item.isOpen) com.prinevo.tablet.common.R.mipmap.ic_new_close_exercise else com.prinevo.tablet.common.R.mipmap.ic_new_open_exercise,
                ColorUtils.getColor(if (item.level == 1) com.prinevo.tablet.common.R.color.colorPrimary else com.prinevo.tablet.common.R.color.question_second_level_tint_color)
            )
            binding.tvOpenAndClose.setCompoundDrawablesWithIntrinsicBounds(
                openAndCloseDrawable,
                null,
                null,
                null
            )
        } else {
            binding.tvOpenAndClose.visibility = View.INVISIBLE
            binding.tvNotHaveNextLevelIndicator.visibility = View.VISIBLE
        }
        binding.tvTitle.text = item.data.title
        binding.tvTitle.typeface =
            when (item.level) {
                1, 2 -> Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                else -> Typeface.DEFAULT
            }
        binding.tvDes.text = item.data.count.toString()
        // The listener captures this item, and bindingAdapterPosition is read at click time, so it
        // reflects the row's current place in the adapter.
        val onClickListener = View.OnClickListener {
            if (item.data.haveNextLevel) {
                if (item.child.isNotEmpty()) {
                    if (item.isOpen) {
                        fragment.chapterAdapter.close(holder.bindingAdapterPosition, item)
                    } else {
                        fragment.chapterAdapter.open(holder.bindingAdapterPosition, item)
                    }
                } else {
                    // Children not loaded yet, request them
                    fragment.getSection(item)
                }
            }
        }
        binding.leftView.setOnClickListener(onClickListener)
        binding.flOpenAndClose.setOnClickListener(onClickListener)
    }
}
