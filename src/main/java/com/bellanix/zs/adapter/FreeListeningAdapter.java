/*
 * Binds free course items to rows through RcvSingleAdapter, showing a cover image with rounded
 * corners, the course name and a watch count.
 */
package com.bellanix.zs.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bellanix.zs.R;
import com.bellanix.zs.model.FreeCourseModel;
import com.bellanix.zs.rcvadapter.RcvSingleAdapter;
import com.bellanix.zs.rcvadapter.holder.RcvHolder;

import java.util.List;

public class FreeListeningAdapter extends RcvSingleAdapter<FreeCourseModel.DataBean> {

    public FreeListeningAdapter(Context mContext, int layoutId, List<FreeCourseModel.DataBean> mDatas) {
        super(mContext, layoutId, mDatas);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindView(RcvHolder holder, FreeCourseModel.DataBean dataBean, int postion) {
        ImageView ivImg = (ImageView) holder.findView(R.id.ivImg);
        TextView tvTitle = (TextView) holder.findView(R.id.tvTitle);
        TextView tvWatchCount = (TextView) holder.findView(R.id.tvWatchCount);

        // The cover is requested only when the url is non-null and non-empty; otherwise the
        // ImageView is not touched. CenterCrop runs before RoundedCorners(10).
        if (dataBean.getImgUrl() != null && !dataBean.getImgUrl().isEmpty()) {
            Glide.with(getContext())
                    .load(dataBean.getImgUrl())
                    .apply(new RequestOptions()
                            .transforms(new CenterCrop(), new RoundedCorners(10))
                    )
                    .into(ivImg);
        }
        // A missing watch count is written back into the list item as "0", so the label reads "0"
        // plus the suffix and never "null".
        if (dataBean.getWatchNumber() == null) {
            getDatas().get(postion).setWatchNumber("0");
        }
        tvTitle.setText(dataBean.getCourseName());
        // The count is read back from the list, so it includes the "0" default written above.
        tvWatchCount.setText(getDatas().get(postion).getWatchNumber() + "人已看");

    }
}
