/*
 * Lays out a horizontal row of up to five 26dp circular avatars, each overlapping the one before
 * it by 8dp. Images load through Glide with circle crop. The same user image serves as placeholder
 * and error fallback.
 */
package com.bellanix.zs.widget.avaview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bellanix.zs.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * 一排相互叠压的圆形头像（打卡首页“xx人成功打卡”前的头像），最多显示 {@link #MAX_COUNT} 个
 */
public class DiscussionAvatarView extends LinearLayout {

    private static final int MAX_COUNT = 5;
    private static final int AVATAR_SIZE_DP = 26;
    private static final int OVERLAP_DP = 8;

    public DiscussionAvatarView(Context context) {
        this(context, null);
    }

    public DiscussionAvatarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscussionAvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * @param headImgs 头像地址
     */
    public void initDatas(List<String> headImgs) {
        // Old avatars are cleared first, so each call replaces the row. A null list leaves the row
        // empty.
        removeAllViews();
        if (headImgs == null) {
            return;
        }
        int size = dp(AVATAR_SIZE_DP);
        // Extra addresses are ignored. For example, 7 addresses produce 5 avatars.
        int count = Math.min(MAX_COUNT, headImgs.size());
        for (int i = 0; i < count; i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LayoutParams params = new LayoutParams(size, size);
            // Only avatars after the first get the negative margin, so each one advances 26 − 8 =
            // 18dp. Five avatars take 26 + 4 × 18 = 98dp.
            if (i > 0) {
                params.leftMargin = -dp(OVERLAP_DP);
            }
            addView(imageView, params);
            // The view is added before the load starts, so Glide targets a view that already has
            // its size params.
            Glide.with(getContext())
                    .load(headImgs.get(i))
                    .apply(RequestOptions.circleCropTransform().placeholder(R.mipmap.user).error(R.mipmap.user))
                    .into(imageView);
        }
    }

    private int dp(float value) {
        // Converts dp to pixels and truncates the fraction.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
