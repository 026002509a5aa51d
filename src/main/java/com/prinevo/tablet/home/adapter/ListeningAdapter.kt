/*
 * Binds video items into item_listening cards. Each card is resized to 5:3 once it has been laid
 * out, and shows the title twice, a cover image or none, and a watch count. The share view shows
 * only when the init data holds both wxAppId and wxAppSecret.
 */
package com.prinevo.tablet.home.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.lwkandroid.rcvadapter.RcvSingleAdapter
import com.lwkandroid.rcvadapter.holder.RcvHolder
import com.prinevo.tablet.common.bean.BaseVideoBean
import com.prinevo.tablet.common.bean.InitDataBean
import com.prinevo.tablet.common.utils.AppUtil
import com.prinevo.tablet.common.utils.GlideUtils
import com.prinevo.tablet.home.R
import com.zjy.xbase.utils.StringUtils

class ListeningAdapter(
    context: Context,
    datas: List<BaseVideoBean>
) : RcvSingleAdapter<BaseVideoBean>(context, R.layout.item_listening, datas) {
    /**
     * Fetched on the first bind and then cached for the adapter's lifetime, so later changes to
     * the init data do not change the share view.
     */
    private val initDataBean: InitDataBean by lazy { AppUtil.getInitDataBean() }
    override fun onBindView(
        holder: RcvHolder,
        itemData: BaseVideoBean,
        position: Int
    ) {
        val cv by lazy { holder.findView<CardView>(R.id.cv) }
        val tvTitleForCover by lazy { holder.findView<TextView>(R.id.tvTitleForCover) }
        val ivCover by lazy { holder.findView<ImageView>(R.id.ivCover) }
        val tvTitle by lazy { holder.findView<TextView>(R.id.tvTitle) }
        val tvWatchDes by lazy { holder.findView<TextView>(R.id.tvWatchDes) }
        val tvShare by lazy { holder.findView<TextView>(R.id.tvShare) }
        // Once measured, size the card to a 5:3 width-to-height ratio
        cv.run {
            post {
                val pm = layoutParams
                // The division runs before the multiplication, so the width first rounds down to a
                // multiple of 5: a width of 502 gives 502/5=100, then 300. Posting delays this
                // until the card has been measured.
                pm.height = measuredWidth / 5 * 3
                layoutParams = pm
            }
        }
        tvTitleForCover.text = itemData.title
        tvTitle.text = itemData.title
        when {
            // Both branches set visibility because holders are reused. Without the reset to
            // VISIBLE, a cover hidden for an item with an empty image would stay hidden for the
            // next item bound there.
            StringUtils.isEmpty(itemData.firstImage) -> ivCover.visibility = View.GONE
            else -> {
                ivCover.visibility = View.VISIBLE
                GlideUtils.loadImageWithPlaceHolder(
                    context, itemData.firstImage, com.prinevo.tablet.common.R.drawable.bg_loading_rectangle_error,
                    com.prinevo.tablet.common.R.drawable.bg_loading_rectangle, ivCover
                )
            }
        }
        tvWatchDes.text = "${itemData.watchNumber}人已看"
        // Share is shown only when both wxAppId and wxAppSecret are non-empty.
        tvShare.visibility =
            if (!StringUtils.isEmpty(initDataBean.wxAppId) && !StringUtils.isEmpty(initDataBean.wxAppSecret)) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

}
