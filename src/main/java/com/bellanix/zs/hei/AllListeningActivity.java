/*
 * Shows free trial lessons in a two-column grid, paged by page number instead of by offset.
 * initView reads the saved category and subcategory names, builds the adapter and sends refresh
 * and load-more requests through AllListeningPresenter. Replies come back to getFreeCourseSuccess
 * or onFailed. Tapping an item bumps its watch count on screen and starts VideoPlayActivity with
 * that item's video details. The page counter is shared by both listener methods and holds the
 * number of the last page requested.
 */
package com.bellanix.zs.hei;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.bellanix.zs.R;
import com.bellanix.zs.adapter.FreeListeningAdapter;
import com.bellanix.zs.base.XActivity;
import com.bellanix.zs.hei.presenter.AllListeningPresenter;
import com.bellanix.zs.model.FreeCourseModel;
import com.bellanix.zs.model.bean.CourseListBean;
import com.bellanix.zs.rcvadapter.holder.RcvHolder;
import com.bellanix.zs.rcvadapter.listener.RcvItemViewClickListener;
import com.bellanix.zs.utils.SpUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class AllListeningActivity extends XActivity<AllListeningPresenter> implements AllListeningPresenter.AllListeningPresenterCallBack {


    private RecyclerView rvAllListening;
    private SmartRefreshLayout refresh;
    private FreeListeningAdapter freeListeningAdapter;
    /**
     * Number of the last page requested. It is 0 only before a request, since each request
     * pre-increments it.
     */
    private int page = 0;
    private TextView tvNoData;
    private String courseTypeName;
    private String courseTypeSubclassName;
    private FrameLayout ivTitleBack;
    private TextView tvTitleName;

    @Override
    protected void initView() {
        ivTitleBack = findViewById(R.id.iv_title_back);
        tvTitleName = findViewById(R.id.tv_title_name);
        refresh = findViewById(R.id.refresh);
        rvAllListening = findViewById(R.id.rvAllListening);
        tvNoData = findViewById(R.id.tvNoData);

        tvTitleName.setText("免费试听");
        ivTitleBack.setOnClickListener(v -> finish());

        setAdapter();

        refresh = findViewById(R.id.refresh);

        courseTypeName = SpUtils.getString(this, "course_name", "全部");
        courseTypeSubclassName = SpUtils.getString(this, "pro", "全部");

        refresh.autoRefresh();
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The pre-increment sends the next page, so after a refresh that fetched page 1
                // the first load-more asks for page 2.
                mvpPresenter.getFreeList(new CourseListBean("xiaohei", courseTypeSubclassName, ++page, courseTypeName));
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh.resetNoMoreData();
                // Reset to 0 so the pre-increment below requests page 1.
                page = 0;
                // Existing rows are dropped before page 1 is fetched; otherwise the reply would be
                // appended after the stale items.
                freeListeningAdapter.deleteDatas(freeListeningAdapter.getDatas());
                mvpPresenter.getFreeList(new CourseListBean("xiaohei", courseTypeSubclassName, ++page, courseTypeName));
            }
        });
    }

    private void setAdapter() {
        freeListeningAdapter = new FreeListeningAdapter(this, R.layout.item_free_listening, null);
        freeListeningAdapter.enableItemShowingAnim(true);
        // Two columns, scrolling vertically.
        rvAllListening.setLayoutManager(new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false));
        rvAllListening.setAdapter(freeListeningAdapter);
        freeListeningAdapter.setOnItemClickListener(new RcvItemViewClickListener<FreeCourseModel.DataBean>() {
            @Override
            public void onItemViewClicked(RcvHolder holder, FreeCourseModel.DataBean data, int position) {
                // Guards the list lookup. A position beyond the adapter's current rows skips the
                // count update but still opens the video.
                if (freeListeningAdapter.getDataSize() > position) {
                    try {
                        // The watch count is a string: it is parsed, increased by one and stored
                        // back, so "41" becomes "42". A non-numeric value throws
                        // NumberFormatException, which is logged and leaves the count unchanged.
                        freeListeningAdapter.getDatas().get(position).setWatchNumber("" + (Integer.parseInt(freeListeningAdapter.getDatas().get(position).getWatchNumber()) + 1));
                        freeListeningAdapter.notifyItemChanged(position);
                    } catch (Exception e) {
                        Log.i("Exception", e.toString());
                    }
                }
                // "HD" is passed as a fixed quality value, together with the item's asset id,
                // duration, size, URL and name.
                AllListeningActivity.this.startActivity(VideoPlayActivity.createIntent(AllListeningActivity.this, data.getAssetId(), data.getHwDuration(), data.getHwSize(), "HD", data.getHwUrl(), data.getCourseName()));
            }
        });
    }

    @Override
    protected AllListeningPresenter createPresenter() {
        return new AllListeningPresenter(this);
    }

    @Override
    public void getFreeCourseSuccess(FreeCourseModel model) {
        // Status "0" means rows may have arrived. Any other status closes both indicators as
        // failed.
        if (model.getStatus().equals("0")) {
            if (model.getData() != null && model.getData().size() > 0) {
                refresh.finishLoadMore(true);
                refresh.finishRefresh(true);
                freeListeningAdapter.addDatas(model.getData());
            } else {
                refresh.finishRefresh(true);
                refresh.finishLoadMoreWithNoMoreData();
            }
        } else {
            refresh.finishRefresh(false);
            refresh.finishLoadMore(false);
        }

        // Evaluated after every reply, so the empty label follows the adapter's total rows.
        if (freeListeningAdapter.getDataSize() == 0) {
            tvNoData.setVisibility(View.VISIBLE);
        } else {
            tvNoData.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailed(String msg) {
        refresh.finishRefresh(false);
        refresh.finishLoadMore(false);
        ToastUtils.show(msg);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_all_listener;
    }
}
