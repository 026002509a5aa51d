/*
 * Binds liked videos to grid rows: each row is resized to a 5:4 shape after layout, and the like
 * count, a like or unlike icon, the first image and the title are filled in. The icon depends on
 * islike being exactly 1.
 */
package com.prinevo.tablet.mine.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lwkandroid.rcvadapter.RcvSingleAdapter
import com.lwkandroid.rcvadapter.holder.RcvHolder
import com.prinevo.tablet.common.bean.BaseVideoBean
import com.prinevo.tablet.common.utils.GlideUtils
import com.prinevo.tablet.mine.R
import com.zjy.xbase.utils.ResourceUtils

class MyLikeVideoAdapter(context: Context, data: MutableList<BaseVideoBean>?) : RcvSingleAdapter<BaseVideoBean>(context,R.layout.item_my_like_video,data){
    override fun onBindView(holder: RcvHolder, itemData: BaseVideoBean, position: Int) {
        val llParent = holder.findView<View>(R.id.llParent)
        // Keep a 5:4 aspect ratio once the width is measured
        llParent.post {
            llParent.layoutParams = llParent.layoutParams.apply {
                height = llParent.measuredWidth / 5 * 4
            }
        }
        val tvLikeCount = holder.findView<TextView>(R.id.tvLikeCount)

        tvLikeCount.text=itemData.likeNumber.toString()

        // Any islike value other than 1, including 0, shows the unlike icon to the left of the
        // count.
        tvLikeCount.setCompoundDrawablesWithIntrinsicBounds(
                ResourceUtils.getDrawable(if (itemData.islike==1) com.prinevo.tablet.common.R.mipmap.ic_my_like_video_like else com.prinevo.tablet.common.R.mipmap.ic_my_like_video_unlike),
                null,
                null,
                null
        )

        GlideUtils.loadImage(context,itemData.firstImage,holder.findView<ImageView>(R.id.ivFirstImg),)
        holder.setTvText(R.id.tvTitle,itemData.title)
    }
}
