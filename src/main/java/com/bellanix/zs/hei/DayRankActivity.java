/*
 * Shows a paged leaderboard above the signed-in user's own rank figures. initView reads the stored
 * user id and calls userRank to fill the header with rank, exercise count and a round avatar. It
 * then sets up a SwipeMenuRecyclerView whose load-more callback increments page and calls
 * loadRankList again. Each page of entries is appended to the inner adapter, so the list grows
 * across pages and a row's adapter position doubles as its displayed rank. The page counter is
 * shared between the load-more listener and loadRankList, which reads it when building the
 * request.
 */
package com.bellanix.zs.hei;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bellanix.zs.R;
import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.base.XActivity;
import com.bellanix.zs.http.ApiCallback;
import com.bellanix.zs.model.RankListModel;
import com.bellanix.zs.model.RankUserModel;
import com.bellanix.zs.utils.SpUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class DayRankActivity extends XActivity {
    private MyRankListAdapter adapter;
    private ImageView icon;
    private FrameLayout ivTitleBack;
    private SwipeMenuRecyclerView rankRv;
    private TextView tvDayRankCount;
    private TextView tvDayRankOwn;
    private TextView tvTitleName;
    /**
     * Read once from shared preferences in initView and sent unchanged by userRank.
     */
    private String userId;
    /**
     * Starts at 1 and is only ever incremented, once before each load-more request; nothing in
     * this activity resets it.
     */
    private int page = 1;

    @Override
    protected void initView() {
        this.ivTitleBack = (FrameLayout) findViewById(R.id.iv_title_back);
        this.tvTitleName = (TextView) findViewById(R.id.tv_title_name);
        this.tvDayRankOwn = (TextView) findViewById(R.id.tv_day_rank_own);
        this.tvDayRankCount = (TextView) findViewById(R.id.tv_day_rank_count);
        this.icon = (ImageView) findViewById(R.id.iv_day_rank_icon);
        this.rankRv = (SwipeMenuRecyclerView) findViewById(R.id.rank_rv);
        this.tvTitleName.setText("排行榜");
        this.userId = SpUtils.getString(this, "user_id", "");
        // userRank's callback touches only the header views, so it does not depend on the list
        // setup below.
        userRank();
        this.rankRv.setLayoutManager(new LinearLayoutManager(this));
        this.rankRv.useDefaultLoadMore();
        // Each scroll to the bottom asks for the next page number, e.g. after the first load the
        // first load-more requests page 2.
        this.rankRv.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                DayRankActivity.this.page++;
                DayRankActivity.this.loadRankList();
            }
        });
        // The adapter must be attached before loadRankList runs, because its callback calls
        // adapter.setData and adapter.getItemCount.
        this.adapter = new MyRankListAdapter();
        this.rankRv.setAdapter(this.adapter);
        loadRankList();
    }

    @Override
    public void initListener() {
        super.initListener();
        this.ivTitleBack.setOnClickListener(view -> finish());
    }

    /**
     * Requests the page held in page, always with the fixed "xiaohei" tag, and treats status "0"
     * as success. loadMoreFinish gets whether the list is still empty and whether more may follow.
     * For example, with 40 rows shown and an empty page returned, it receives false and false, and
     * load-more stops.
     */
    private void loadRankList() {
        addSubscription(apiStores().getRankList(this.page, "xiaohei"), new ApiCallback<RankListModel>() {
            @Override
            public void onSuccess(RankListModel model) {
                if (model.getStatus().equals("0")) {
                    DayRankActivity.this.adapter.setData(model.getData());
                    DayRankActivity.this.rankRv.loadMoreFinish(DayRankActivity.this.adapter.getItemCount() == 0, !model.getData().isEmpty());
                } else {
                    // A non-"0" status reports no further pages, so the footer stops asking.
                    DayRankActivity.this.rankRv.loadMoreFinish(DayRankActivity.this.adapter.getItemCount() == 0, false);
                }
            }

            @Override
            public void onFailure(String msg) {
                // A failed request still reports more data, so load-more stays active; page is not
                // stepped back here.
                DayRankActivity.this.rankRv.loadMoreFinish(DayRankActivity.this.adapter.getItemCount() == 0, true);
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * Fills the header with the user's rank, exercise count and avatar. A failure or a non-"0"
     * status leaves the header views as the layout defines them.
     */
    private void userRank() {
        addSubscription(apiStores().getUser(this.userId, "xiaohei"), new ApiCallback<RankUserModel>() {
            @Override
            public void onSuccess(RankUserModel model) {
                if (model.getStatus().equals("0")) {
                    DayRankActivity.this.tvDayRankOwn.setText("" + model.getData().getRankCount());
                    DayRankActivity.this.tvDayRankCount.setText("" + model.getData().getExerciseCount());
                    // Because of trim, a blank or whitespace-only URL skips the image load.
                    if (model.getData().getHeadImg() != null && !model.getData().getHeadImg().trim().isEmpty()) {
                        Glide.with(DayRankActivity.this).load(model.getData().getHeadImg()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(DayRankActivity.this.icon);
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
            }

            @Override
            public void onFinish() {
            }
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_day_rank;
    }

    /**
     * Holds every row received so far; setData appends rather than replaces.
     */
    private class MyRankListAdapter extends RecyclerView.Adapter<MyRankListAdapter.MyRankViewHolder> {
        private List<RankListModel.DataBean> data;

        public MyRankListAdapter() {
            this.data = new ArrayList<>();
        }

        @Override
        @NonNull
        public MyRankViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyRankViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.day_rank_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MyRankViewHolder holder, int position) {
            // Returns early when there is no data to bind.
            if (this.data.size() == 0) {
                return;
            }
            RankListModel.DataBean dataBean = this.data.get(position);
            holder.tvUserRankName.setText(dataBean.getNickname());
            holder.tvUserRankCount.setText("" + dataBean.getExerciseCount());
            if (dataBean.getHeadimg() != null && !dataBean.getHeadimg().isEmpty()) {
                Glide.with(DayRankActivity.this).load(dataBean.getHeadimg()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.ivUserRankIcon);
            }
            // Rank text is the position plus one, so position 0 shows "1".
            holder.tvUserRankPosition.setText("" + (position + 1));
            // Holders are recycled, so the background is cleared first. Otherwise a holder that
            // showed rank11 at position 0 would keep it when rebound to position 7.
            holder.ivBg.setImageResource(0);
            // Only the first three positions get a medal background; every other row keeps the
            // cleared image.
            switch (position) {
                case 0:
                    holder.ivBg.setImageResource(R.mipmap.rank11);
                    return;
                case 1:
                    holder.ivBg.setImageResource(R.mipmap.rank22);
                    return;
                case 2:
                    holder.ivBg.setImageResource(R.mipmap.rank33);
                    return;
                default:
                    return;
            }
        }

        @Override
        public int getItemCount() {
            return this.data.size();
        }

        /**
         * Appends the new page and redraws the whole list; passing the same page twice would show
         * its rows twice.
         */
        public void setData(List<RankListModel.DataBean> datum) {
            this.data.addAll(datum);
            notifyDataSetChanged();
        }

        public class MyRankViewHolder extends RecyclerView.ViewHolder {
            private ImageView ivBg;
            private ImageView ivUserRankIcon;
            private TextView tvUserRankCount;
            private TextView tvUserRankName;
            private TextView tvUserRankPosition;

            public MyRankViewHolder(@NonNull View itemView) {
                super(itemView);
                this.ivUserRankIcon = (ImageView) itemView.findViewById(R.id.iv_user_rank_icon);
                this.tvUserRankPosition = (TextView) itemView.findViewById(R.id.tv_user_rank_position);
                this.tvUserRankName = (TextView) itemView.findViewById(R.id.tv_user_rank_name);
                this.tvUserRankCount = (TextView) itemView.findViewById(R.id.tv_user_rank_count);
                this.ivBg = (ImageView) itemView.findViewById(R.id.iv_rank_bg);
            }
        }
    }
}
