/*
 * Gives RecyclerView adapters one shared image-loading helper built on Glide.
 */
package com.bellanix.zs.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public abstract class BaseAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public void setImage(Context context, String url, ImageView view,Integer error){
        // Images are centre-cropped, then given corners with a radius of 10 pixels; the error
        // drawable also serves as the placeholder, and DiskCacheStrategy.ALL caches both the
        // original and the transformed image.
        RequestOptions options = new RequestOptions()
                .apply(new RequestOptions().transforms(new CenterCrop(),new RoundedCorners(10)))
                .error(error)
                .placeholder(error)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(view);
    }
}
