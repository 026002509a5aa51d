/*
 * Binds news items into rows of the layout given as layoutId: it loads the cover image with
 * rounded corners and fills the title, cover title and publish-time text from each item.
 */
package com.prinevo.tablet.home.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.lwkandroid.rcvadapter.RcvSingleAdapter
import com.lwkandroid.rcvadapter.holder.RcvHolder
import com.prinevo.tablet.common.model.NewsListModel
import com.prinevo.tablet.home.R

class InformationAdapter(context: Context, layoutId: Int, datas: List<NewsListModel.Data>) :
    RcvSingleAdapter<NewsListModel.Data>(context, layoutId, datas) {
    override fun onBindView(holder: RcvHolder, itemData: NewsListModel.Data, position: Int) {
        // Each view is used through a safe call, so if findView yields null for an id the chosen
        // layout lacks, that field is skipped instead of failing.
        val ivCover by lazy { holder.findView<ImageView>(R.id.ivCover) }
        val tvTitleForCover by lazy { holder.findView<TextView>(R.id.tvTitleForCover) }
        val tvTitle by lazy { holder.findView<TextView>(R.id.tvTitle) }
        val tvDate by lazy { holder.findView<TextView>(R.id.tvDate) }
        ivCover?.let {
            // RoundedCorners takes its radius in pixels, so the corner size here does not scale
            // with screen density.
            Glide.with(context)
                .load(itemData.imgUrl)
                .apply(
                    RequestOptions.bitmapTransform(RoundedCorners(10))
                )
                .into(it)
        }
        tvTitle?.text = itemData.title
        tvTitleForCover?.text = itemData.title
        tvDate?.text = "发布时间：${itemData.showtime}"
    }
}
