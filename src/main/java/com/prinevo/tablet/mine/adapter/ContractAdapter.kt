/*
 * Binds one row per class returned for a contract, showing the course name and a cover image. The
 * name is set on both the cover caption and the main title. The cover is loaded with Glide only
 * when the image URL is non-empty, and otherwise the image view is removed from the layout.
 */
package com.prinevo.tablet.mine.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.lwkandroid.rcvadapter.RcvSingleAdapter
import com.lwkandroid.rcvadapter.holder.RcvHolder
import com.prinevo.tablet.common.model.ListClassByContractModel
import com.prinevo.tablet.mine.R
import com.zjy.xbase.utils.StringUtils

class ContractAdapter(context: Context, datas: List<ListClassByContractModel.Data>) :
    RcvSingleAdapter<ListClassByContractModel.Data>(context, R.layout.item_contract, datas) {

    override fun onBindView(
        holder: RcvHolder,
        itemData: ListClassByContractModel.Data,
        position: Int
    ) {
        val tvCourseNameForCover by lazy { holder.findView<TextView>(R.id.tvCourseNameForCover) }
        val ivCourseCover by lazy { holder.findView<ImageView>(R.id.ivCourseCover) }
        val tvCourseName by lazy { holder.findView<TextView>(R.id.tvCourseName) }
        tvCourseNameForCover.text = itemData.courseName

        // The view is set back to VISIBLE when a URL exists, so a recycled row that was hidden for
        // an empty URL shows its image again.
        if (!StringUtils.isEmpty(itemData.courseImgUrl)) {
            ivCourseCover.visibility = View.VISIBLE
            Glide.with(context).load(itemData.courseImgUrl).into(ivCourseCover)
        } else {
            ivCourseCover.visibility = View.GONE
        }
        tvCourseName.text = itemData.courseName

    }
}
