/*
 * A vertical LinearLayoutManager that attaches a PagerSnapHelper, so scrolling settles on one item
 * at a time.
 */
package com.bellanix.zs.utils;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;

/**
 * 竖向整页滑动的LayoutManager（短视频一次翻一条）
 */
public class PagerLayoutManager extends LinearLayoutManager {

    private PagerSnapHelper mPagerSnapHelper;

    public PagerLayoutManager(Context context) {
        super(context, VERTICAL, false);
        mPagerSnapHelper = new PagerSnapHelper();
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // The helper needs the RecyclerView, which the constructor does not have.
        mPagerSnapHelper.attachToRecyclerView(view);
    }
}
