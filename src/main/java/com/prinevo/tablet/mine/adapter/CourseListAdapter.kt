/*
 * Binds each course card in the course overview list. The card shows the course name twice, once
 * over the cover and once below it, along with a study status and a progress percentage. The cover
 * is loaded with Glide only when courseImgUrl is non-empty; otherwise the cover view is hidden.
 */
package com.prinevo.tablet.mine.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.lwkandroid.rcvadapter.RcvSingleAdapter
import com.lwkandroid.rcvadapter.holder.RcvHolder
import com.prinevo.tablet.common.model.CourseListModel
import com.prinevo.tablet.mine.R
import com.zjy.xbase.utils.StringUtils

/**
 * @Description 课程列表概览
 */
class CourseListAdapter(
    context: Context,
    beans: MutableList<CourseListModel.Data>
) :
    RcvSingleAdapter<CourseListModel.Data>(context, R.layout.item_course, beans) {

    override fun onBindView(holder: RcvHolder, itemData: CourseListModel.Data, position: Int) {
        // Each view is looked up on its first use within this bind, and every one of them is used
        // below.
        val tvCourseNameForCover by lazy { holder.findView(R.id.tvCourseNameForCover) as TextView }
        val ivCourseCover by lazy { holder.findView(R.id.ivCourseCover) as ImageView }
        val tvCourseName by lazy { holder.findView(R.id.tvCourseName) as TextView }
        val tvDes by lazy { holder.findView(R.id.tvDes) as TextView }
        val tvProgress by lazy { holder.findView(R.id.tvProgress) as TextView }

        tvCourseNameForCover.text = itemData.courseName
        if (!StringUtils.isEmpty(itemData.courseImgUrl)) {
            ivCourseCover.visibility = View.VISIBLE
            Glide.with(context).load(itemData.courseImgUrl).into(ivCourseCover)
        } else {
            ivCourseCover.visibility = View.GONE
        }

        tvCourseName.text = itemData.courseName
        // This is an exact double comparison. A schedule of 0.00 shows "暂未学习" and makes the
        // progress view INVISIBLE, which keeps its space in the layout. A schedule of 12.5 shows
        // "已学习" and "12.5%".
        if (itemData.schedule == 0.00) {
            tvProgress.visibility = View.INVISIBLE
            tvDes.text = "暂未学习"
        } else {
            tvProgress.visibility = View.VISIBLE
            tvDes.text = "已学习"
        }
        // The percentage text is written in both branches, so a hidden progress view still holds
        // "0.0%".
        tvProgress.text = "${itemData.schedule}%"
    }
}
