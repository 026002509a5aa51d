/*
 * Binds each live-stream list entry to one row of the item_all_live layout: cover image, status
 * badge, title, publisher with a shortened start time, course type and the playback and handout
 * markers. onBindView fills the row from the entry's fields and passes the raw watchStatus string
 * to updateLiveStatus, which maps it to a label and text colour. The adapter keeps no state of its
 * own, so each bind sets every view it touches and recycled rows never show a previous entry's
 * values.
 */
package com.prinevo.tablet.home.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.lwkandroid.rcvadapter.RcvSingleAdapter
import com.lwkandroid.rcvadapter.holder.RcvHolder
import com.prinevo.tablet.common.model.LiveStreamingListModel
import com.prinevo.tablet.common.utils.AppUtil
import com.prinevo.tablet.common.utils.GlideUtils
import com.prinevo.tablet.home.R
import com.zjy.xbase.utils.ColorUtils
import com.zjy.xbase.utils.StringUtils
import com.zjy.xbase.utils.TimeUtils

/**
 * 首页直播列表
 */
class AllLiveAdapter(
    context: Context,
    datas: List<LiveStreamingListModel.Data>
) : RcvSingleAdapter<LiveStreamingListModel.Data>(context, R.layout.item_all_live, datas) {
    override fun onBindView(
        holder: RcvHolder,
        itemData: LiveStreamingListModel.Data,
        position: Int
    ) {
        // Each view is looked up through the holder only when first read, and a new set of
        // delegates is made on every bind.
        val ivCourseCover: ImageView by lazy { holder.findView(R.id.ivCourseCover) }
        val tvLiveStatus: TextView by lazy { holder.findView(R.id.tvLiveStatus) }
        val tvCourseTitle: TextView by lazy { holder.findView(R.id.tvCourseTitle) }
        val tvCourseDes: TextView by lazy { holder.findView(R.id.tvCourseDes) }
        val tvStatus: TextView by lazy { holder.findView(R.id.tvStatus) }
        val tvWatchCount: TextView by lazy { holder.findView(R.id.tvWatchCount) }
        val tvPlayBackList: TextView by lazy { holder.findView(R.id.tvPlayBackList) }
        val tvHandoutsList: TextView by lazy { holder.findView(R.id.tvHandoutsList) }

        // The cover is hidden when splashImg is null or empty, so Glide is only asked to load a
        // non-empty source.
        if (StringUtils.isEmpty(itemData.splashImg)) {
            ivCourseCover.visibility = View.GONE
        } else {
            ivCourseCover.visibility = View.VISIBLE
           GlideUtils.loadImage(context, itemData.splashImg,ivCourseCover)
        }
        updateLiveStatus(itemData.watchStatus, tvLiveStatus)
        tvCourseTitle.text = itemData.name
        // The start time is parsed as "yyyy-MM-dd HH:mm:ss" and printed as "MM-dd HH:mm", which
        // drops the year and the seconds. With no start time the text is the publisher followed by
        // four spaces.
        tvCourseDes.text = itemData.publisher + "    " + (if (StringUtils.isEmpty(
                itemData.liveStreamingStartTimeStr
            )
        )
            ""
        else {
            TimeUtils.date2String(
                TimeUtils.string2Date(
                    itemData.liveStreamingStartTimeStr, "yyyy-MM-dd HH:mm:ss"
                ), "MM-dd HH:mm"
            )
        })

        // openType 0 gives the public-course label in the primary colour. Every other value gives
        // the student-free label in red.
        tvStatus.text = if (itemData.openType == 0) "公开课程" else "学员免费"
        tvStatus.setTextColor(
            ColorUtils.getColor(
                if (itemData.openType == 0) com.prinevo.tablet.common.R.color.colorPrimary else android.R.color.holo_red_light
            )
        )
        tvWatchCount.text = itemData.seeCount.toString() + "人已看"

        // The playback marker needs at least one playback video and a companyId equal to "kxt".
        // The handout marker below needs only a positive handoutsCount.
        tvPlayBackList.visibility =
            if (itemData.playbackVideo > 0 && AppUtil.initDataBean.companyId == "kxt") View.VISIBLE else View.GONE

        tvHandoutsList.visibility = if (itemData.handoutsCount > 0) View.VISIBLE else View.GONE

        tvWatchCount.visibility = View.GONE
    }

    /**
     * A null or empty status shows the not-started label in white. Of the known values, only
     * "live" changes the colour, to red.
     */
    private fun updateLiveStatus(stringType: String?, view: TextView) {
        if (StringUtils.isEmpty(stringType)) {
            view.text = "暂未开始"
            view.setTextColor(Color.WHITE)
            return
        }
        var status = "暂未开始"
        // The int -1 is 0xFFFFFFFF, which Android reads as opaque white. So every status except
        // "live" is drawn in white.
        var color = -1
        // A non-empty value that matches no branch keeps the default not-started label and white
        // colour.
        when (stringType) {
            "unStart" -> status = "未开始"
            "live" -> {
                status = "直播中"
                color = ColorUtils.getColor(android.R.color.holo_red_light)
            }

            "end" -> status = "已结束"
            "waiting" -> status = "等待中"
            "playback" -> status = "回放中"
        }
        view.text = status
        view.setTextColor(color)
    }
}
