/*
 * Turns each recent live-stream record into an item_live row with the publisher's avatar cropped
 * to a circle, the publisher, the stream name and a shortened start time, then sets the row's
 * margins once the row has been laid out.
 */
package com.prinevo.tablet.home.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.lwkandroid.rcvadapter.RcvSingleAdapter
import com.lwkandroid.rcvadapter.holder.RcvHolder
import com.prinevo.tablet.common.model.RecentlyLiveStreamingModel
import com.prinevo.tablet.home.R
import com.zjy.xbase.utils.ConvertUtils.dp2px
import com.zjy.xbase.utils.DeviceUtils.isTablet
import com.zjy.xbase.utils.StringUtils.isEmpty
import com.zjy.xbase.utils.TimeUtils.date2String
import com.zjy.xbase.utils.TimeUtils.string2Date

/**
 * 直播列表适配器
 */
class LiveAdapter(context: Context, data: List<RecentlyLiveStreamingModel.Data>) :
    RcvSingleAdapter<RecentlyLiveStreamingModel.Data>(context, R.layout.item_live, data) {

    override fun onBindView(
        holder: RcvHolder,
        itemData: RecentlyLiveStreamingModel.Data,
        position: Int
    ) {
        (holder.findView(R.id.clParent) as ConstraintLayout).also { clParent ->
            (holder.findView(R.id.ivHeadImg) as ImageView).also {
                Glide.with(context).load(itemData.publisherImg).circleCrop().into(it)
            }
            (holder.findView(R.id.tvName) as TextView).also { it.text = itemData.publisher }
            (holder.findView(R.id.tvDes) as TextView).also { it.text = itemData.name }
            (holder.findView(R.id.tvDate) as TextView).also {
                // An empty start-time string leaves the date blank. Otherwise the string is parsed
                // as "yyyy-MM-dd HH:mm:ss" and shown as "MM-dd HH:mm", which drops the year and
                // seconds.
                it.text = if (isEmpty(itemData.liveStreamingStartTimeStr)) "" else date2String(
                    string2Date(itemData.liveStreamingStartTimeStr, "yyyy-MM-dd HH:mm:ss"),
                    "MM-dd HH:mm"
                )
            }
            // The margin change is posted so it runs after this bind returns. The cast needs the
            // row's parent to be a RecyclerView.
            clParent.post {
                val params = clParent.layoutParams as RecyclerView.LayoutParams
                // The top margin is 20dp on tablets and 10dp otherwise. The right margin follows
                // the same rule except on the last item, so with 5 items, position 4 gets 0.
                params.setMargins(
                    0,
                    if (isTablet()) dp2px(20F) else dp2px(10F),
                    if (position == dataSize - 1) 0 else if (isTablet()) dp2px(20F) else dp2px(10F),
                    0
                )
                // The params are assigned back so that the new margins take effect on the next
                // layout.
                clParent.layoutParams = params
            }
        }

    }
}
