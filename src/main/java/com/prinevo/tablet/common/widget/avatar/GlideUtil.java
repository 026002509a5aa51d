/*
 * Loads an image URL into an ImageView through Glide, circle-cropped, with one resource shown
 * while loading and another on failure.
 */
package com.prinevo.tablet.common.widget.avatar;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class GlideUtil {

    /**
     * 加载圆形图片
     *
     * @param placeholderResId 占位图
     * @param errorResId       加载失败时显示的图片
     */
    public static void loadCircleImageView(Context context, String url, int placeholderResId, int errorResId, ImageView imageView) {
        // Glide ties the request to the lifecycle behind the given context.
        Glide.with(context)
                .load(url)
                .apply(RequestOptions.circleCropTransform()
                        .placeholder(placeholderResId)
                        .error(errorResId))
                .into(imageView);
    }
}
