/*
 * Binds one user feedback record to each row of a list. The opinion text, add time and related
 * class name fill text views, and two reply counters decide whether the details entry and the
 * unread marker are shown. Every view's text and visibility is set on each bind, so a recycled row
 * never keeps an earlier record's state.
 */
package com.prinevo.tablet.home.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lwkandroid.rcvadapter.RcvSingleAdapter
import com.lwkandroid.rcvadapter.holder.RcvHolder
import com.prinevo.tablet.common.model.ListUserOpinionModel
import com.prinevo.tablet.home.R
import com.zjy.xbase.utils.StringUtils

class MyFeedBackListAdapter(context: Context, datas: MutableList<ListUserOpinionModel.Data>) :
    RcvSingleAdapter<ListUserOpinionModel.Data>(context, R.layout.item_my_feedback_list, datas) {
    override fun onBindView(
        holder: RcvHolder,
        itemData: ListUserOpinionModel.Data,
        position: Int
    ) {
        //问题贴
        val tvTitle by lazy {
            holder.findView<TextView>(R.id.tvTitle)
        }
        val tvDate by lazy {
            holder.findView<TextView>(R.id.tvDate)
        }
        val tvCourseName by lazy {
            holder.findView<TextView>(R.id.tvCourseName)
        }
        val tvDes by lazy {
            holder.findView<TextView>(R.id.tvDes)
        }
        val clSeeDetails by lazy {
            holder.findView<ConstraintLayout>(R.id.clSeeDetails)
        }
        val tvUnReadMsg by lazy {
            holder.findView<TextView>(R.id.tvUnReadMsg)
        }

        tvTitle.text = itemData.opinion;
        tvDate.text = itemData.strAddtime;
        // The prefixed label is always written, but the next line hides the view when className is
        // empty, so a bare prefix with no name never shows.
        tvCourseName.text = "相关班级课程：${itemData.className}";
        tvCourseName.setVisibility(if (StringUtils.isEmpty(itemData.className)) View.GONE else View.VISIBLE);
        tvDes.text = itemData.opinion;

        // Replies and unread replies are checked separately: the details entry needs at least one
        // reply, and the unread marker needs at least one unread reply. Zero or negative counts
        // hide either view.
        clSeeDetails.setVisibility(if (itemData.replyCount > 0) View.VISIBLE else View.GONE);
        tvUnReadMsg.setVisibility(if (itemData.replyUnreadCount > 0) View.VISIBLE else View.GONE);
    }
}
