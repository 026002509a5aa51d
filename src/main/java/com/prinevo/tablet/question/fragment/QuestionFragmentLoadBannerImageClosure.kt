/*
 * Banner adapter for QuestionFragment that fills each page's ImageView from the entry's imgUrl,
 * using Glide on the banner's context. The view is stretched with FIT_XY, and the request options
 * add centerInside and 10-pixel rounded corners.
 */
package com.prinevo.tablet.question.fragment

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.prinevo.tablet.common.model.ListBankBannerModel.Info
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class QuestionFragmentLoadBannerImageClosure
    (private val banner: Banner<*, *>, list: List<Info>) : BannerImageAdapter<Info>(list) {
    override fun onBindView(
        holder: BannerImageHolder,
        data: Info,
        position: Int,
        size: Int
    ) {
        holder.imageView.scaleType = ImageView.ScaleType.FIT_XY
        Glide.with(banner.context)
            .setDefaultRequestOptions(
                RequestOptions().centerInside().transform(RoundedCorners(10))
            )
            .load(data.imgUrl)
            .into(holder.imageView)
    }
}
