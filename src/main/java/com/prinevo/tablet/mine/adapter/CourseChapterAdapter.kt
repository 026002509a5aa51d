/*
 * Binds one chapter row of a course's table of contents: a state icon, the chapter name, a section
 * count, and a nested vertical list of that chapter's sections, rebuilt on every bind. The
 * chapter's isOpen flag picks the indicator drawable and shows or hides the section container.
 * Nothing here changes isOpen, so the caller must change it and rebind the row to expand or
 * collapse it. A tap on a section goes to the constructor callback with four values: the chapter
 * position, the nested adapter, the tapped section data and its index inside that chapter.
 */
package com.prinevo.tablet.mine.adapter

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lwkandroid.rcvadapter.RcvSingleAdapter
import com.lwkandroid.rcvadapter.holder.RcvHolder
import com.prinevo.tablet.common.model.CourseChapterListModel
import com.prinevo.tablet.common.model.CourseSectionListModel
import com.prinevo.tablet.mine.R
import com.zjy.xbase.utils.ResourceUtils

/**
 * @Description 目录-章
 */
class CourseChapterAdapter(
    context: Context,
    datas: MutableList<CourseChapterListModel.Data>,
    private val courseStatus: Int = 1,
    private val onSectionClickListener: (Int, ChapterSectionAdapter, CourseSectionListModel.Data, Int) -> Unit
) :
    RcvSingleAdapter<CourseChapterListModel.Data>(context, R.layout.item_course_chapter, datas) {

    override fun onBindView(
        holder: RcvHolder,
        itemData: CourseChapterListModel.Data,
        position: Int
    ) {
        val tvIndicator = holder.findView(R.id.tvIndicator) as TextView
        val tvChapterName = holder.findView(R.id.tvChapterName) as TextView
        val tvSectionCount = holder.findView(R.id.tvSectionCount) as TextView
        val llSection = holder.findView(R.id.llSection) as LinearLayout
        val rvSection = holder.findView(R.id.rvSection) as RecyclerView

        tvIndicator.setCompoundDrawablesWithIntrinsicBounds(
            ResourceUtils.getDrawable(
                if (itemData.isOpen) com.prinevo.tablet.common.R.mipmap.ic_expand_chapter
                else com.prinevo.tablet.common.R.mipmap.ic_closepan_chapter
            ), null, null, null
        )
        tvChapterName.text = itemData.courseChapterName
        // The count comes from the courseSectionSize field rather than from the length of
        // courseSectionListDatas, so a chapter with 5 sections reads "共5节".
        tvSectionCount.text = "共${itemData.courseSectionSize}节"

        // 展示小节列表
        llSection.visibility = when (itemData.isOpen) {
            true -> View.VISIBLE
            else -> View.GONE
        }

        // 配置小节列表
        val chapterAdapter =
            ChapterSectionAdapter(
                context = context,
                datas = itemData.courseSectionListDatas,
                courseStatus
            ).apply {
                // 关闭加载动画
                enableItemShowingAnim(false)

                // The position captured here is the chapter's position at bind time, and
                // this@apply is the ChapterSectionAdapter created just above, so the callback
                // receives the exact inner adapter that holds the tapped section.
                setOnChildClickListener(
                    R.id.llSectionParent
                ) { view, t, data, index ->
                    onSectionClickListener(position, this@apply, data, index)
                }
            }
        with(rvSection) {
            // Setting the item animator to null, together with turning off the showing animation
            // above, makes changes to the section list redraw without animation.
            itemAnimator = null
            layoutManager =
                LinearLayoutManager(rvSection.context, RecyclerView.VERTICAL, false)
            adapter = chapterAdapter
        }
    }
}
