/*
 * Shows a RecyclerView of image thumbnails built from ImgListBean entries and opens a full-screen
 * preview when one is tapped. The constructor builds a parallel list of ImageInfo entries from the
 * same beans. On a tap, that whole list goes to ImagePreview together with the tapped row's index,
 * so the viewer opens on that image and can page through the rest.
 */
package com.bellanix.zs.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bellanix.zs.R;
import com.bellanix.zs.model.bean.ImgListBean;

import java.util.ArrayList;
import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.MyImageViewHolder> {
    private List<ImgListBean> imgList;
    /**
     * Holds one preview entry per bean, in the same order, so an adapter position is also an index
     * into this list. It is filled only in the constructor.
     */
    final List<ImageInfo> imageInfoList = new ArrayList<>();

    public ImageAdapter(List<ImgListBean> imgListBeans) {
        this.imgList = imgListBeans;
        
        for (int i = 0; i < imgListBeans.size(); i++) {
            ImageInfo imageInfo = new ImageInfo();
            // The same url serves as both origin and thumbnail, so the preview has no separate
            // smaller image.
            imageInfo.setOriginUrl(imgListBeans.get(i).getImgUrl());
            imageInfo.setThumbnailUrl(imgListBeans.get(i).getImgUrl());
            imageInfoList.add(imageInfo);
        }

    }

    @NonNull
    @Override
    public MyImageViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyImageViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.upload_img_more_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyImageViewHolder vHolder, int position) {
        ImgListBean imgListBean = imgList.get(position);

        // Applies CenterCrop and then rounded corners of 10. Placeholder and error use the same
        // resource, and DiskCacheStrategy.ALL caches both the source data and the transformed
        // result.
        RequestOptions options = new RequestOptions()
                .apply(new RequestOptions()
                        .transforms(new CenterCrop(), new RoundedCorners(10)))
                .error(R.mipmap.holder_cover)
                .placeholder(R.mipmap.holder_cover)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(vHolder.itemView.getContext())
                .load(imgListBean.getImgUrl())
                .apply(options)
                .into(vHolder.imageView);
        // getAdapterPosition is read when the tap happens rather than when the row is bound, so
        // the preview index matches the row's current place in the adapter.
        vHolder.imageView.setOnClickListener(v -> ImagePreview.getInstance()
                .setContext(vHolder.itemView.getContext())
                .setImageInfoList(imageInfoList)
                .setIndex(vHolder.getAdapterPosition())
                .setEnableDragClose(true)
                .setShowCloseButton(true)
                .start());

    }


    @Override
    public int getItemCount() {
        return imgList != null ? imgList.size() : 0;
    }

    public class MyImageViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public MyImageViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_upload_more_item);
        }
    }
}
