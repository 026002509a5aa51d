/*
 * Binds one course group on the handouts screen: the course name, a handout count with an expand
 * or collapse arrow, and a nested list of that course's handouts. The group's isOpen flag picks
 * the arrow drawable and decides whether the nested list is visible. Each bind builds a new
 * CourseHandoutsAdapter over listhandouts. That adapter's preview and export taps go to the two
 * constructor callbacks, and each callback receives the course name together with the tapped
 * handout.
 */
package com.prinevo.tablet.mine.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lwkandroid.rcvadapter.RcvSingleAdapter
import com.lwkandroid.rcvadapter.holder.RcvHolder
import com.prinevo.tablet.common.model.CourseClassModel
import com.prinevo.tablet.mine.R
import com.zjy.xbase.utils.ResourceUtils

class CourseHandoutsListAdapter(
    context: Context,
    datas: MutableList<CourseClassModel.Data.HandoutsCourselist>,
    private val onPreviewClick: (String, CourseClassModel.Data.HandoutsList) -> Unit,
    private val onExportClick: (String, CourseClassModel.Data.HandoutsList) -> Unit
) : RcvSingleAdapter<CourseClassModel.Data.HandoutsCourselist>(
    context,
    R.layout.item_course_handouts_list,
    datas
) {

    override fun onBindView(
        holder: RcvHolder,
        itemData: CourseClassModel.Data.HandoutsCourselist,
        position: Int
    ) {
        val tvCourseName = holder.findView(R.id.tvCourseName) as TextView
        val tvCount = holder.findView(R.id.tvCount) as TextView
        val rvHandouts = holder.findView(R.id.rvHandouts) as RecyclerView

        tvCourseName.text = itemData.courseName
        // The count is the live size of listhandouts, so a course with 3 handouts shows "共3个".
        tvCount.text = "共${itemData.listhandouts.size}个"
        // The arrow goes in the third argument, the right-hand drawable slot, so it appears after
        // the count text.
        tvCount.setCompoundDrawablesWithIntrinsicBounds(
            null, null, ResourceUtils.getDrawable(
                if (itemData.isOpen) com.prinevo.tablet.common.R.mipmap.ic_expand_course
                else com.prinevo.tablet.common.R.mipmap.ic_closepan_course
            ), null
        )

        // 展示文档列表
        rvHandouts.visibility = if (itemData.isOpen) View.VISIBLE else View.GONE

        // 配置文档列表
        val handoutsAdapter =
            CourseHandoutsAdapter(
                context = context,
                datas = itemData.listhandouts
            ).apply {
                // 开启加载动画
                enableItemShowingAnim(true)

                // The course name is captured from the outer group item because the nested handout
                // data passed to the callback carries only the handout itself.
                setOnChildClickListener(R.id.tvPreview) { view, t, data, index ->
                    onPreviewClick(itemData.courseName, data)
                }
                setOnChildClickListener(R.id.tvExport) { view, t, data, index ->
                    onExportClick(itemData.courseName, data)
                }
            }
        // Unlike the chapter list, this nested list keeps its default item animator, and item
        // showing animation is left on.
        with(rvHandouts) {
            layoutManager =
                LinearLayoutManager(rvHandouts.context, RecyclerView.VERTICAL, false)
            adapter = handoutsAdapter
        }
    }
}
