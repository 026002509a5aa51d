/*
 * Shows each cached course as a list row. onBindView fills the title text, cover image and delete
 * button from a DownLoadInfoBean, then passes the bean's state and progress to updateUI. updateUI
 * sets the status label and the percentage. It is public and needs only the holder, so a caller
 * can refresh one row's status without rebinding the whole row.
 */
package com.prinevo.tablet.mine.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.lwkandroid.rcvadapter.RcvSingleAdapter
import com.lwkandroid.rcvadapter.holder.RcvHolder
import com.prinevo.tablet.mine.R
import com.prinevo.tablet.mine.bean.DownLoadInfoBean
import com.zjy.xbase.utils.ClickUtils
import com.zjy.xbase.utils.ConvertUtils
import com.zjy.xbase.utils.NumberUtils
import com.zjy.xbase.utils.StringUtils

/**
 * Description:缓存课程适配器
 */
class DownLoadListAdapter(context: Context, beans: MutableList<DownLoadInfoBean>) :
    RcvSingleAdapter<DownLoadInfoBean>(context, R.layout.item_cache_course, beans) {

    override fun onBindView(holder: RcvHolder, itemData: DownLoadInfoBean, position: Int) {
        // Each lazy view is looked up by id only on its first use within this call.
        val tvCourseNameForCover: TextView by lazy {
            holder.findView<TextView>(R.id.tvCourseNameForCover)
        }

        val ivCourseCover: ImageView by lazy {
            holder.findView<ImageView>(R.id.ivCourseCover)
        }

        val tvCourseName: TextView by lazy {
            holder.findView<TextView>(R.id.tvCourseName)
        }

        val tvDelete: TextView by lazy {
            holder.findView<TextView>(R.id.tvDelete)
        }

        tvCourseNameForCover.text = itemData.sectionName
        // Without an image URL the cover is set to GONE. Otherwise it is set back to VISIBLE,
        // since a reused row may have hidden it.
        if (!StringUtils.isEmpty(itemData.courseImgUrl)) {
            ivCourseCover.visibility = View.VISIBLE
            Glide.with(context).load(itemData.courseImgUrl).into(ivCourseCover)
        } else {
            ivCourseCover.visibility = View.GONE
        }

        tvCourseName.text = itemData.sectionName
        // This widens the delete button's touch area by 25dp, converted to pixels. No click
        // listener is attached here.
        ClickUtils.expandClickArea(tvDelete, ConvertUtils.dp2px(25f))

        updateUI(holder, itemData.state, itemData.progress)
    }

    fun updateUI(holder: RcvHolder, state: Int, progress: Float) {
        val tvDes: TextView by lazy {
            holder.findView<TextView>(R.id.tvDes)
        }

        val tvProgress: TextView by lazy {
            holder.findView<TextView>(R.id.tvProgress)
        }

        // Any state code not listed here, such as 0 or 1, leaves the tvDes text unchanged.
        when (state) {
            -1 -> {
                tvDes.text = "队列中"
            }
            2 -> {
                tvDes.text = "缓存中"
            }
            3 -> {
                tvDes.text = "缓存完成"
            }
            4 -> {
                tvDes.text = "缓存失败"
            }
            5 -> {
                tvDes.text = "已暂停"
            }
            6 -> {
                tvDes.text = "内存不足"
            }
        }
        // progress is treated as a fraction, so 0.5 becomes 50. That value is passed to
        // NumberUtils.format with 2, and a percent sign is appended.
        tvProgress.text = "${NumberUtils.format(progress * 100, 2)}%"
    }
}
