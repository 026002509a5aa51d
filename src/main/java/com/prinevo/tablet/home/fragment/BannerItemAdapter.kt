/*
 * Binds each banner slide by loading the item's imageurl into the holder's ImageView with Glide,
 * using the banner's context. The default options fit the image inside the view and round its
 * corners by 10.
 */
package com.prinevo.tablet.home.fragment

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.prinevo.tablet.common.model.HomeBannerModel
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/**
 * 首页轮播图
 */
class BannerItemAdapter(private val banner: Banner<*, *>, list: List<HomeBannerModel.Data>) :
    BannerImageAdapter<HomeBannerModel.Data>(list) {
    override fun onBindView(holder: BannerImageHolder, data: HomeBannerModel.Data, position: Int, size: Int) {
        // FIT_XY is set on the view, while the Glide options apply centerInside and rounding to
        // the loaded image.
        holder.imageView.scaleType = ImageView.ScaleType.FIT_XY
        Glide.with(banner.context)
            .setDefaultRequestOptions(RequestOptions().centerInside().transform(RoundedCorners(10)))
            .load(data.imageurl)
            .into(holder.imageView)
    }
}
