/*
 * Shows the signed-in user's viewing history as a list that loads more pages as it scrolls.
 * initView reads the user id from SpUtils, wires the SwipeMenuRecyclerView's load-more callback
 * and asks HistoryPresenter for the first page. The presenter answers through onHistorySuccess or
 * onHistoryFailed. Those callbacks merge each page into mData, which the inner adapter copies in
 * full on every update, and tell the list whether more pages remain. The page and isload fields
 * are shared between the load-more callback and the result callbacks, so the callback must change
 * them before its request goes out.
 */
package com.bellanix.zs.ui.activity.usermodule;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bellanix.zs.R;
import com.bellanix.zs.base.XActivity;
import com.bellanix.zs.model.HistoryModel;
import com.bellanix.zs.utils.SpUtils;
import com.bellanix.zs.v2.presenter.HistoryPresenter;
import com.bellanix.zs.v2.view.IHistoryView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class HistoryActivity extends XActivity<HistoryPresenter> implements IHistoryView {


    @Override
    protected void initView() {
        name.setText("观看历史");
        course.setVisibility(View.VISIBLE);
        empty.setVisibility(View.GONE);
        // The user id has to be read before either getHistory call below; if the key is absent it
        // is an empty string.
        userId = SpUtils.getString(HistoryActivity.this, "user_id", "");
        course.setLayoutManager(new LinearLayoutManager(this));
        course.useDefaultLoadMore();
        // A scroll-triggered load asks for the next page and marks the request as a load-more, so
        // its result is appended rather than replacing the list.
        course.setLoadMoreListener(() -> {
            page++;
            isload = true;
            mvpPresenter.getHistory(userId, page);
        });
        adapter = new MyCourseAdapter();
        course.setAdapter(adapter);
        // The first request uses page 1 with isload still false, so its result replaces mData.
        mvpPresenter.getHistory(userId, page);
    }

    @Override
    public void initListener() {
        super.initListener();
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
    }


    @BindView(R.id.tv_title_name)
    TextView name;
    @BindView(R.id.rv_load_more)
    SwipeMenuRecyclerView course;
    private MyCourseAdapter adapter;
    @BindView(R.id.tv_empty_collect)
    TextView empty;
    /**
     * Page number sent to the presenter, starting at 1; it goes up on each load-more and back down
     * when that load fails.
     */
    private int page = 1;
    private String userId = "";
    private boolean isload = false;
    private List<HistoryModel.DataBean> mData = new ArrayList<>();

    @Override
    protected HistoryPresenter createPresenter() {
        return new HistoryPresenter(this);
    }

    @Override
    public void onHistorySuccess(List<HistoryModel.DataBean> data) {
        // An empty page is taken as the end: loadMoreFinish(true, false) reports no data and no
        // further pages, and mData and the adapter are left as they were.
        if (data.size() == 0) {
            course.loadMoreFinish(true, false);
        } else {
            // A non-empty page keeps load-more open; for example a second page of 10 items after
            // 10 already shown leaves mData with 20 entries.
            course.loadMoreFinish(false, true);
            if (isload) {
                mData.addAll(data);
            } else {
                mData.clear();
                mData.addAll(data);
            }
            adapter.setData(mData);
        }
    }

    @Override
    public void onHistoryFailed() {
        // Only a failed load-more undoes its increment, and never below 1, so the next scroll asks
        // for the same page again: page 3 failing drops back to 2, and the retry asks for 3.
        if (isload && page > 1) {
            page--;
        }
        course.loadMoreFinish(false, true);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.his_loadmore;
    }

    private class MyCourseAdapter extends RecyclerView.Adapter<MyCourseAdapter.MyCourseViewHolder> {

        private List<HistoryModel.DataBean> data = new ArrayList<>();

        @NonNull
        @Override
        public MyCourseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new MyCourseViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.free_course_item, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MyCourseViewHolder myCourseViewHolder, int i) {
            // Title shows the class name and the description shows the add time; count is cleared
            // so a recycled holder keeps no old text.
            HistoryModel.DataBean datas = data.get(i);
            myCourseViewHolder.name.setText(datas.getClassName());
            myCourseViewHolder.des.setText(datas.getAddtime());
            myCourseViewHolder.count.setText("");
        }

        @Override
        public int getItemCount() {
            return data != null ? data.size() : 0;
        }

        /**
         * Copies the given list into the adapter's own list and redraws every row; since the
         * caller passes mData, the adapter holds its own copy rather than sharing that list.
         */
        public void setData(List<HistoryModel.DataBean> data) {
            this.data.clear();
            this.data.addAll(data);
            notifyDataSetChanged();
        }

        public class MyCourseViewHolder extends RecyclerView.ViewHolder {
            ImageView cover;
            TextView name;
            TextView des;
            TextView count;

            public MyCourseViewHolder(View view) {
                super(view);
                cover = view.findViewById(R.id.iv_course_cover_item);
                name = view.findViewById(R.id.tv_course_title_item);
                des = view.findViewById(R.id.tv_course_des_item);
                count = view.findViewById(R.id.tv_course_count_item);
            }
        }
    }
}
