/*
 * Binds one row per course category as a collapsible header over a nested list of courses, which
 * in turn nests chapters and sections. Each bind reads the row's isOpen flag to pick the header
 * arrow and to show or hide the inner list. It then builds a fresh ClassCourseListAdapter for that
 * row's courseList. Clicks from the deeper levels are forwarded to the constructor callbacks with
 * this row's position added in front, so callers get the full path down to the item.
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

/**
 * Callers supply four callbacks, and each receives the category position first. Callers are
 * expected to flip isOpen on the data and rebind the row, because this adapter keeps no open state
 * of its own.
 */
class ClassCourseClassifyAdapter(
    context: Context,
    datas: MutableList<CourseClassModel.Data.CourseClassifyList>,
    private val onSeeMoreHandoutsClickListener: (CourseClassModel.Data.Courselist) -> Unit,
    private val onCourseClickListener: (Int, Int, ClassCourseListAdapter, CourseClassModel.Data.Courselist) -> Unit,
    private val onChapterClickListener: (Int, Int, CourseChapterAdapter, CourseChapterListModel.Data, Int) -> Unit,
    private val onSectionClickListener: (Int, Int, Int, ChapterSectionAdapter, CourseSectionListModel.Data, Int) -> Unit

) : RcvSingleAdapter<CourseClassModel.Data.CourseClassifyList>(
    context, R.layout.item_class_course_classify, datas
) {
    override fun onBindView(
        holder: RcvHolder,
        itemData: CourseClassModel.Data.CourseClassifyList,
        position: Int
    ) {


        // These lazy delegates are local to each bind, so the views are looked up again every time
        // a row binds.
        val tvClassifyName by lazy { holder.findView<TextView>(R.id.tvClassifyName) }
        val rvClassify by lazy { holder.findView<RecyclerView>(R.id.rvClassify) }
        tvClassifyName.text = itemData.courseClassifyName
        tvClassifyName.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            ResourceUtils.getDrawable(
                if (itemData.isOpen) CommonR.mipmap.ic_expand_course
                else CommonR.mipmap.ic_closepan_course
            ),
            null
        )
        // When collapsed, the inner list is hidden but is still given a layout manager and adapter
        // below.
        rvClassify.visibility = if (itemData.isOpen)View.VISIBLE else View.GONE

        rvClassify.layoutManager = LinearLayoutManager(rvClassify.context,LinearLayoutManager.VERTICAL,false)
        // Positions build up level by level. For example, tapping a section in chapter 1 of course
        // 0 under category row 3 reaches onSectionClickListener as (3, 0, 1, sectionAdapter, data,
        // pos).
        val adapter = ClassCourseListAdapter(context,itemData.courseList,{
            onSeeMoreHandoutsClickListener.invoke(it)
        },{ coursePos, chapterAdapter, data, pos ->
            onChapterClickListener.invoke(position, coursePos, chapterAdapter, data, pos)
        }) { coursePos, chapterPos, sectionAdapter, data, pos ->
            onSectionClickListener.invoke(position, coursePos, chapterPos, sectionAdapter, data, pos)
        }
        adapter.enableItemShowingAnim(true)
        // The inner adapter is passed back along with the outer and inner positions, so the caller
        // can act on that course's list directly.
        adapter.setOnChildClickListener(R.id.llCourseParent) { viewId, view, data, pos ->
            onCourseClickListener.invoke(position, pos, adapter, data)
        }
        rvClassify.adapter = adapter
    }
}
