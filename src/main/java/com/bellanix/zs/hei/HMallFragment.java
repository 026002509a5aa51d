/*
 * Runs a mall page with a header of seckill and group-buy rows above a two-column, paged product
 * grid. initView inflates the header, attaches it to the SwipeMenuRecyclerView, and asks the
 * presenter for page 1 and the limit data. onMallSuccess merges each page into mData and hands the
 * whole list to the grid adapter. onSeckillSuccess fills the header. page is shared by the
 * load-more listener, pull-to-refresh and onMallSuccess, which reads it to choose between
 * replacing and appending. The countdown is stopped in onDestroy.
 */
package com.bellanix.zs.hei;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bellanix.zs.R;
import com.bellanix.zs.adapter.MyMallAdapter;
import com.bellanix.zs.base.XFragment;
import com.bellanix.zs.model.HMallModel;
import com.bellanix.zs.model.SeckillModel;
import com.bellanix.zs.shop.ui.LimitAreaActivity;
import com.bellanix.zs.ui.presenter.MallPresenter;
import com.bellanix.zs.ui.view.IMallView;
import com.bellanix.zs.widget.downtime.CountDownView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class HMallFragment extends XFragment<MallPresenter> implements IMallView {
    private MyMallAdapter adapter;
    private CountDownView countDownView;
    private RecyclerView ggroup;
    private TextView litmitArea;
    private TextView litmitMore;
    private LinearLayout llSecKill;
    private RecyclerView ltgroup;
    @BindView(R.id.mall_content)
    SwipeMenuRecyclerView recyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refreshLayout;
    /**
     * 1 means the first page; onMallSuccess replaces the list on 1 and appends on any other value.
     */
    private int page = 1;
    private List<HMallModel.DataBean> mData = new ArrayList<>();
    /**
     * Increments page and requests it, then calls loadMoreFinish(false, true) at once, before the
     * result arrives; onMallSuccess later reports the real state.
     */
    private SwipeMenuRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeMenuRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            HMallFragment.this.page++;
            HMallFragment.this.mPresenter.getMallData(HMallFragment.this.page);
            HMallFragment.this.recyclerView.loadMoreFinish(false, true);
        }
    };

    @Override
    protected void attachView() {
    }

    @Override
    public void initView() {
        super.initView();
        // Inflated without a parent because the recycler view lays the header out itself.
        View topView = LayoutInflater.from(getContext()).inflate(R.layout.mall_top_item, null);
        this.ltgroup = (RecyclerView) topView.findViewById(R.id.rv_lt_group);
        this.ggroup = (RecyclerView) topView.findViewById(R.id.rv_seckill_group);
        this.litmitArea = (TextView) topView.findViewById(R.id.tv_limit_area_name);
        this.countDownView = (CountDownView) topView.findViewById(R.id.count_down_view);
        this.litmitMore = (TextView) topView.findViewById(R.id.tv_limit_area_more);
        this.llSecKill = (LinearLayout) topView.findViewById(R.id.llSecKill);
        this.recyclerView.addHeaderView(topView);
        this.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        this.recyclerView.useDefaultLoadMore();
        this.recyclerView.setLoadMoreListener(this.mLoadMoreListener);
        // Pull-to-refresh resets to page 1 and reloads both data sets, and it hides the spinner
        // immediately rather than when the responses arrive.
        this.refreshLayout.setOnRefreshListener(() -> {
            this.page = 1;
            this.mPresenter.getMallData(this.page);
            this.mPresenter.getLimitData();
            this.refreshLayout.setRefreshing(false);
        });
        // The same adapter class is built with 1 here, 3 for the seckill row and 2 for the group
        // list.
        this.adapter = new MyMallAdapter(1);
        this.recyclerView.setAdapter(this.adapter);
        this.mPresenter.getMallData(this.page);
        this.mPresenter.getLimitData();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.mall_fragment;
    }

    @Override
    public void initListener() {
        super.initListener();
        this.litmitMore.setOnClickListener(view -> toClass(getContext(), LimitAreaActivity.class));
    }

    @Override
    protected MallPresenter createPresenter() {
        return new MallPresenter(this);
    }

    @Override
    public void onMallFailed() {
    }

    @Override
    public void onMallSuccess(List<HMallModel.DataBean> dataBeans) {
        // Page 1 replaces the list. On a later page, an empty result calls loadMoreFinish(true,
        // false) so load-more stops; a non-empty one keeps it going.
        if (this.page == 1) {
            this.mData.clear();
            this.mData.addAll(dataBeans);
            this.recyclerView.loadMoreFinish(false, true);
        } else {
            this.mData.addAll(dataBeans);
            if (dataBeans.size() == 0) {
                this.recyclerView.loadMoreFinish(true, false);
            } else {
                this.recyclerView.loadMoreFinish(false, true);
            }
        }
        // The full accumulated list is passed on every response.
        this.adapter.setDate(this.mData);
    }

    @Override
    public void onSeckillSuccess(SeckillModel.DataBean data) {
        if (data == null) {
            return;
        }
        // A null session name shows "暂无"; otherwise "场" is appended to the name.
        this.litmitArea.setText(data.getSessionName() == null ? "暂无" : data.getSessionName() + "场");
        // The remaining time is divided by 1000 with integer truncation, e.g. 90500 becomes 90. A
        // zero or negative difference hides the countdown.
        long s = data.getSessionEndTime() - data.getNowDate();
        if (s > 0) {
            long s2 = s / 1000;
            this.countDownView.setCountDownTime(s2).startCountDown();
            // 0 and 8 are View.VISIBLE and View.GONE.
            this.countDownView.setVisibility(0);
        } else {
            this.countDownView.setVisibility(8);
        }
        // Both header adapters are built fresh on every seckill response.
        this.ggroup.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        MyMallAdapter adapter = new MyMallAdapter(3);
        this.ggroup.setAdapter(adapter);
        adapter.setSeckillData(data.getList());
        // The seckill block is hidden when its list is empty.
        if (data.getList().size() == 0) {
            this.llSecKill.setVisibility(8);
        } else {
            this.llSecKill.setVisibility(0);
        }
        this.ltgroup.setLayoutManager(new LinearLayoutManager(getContext()));
        MyMallAdapter adapter2 = new MyMallAdapter(2);
        this.ltgroup.setAdapter(adapter2);
        adapter2.setGData(data.getGroupList());
    }

    @Override
    public void onSeckillFailed() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown when the fragment is destroyed.
        this.countDownView.destoryCountDownView();
    }
}
