/*
 * Thin wrappers over Glide for loading images into views or reading a loaded bitmap. Each request
 * is started with the given context, so it follows that context's lifecycle.
 */
package com.prinevo.tablet.common.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

object GlideUtils {

    fun loadImage(context: Context, url: Any?, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    fun loadImageWithPlaceHolder(
        context: Context,
        url: Any?,
        @DrawableRes errorId: Int,
        @DrawableRes placeHolderId: Int,
        imageView: ImageView
    ) {
        Glide.with(context).load(url).placeholder(placeHolderId).error(errorId).into(imageView)
    }

    /**
     * 加载图片，回调图片宽高与 Bitmap
     */
    fun getInfo(context: Context, url: String, callBack: (width: Int, height: Int, resource: Bitmap) -> Unit) {
        // callBack receives the width and height of the loaded bitmap together with the bitmap
        // itself. If the load fails, nothing calls it, because only onResourceReady invokes it.
        Glide.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                callBack(resource.width, resource.height, resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }

    /**
     * 试题中的图片：按图片比例显示
     */
    fun processExerciseImage(context: Context, url: String, imageView: ImageView) {
        // adjustViewBounds lets the view take the image's aspect ratio, and fitCenter keeps the
        // whole image visible inside it.
        imageView.adjustViewBounds = true
        Glide.with(context).load(url).fitCenter().into(imageView)
    }
}
