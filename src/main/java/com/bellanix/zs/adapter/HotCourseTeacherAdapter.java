/*
 * Binds one teacher to each item of the horizontal strip built by HotCourseAdapter, showing the
 * teacher's name and a round head image.
 */
package com.bellanix.zs.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bellanix.zs.R;
import com.bellanix.zs.model.CourseListModel2;
import com.bellanix.zs.rcvadapter.RcvSingleAdapter;
import com.bellanix.zs.rcvadapter.holder.RcvHolder;

import java.util.List;

public class HotCourseTeacherAdapter extends RcvSingleAdapter<CourseListModel2.TeacherList> {

    public HotCourseTeacherAdapter(Context mContext, int layoutId, List<CourseListModel2.TeacherList> mDatas) {
        super(mContext, layoutId, mDatas);
    }

    @Override
    public void onBindView(RcvHolder holder, CourseListModel2.TeacherList teacherList, int position) {
        // Both views are looked up by id through the holder each time a row is bound.
        ImageView ivHeadImg = (ImageView) holder.findView(R.id.ivHeadImg);
        TextView tvName = (TextView) holder.findView(R.id.tvName);

        tvName.setText(teacherList.getName());

        // The head image loads only for a non-null, non-empty url. CircleCrop cuts the loaded
        // bitmap to a circle before it is placed in ivHeadImg.
        if (teacherList.getImgUrl() != null && !teacherList.getImgUrl().isEmpty()) {
            Glide.with(getContext())
                    .load(teacherList.getImgUrl())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(ivHeadImg);
        }

    }
}
