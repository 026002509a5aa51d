/*
 * Binds one row per course, showing an expand arrow, the course name, an optional handouts link,
 * and a nested chapter list. Each bind builds a new CourseChapterAdapter from the course's chapter
 * data and status. Chapter clicks and section clicks are forwarded to the constructor callbacks
 * with this course's position added in front. ClassCourseClassifyAdapter then adds the category
 * position on top of that.
 */
package com.prinevo.tablet.mine.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lwkandroid.rcvadapter.RcvSingleAdapter
import com.lwkandroid.rcvadapter.holder.RcvHolder
import com.prinevo.tablet.common.R as CommonR
import com.prinevo.tablet.common.model.CourseChapterListModel
import com.prinevo.tablet.common.model.CourseClassModel
import com.prinevo.tablet.common.model.CourseSectionListModel
import com.prinevo.tablet.mine.R
import com.zjy.xbase.utils.ResourceUtils

class ClassCourseListAdapter(
    context: Context,
    datas: List<CourseClassModel.Data.Courselist>,
    private val onSeeMoreHandoutsClickListener: (CourseClassModel.Data.Courselist) -> Unit,
    private val onChapterClickListener: (Int, CourseChapterAdapter, CourseChapterListModel.Data, Int) -> Unit,
    private val onSectionClickListener: (Int, Int, ChapterSectionAdapter, CourseSectionListModel.Data, Int) -> Unit
) : RcvSingleAdapter<CourseClassModel.Data.Courselist>(context, R.layout.item_course_class, datas) {

    override fun onBindView(holder: RcvHolder, itemData: CourseClassModel.Data.Courselist, position: Int) {
        val tvIndicator = holder.findView<TextView>(R.id.tvIndicator)
        val tvCourseName = holder.findView<TextView>(R.id.tvCourseName)
        val tvSeeMoreHandouts = holder.findView<TextView>(R.id.tvSeeMoreHandouts)
        val rvCourseChapter = holder.findView<RecyclerView>(R.id.rvCourseChapter)
        // The arrow goes on the left side here, while the category header places its arrow on the
        // right.
        tvIndicator.setCompoundDrawablesWithIntrinsicBounds(
            ResourceUtils.getDrawable(
                if (itemData.isOpen) CommonR.mipmap.ic_expand_course
                else CommonR.mipmap.ic_closepan_course
            ), null, null, null
        )
        tvCourseName.text = itemData.courseName
        // Only hasHandout == 1 shows the link. Any other value, including 0 or unexpected codes,
        // hides it.
        tvSeeMoreHandouts.visibility = if (itemData.hasHandout == 1) View.VISIBLE else View.GONE
        // The listener is set on every bind, even when the link is hidden. It captures this bind's
        // itemData, so a recycled row always reports the course it currently shows.
        tvSeeMoreHandouts.setOnClickListener {
            onSeeMoreHandoutsClickListener.invoke(itemData)
        }
        rvCourseChapter.visibility =
            if (itemData.isOpen) View.VISIBLE else View.GONE

        rvCourseChapter.layoutManager =
            LinearLayoutManager(rvCourseChapter.context, LinearLayoutManager.VERTICAL, false)
        // courseStatus is passed through to the chapter adapter. The section callback receives
        // (chapterPos, sectionAdapter, data, pos) and sends out (coursePos, chapterPos,
        // sectionAdapter, data, pos).
        val adapter =
            CourseChapterAdapter(
                context,
                itemData.courseChapterListDatas,
                itemData.courseStatus, { chapterPos, chapterSectionAdapter, data, pos ->
                    onSectionClickListener.invoke(
                        position,
                        chapterPos,
                        chapterSectionAdapter,
                        data,
                        pos
                    )
                }
            )
        adapter.enableItemShowingAnim(true)
        // Chapter clicks are bound to the llChapterParent view. The chapter adapter is handed back
        // so the caller can change that chapter row, for example to expand its sections.
        adapter.setOnChildClickListener(R.id.llChapterParent) { viewId, view, data, pos ->
            onChapterClickListener.invoke(position, adapter, data, pos)
        }
        rvCourseChapter.adapter = adapter
    }
}
