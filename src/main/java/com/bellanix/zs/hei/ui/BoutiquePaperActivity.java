/*
 * Shows a paged list of exam-paper items in a pull-to-refresh RecyclerView that loads more as it
 * scrolls. Each request is built in loadData() from the shared page counter, a course subclass
 * read from SpUtils and a fixed company id, then sent through the inherited addSubscription.
 * Refresh sets page back to 1 and load-more increments it, and onSuccess reads that same counter
 * to decide whether to replace or append the adapter's rows. Tapping a row hands that item's id to
 * BoutiqueDesActivity.createIntent.
 */
package com.bellanix.zs.hei.ui;

import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bellanix.zs.R;
import com.bellanix.zs.base.BaseAdapter;
import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.base.XActivity;
import com.bellanix.zs.http.ApiCallback;
import com.bellanix.zs.model.BoutiqueModel;
import com.bellanix.zs.utils.AppUtils;
import com.bellanix.zs.utils.SpUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BoutiquePaperActivity extends XActivity{


    @BindView(R.id.iv_title_back)
    FrameLayout back;
    @BindView(R.id.tv_title_name)
    TextView title;
    @BindView(R.id.refresh_boutique)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.boutique_rv)
    SwipeMenuRecyclerView content;

    /**
     * Created once in initView before the first loadData call, because onSuccess writes into it.
     */
    private MyBoutiqueAdapter myBoutiqueAdapter;
    /**
     * Reused for every request, so loadData clears it before filling it.
     */
    private Map<String, String> map = new HashMap<>();
    /**
     * 1-based page number shared by the refresh listener, the load-more listener and onSuccess;
     * page 1 means replace the list, anything higher means append.
     */
    private int page = 1;

    @Override
    protected void initView() {
        title.setText("精品试卷");

        back.setOnClickListener(view -> finish());

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 first makes onSuccess replace the rows instead of appending to
                // the old list.
                page = 1;
                loadData();
                swipeRefreshLayout.setRefreshing(false);

            }
        });
        content.setLayoutManager(new LinearLayoutManager(this));
        // Load-more only fires after this; loadMoreFinish in onSuccess tells the view whether to
        // keep offering more pages.
        content.useDefaultLoadMore();
        content.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is bumped before the request, so onSuccess sees page > 1 and appends.
                page++;
                loadData();
            }
        });
        myBoutiqueAdapter = new MyBoutiqueAdapter();
        content.setAdapter(myBoutiqueAdapter);

        loadData();

    }

    private void loadData() {
        map.clear();
        map.put("page", "" + page);
        // The course subclass filter comes from preferences under key "pro", falling back to ""
        // when unset.
        map.put("courseTypeSubclassName", SpUtils.getString(this, "pro", ""));
        map.put("companyId", "xiaohei");
        addSubscription(apiStores().boutiqueList(map), new ApiCallback<BoutiqueModel>() {
            @Override
            public void onSuccess(BoutiqueModel model) {
                // Only status "0" touches the list; any other status leaves the rows and load-more
                // state unchanged.
                if (model.getStatus().equals("0")) {
                    if (page == 1) {
                        myBoutiqueAdapter.setData(model.getData());
                    } else {
                        myBoutiqueAdapter.addData(model.getData());
                    }
                    // Example: page 4 returns an empty list, so dataEmpty is true and hasMore is
                    // false, and the list stops asking for more pages; a non-empty page gives
                    // false and true.
                    boolean dataEmpty = model.getData() == null || model.getData().isEmpty();
                    content.loadMoreFinish(dataEmpty, !dataEmpty);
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
        // No presenter is used; requests go straight through apiStores() and addSubscription.
        return null;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_boutique_paper;
    }


    /**
     * Keeps its own list, which setData and addData copy rows into, so later changes to a
     * response's list don't reach the adapter.
     */
    private class MyBoutiqueAdapter extends BaseAdapter<MyBoutiqueAdapter.MyBoutiqueViewHolder> {

        private List<BoutiqueModel.DataBean> data = new ArrayList<>();

        @NonNull
        @Override
        public MyBoutiqueViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyBoutiqueViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.boutique_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MyBoutiqueViewHolder holder, int position) {
            // With no rows there is nothing to bind, so data.get is never called.
            if (data.size() == 0) return;
            BoutiqueModel.DataBean dataBean = data.get(position);
            setImage(holder.itemView.getContext(), dataBean.getImgUrl(), holder.ivBoutiqueCover, R.mipmap.holder_cover);
            holder.tvBoutiqueTitle.setText(dataBean.getBankName());
            holder.tvBoutiquePro.setText(dataBean.getCourseTypeSubclassName());
            holder.tvBoutiqueNumber.setText(dataBean.getBuycount() + "人购买");
            holder.tvBoutiqueTagPrice.setText("¥" + dataBean.getOriginalPrice());
            AppUtils.addLine(holder.tvBoutiqueTagPrice);
            holder.tvBoutiquePrice.setText("¥" + dataBean.getPrice());
            holder.tvBoutiqueDirectMoney.setText("¥" + dataBean.getFirstCommission());
            holder.tvBoutiqueIndirectMoney.setText("¥" + dataBean.getSecondCommission());

            // The lambda captures this position's dataBean, so each rebind installs a listener for
            // the item now shown.
            holder.itemView.setOnClickListener(view -> BoutiqueDesActivity.createIntent(holder.itemView.getContext(), dataBean.getId()));
        }

        @Override
        public int getItemCount() {
            // The list is created at construction and only cleared or appended to, so this returns
            // its size; the null check yields 0 otherwise.
            return data != null ? data.size() : 0;
        }

        /**
         * Clears then copies, so a refresh leaves no rows from earlier pages.
         */
        public void setData(List<BoutiqueModel.DataBean> data) {
            this.data.clear();
            this.data.addAll(data);
            notifyDataSetChanged();
        }

        /**
         * Appends after existing rows for pages after the first, then redraws the whole list.
         */
        private void addData(List<BoutiqueModel.DataBean> data) {
            this.data.addAll(data);
            notifyDataSetChanged();
        }

        public class MyBoutiqueViewHolder extends RecyclerView.ViewHolder {

            private ImageView ivBoutiqueCover;
            private TextView tvBoutiqueTitle;
            private TextView tvBoutiqueNumber;
            private TextView tvBoutiquePro;
            private TextView tvBoutiquePrice;
            private TextView tvBoutiqueTagPrice;
            private TextView tvBoutiqueDirectMoney;
            private TextView tvBoutiqueIndirectMoney;
            private TextView tvBoutiqueTuiguang;

            /**
             * Views are looked up once here so binding only sets their contents.
             */
            public MyBoutiqueViewHolder(@NonNull View itemView) {
                super(itemView);
                ivBoutiqueCover = (ImageView) itemView.findViewById(R.id.iv_boutique_cover);
                tvBoutiqueTitle = (TextView) itemView.findViewById(R.id.tv_boutique_title);
                tvBoutiqueNumber = (TextView) itemView.findViewById(R.id.tv_boutique_number);
                tvBoutiquePro = (TextView) itemView.findViewById(R.id.tv_boutique_pro);
                tvBoutiquePrice = (TextView) itemView.findViewById(R.id.tv_boutique_price);
                tvBoutiqueTagPrice = (TextView) itemView.findViewById(R.id.tv_boutique_tag_price);
                tvBoutiqueDirectMoney = (TextView) itemView.findViewById(R.id.tv_boutique_direct_money);
                tvBoutiqueIndirectMoney = (TextView) itemView.findViewById(R.id.tv_boutique_indirect_money);
                tvBoutiqueTuiguang = (TextView) itemView.findViewById(R.id.tv_boutique_tuiguang);
            }
        }
    }
}
