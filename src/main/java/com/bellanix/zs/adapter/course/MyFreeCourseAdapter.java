/*
 * Shows free courses as cards with a cover image, course name and teacher text, loading covers
 * through Glide with a center crop and rounded corners. setData swaps in a new list and redraws. A
 * tap passes the item's id, course name and image URL to the registered IFreeCourseClick, if one
 * is set.
 */
package com.bellanix.zs.adapter.course;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bellanix.zs.R;
import com.bellanix.zs.model.FreeCourseModel;

import java.util.ArrayList;
import java.util.List;

public class MyFreeCourseAdapter extends RecyclerView.Adapter<MyFreeCourseAdapter.MyCoLViewHolder> {

    /**
     * Starts as an empty list so binding and counting work before setData; setData may later store
     * null, which getItemCount treats as zero rows.
     */
    private List<FreeCourseModel.DataBean> data = new ArrayList<>();
    private IFreeCourseClick courseClick;

    @NonNull
    @Override
    public MyCoLViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyCoLViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.home_free_course,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyCoLViewHolder myCoLViewHolder, int i) {
        final FreeCourseModel.DataBean dataBean = data.get(i);
        myCoLViewHolder.cName.setText(dataBean.getCourseName());
        myCoLViewHolder.cTag.setText(dataBean.getTeachers());
        // The holder_cover drawable is shown while the image loads and also if loading fails.
        setImage(myCoLViewHolder.itemView.getContext(),dataBean.getImgUrl(),myCoLViewHolder.cCover,R.mipmap.holder_cover);
        myCoLViewHolder.itemView.setOnClickListener(v -> {
            if (courseClick!=null)
                courseClick.freeInfo(dataBean.getId(),dataBean.getCourseName(),dataBean.getImgUrl());
        });
    }

    @Override
    public int getItemCount() {
        return data!=null?data.size():0;
    }

    public void setData(List<FreeCourseModel.DataBean> mdata) {
        // Empties the current list before the reference is replaced; the new list is kept by
        // reference, not copied.
        data.clear();
        this.data = mdata;
        notifyDataSetChanged();
    }

    private void setImage(Context context, String localurl, ImageView imageView,Integer integer) {
        // CenterCrop runs before RoundedCorners(10), so the 10-pixel corners are cut on the
        // cropped image; DiskCacheStrategy.ALL keeps both the source and the transformed result on
        // disk.
        RequestOptions mRequestOptions = new RequestOptions()
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(10)))
                .error(integer).placeholder(integer)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(context).load(localurl).apply(mRequestOptions).into(imageView);


    }

    public void setCourseClick(IFreeCourseClick courseClick) {
        this.courseClick = courseClick;
    }

    public  class MyCoLViewHolder extends RecyclerView.ViewHolder{
        ImageView cCover;
        TextView cName,cTag;
        public MyCoLViewHolder(View itemView) {
            super(itemView);
            cCover = itemView.findViewById(R.id.iv_class_bg_item);
            cName = itemView.findViewById(R.id.iv_class_name_item);
            cTag = itemView.findViewById(R.id.tv_class_tag_item);
        }
    }

    public interface IFreeCourseClick{
        void freeInfo(String id,String couseName,String cImg);
    }

}
