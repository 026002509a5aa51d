/*
 * Shows the signed-in user's group-buy orders in a list. initView sets the title, attaches a
 * MyGbAdapter to the RecyclerView and calls loadData. loadData sends one order-list request with
 * status 0, page 1, isgroup 1 and a token read from shared preferences. A response with status "0"
 * and a non-empty data list replaces the adapter's rows; other responses go to onOrderFailed. Each
 * row shows time, state, name, kind, price and a countdown, and tapping a row opens the group-buy
 * detail screen for that order's id.
 */
package com.bellanix.zs.shop.ui;

import android.graphics.Paint;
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
import com.bellanix.zs.base.BaseAdapter;
import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.base.XActivity;
import com.bellanix.zs.http.ApiCallback;
import com.bellanix.zs.model.OrderModel;
import com.bellanix.zs.utils.Navigation;
import com.bellanix.zs.utils.SpUtils;
import com.bellanix.zs.utils.StringUtils;
import com.bellanix.zs.widget.downtime.view.CountdownTextViewHs;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyGroupBuyActivity extends XActivity {

    private int page = 1;

    @BindView(R.id.tv_title_name)
    TextView titleName;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_gb)
    RecyclerView recyclerView;

    private MyGbAdapter adapter;

    /**
     * Request parameters reused between calls; loadData clears the map first so no key from an
     * earlier request is left over.
     */
    Map<String, String> map = new HashMap<>();

    @Override
    protected int getLayoutID() {
        return R.layout.activity_my_group_buy;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter here; requests go straight through apiStores and addSubscription from the
        // base activity.
        return null;
    }

    @Override
    protected void initView() {

        titleName.setText("我的拼团");

        adapter = new MyGbAdapter();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // The request starts only after the adapter is attached, so the list shows no rows until
        // the response arrives.
        loadData();
    }

    private void loadData() {

        map.clear();
        map.put("status", "0");
        map.put("page", "1");
        map.put("isgroup", "1");
        // The token is whatever is stored under "user_id", or an empty string when nothing has
        // been saved.
        map.put("token", SpUtils.getString(this, "user_id", ""));
        addSubscription(apiStores().orderList(map), new ApiCallback<OrderModel>() {
            @Override
            public void onSuccess(OrderModel model) {
                // An empty or missing list is treated like a failure, so the adapter keeps its
                // previous rows instead of being cleared.
                if (model.getStatus().equals("0") && model.getData() != null && model.getData().size() > 0) {
                    onOrderSuccess(model.getData());
                } else {
                    onOrderFailed();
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

    /**
     * get order info failed
     */
    private void onOrderFailed() {

    }

    /**
     * get data and refresh layout
     *
     * @param data order info
     */
    private void onOrderSuccess(List<OrderModel.DataBean> data) {

        // setData keeps this list reference itself and refreshes every row.
        adapter.setData(data);

    }


    @Override
    public void initListener() {
        super.initListener();
        // The back arrow in the title bar closes the screen.
        findViewById(R.id.iv_title_back).setOnClickListener(view -> finish());
    }

    private class MyGbAdapter extends BaseAdapter<MyGbAdapter.MyGbViewHolder> {

        /**
         * Null until the first successful load; getItemCount treats null as zero rows.
         */
        private List<OrderModel.DataBean> data;

        @Override
        public int getItemCount() {
            return data == null ? 0 : data.size();
        }

        @NonNull
        @Override
        public MyGbViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new MyGbViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.gb_item, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MyGbViewHolder myGbViewHolder, int i) {

            OrderModel.DataBean gbInfo = data.get(i);
            // The add time arrives as numeric text; Long.parseLong throws NumberFormatException if
            // it holds anything else.
            myGbViewHolder.time.setText(StringUtils.formatDateTime(Long.parseLong(gbInfo.getAddtime())));
            // Status codes 0 to 3 map to awaiting payment, paid, group succeeded and group failed.
            switch (gbInfo.getStatus()) {
                case 0:
                    myGbViewHolder.state.setText("待付款");
                    break;
                case 1:
                    myGbViewHolder.state.setText("付款成功");
                    break;
                case 2:
                    myGbViewHolder.state.setText("拼团成功");
                    break;


                case 3:
                    myGbViewHolder.state.setText("拼团失败");
                    break;
            }

            myGbViewHolder.name.setText(gbInfo.getProductName());
            // An isproduct value of 1 labels the row as goods; any other value labels it as a
            // course.
            if (gbInfo.getIsproduct() == 1) {
                myGbViewHolder.number.setText("商品");
            } else {
                myGbViewHolder.number.setText("课程");
            }
            myGbViewHolder.disPrice.setText(gbInfo.getProductPrice() + "");
            myGbViewHolder.oPrice.setText("¥ " + gbInfo.getProductPrice());
            // setFlags replaces the paint's whole flag set with strike-through rather than adding
            // the flag to the existing ones.
            myGbViewHolder.oPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); // 中划线


            // An endtime of 0 means there is no deadline. The countdown is then stopped, because a
            // recycled holder may still be running an earlier row's timer, and hidden with
            // INVISIBLE so the row keeps its layout space.
            if (gbInfo.getEndtime() != 0) {
                myGbViewHolder.during.setVisibility(View.VISIBLE);
                myGbViewHolder.during.setCountdownDeadineTime(gbInfo.getEndtime()).start();
            } else {
                myGbViewHolder.during.stop();
                myGbViewHolder.during.setVisibility(View.INVISIBLE);
            }

            // The lambda captures gbInfo, so a tap opens the order that was bound to this holder
            // at bind time.
            myGbViewHolder.itemView.setOnClickListener(view -> Navigation.getInstance().startGBDesActivity
                    (myGbViewHolder.itemView.getContext(), gbInfo.getId()));

        }

        public void setData(List<OrderModel.DataBean> data) {
            this.data = data;
            notifyDataSetChanged();
        }

        /**
         * Looks up each row view once when the holder is created, so binding does not search the
         * row's view tree again.
         */
        public class MyGbViewHolder extends RecyclerView.ViewHolder {

            TextView time, state, name, number, disPrice, oPrice, add, duringTemp;
            CountdownTextViewHs during;
            ImageView cover;


            public MyGbViewHolder(@NonNull View itemView) {
                super(itemView);

                time = (TextView) itemView.findViewById(R.id.tv_gb_time_item);
                state = (TextView) itemView.findViewById(R.id.tv_gb_state_item);
                cover = (ImageView) itemView.findViewById(R.id.iv_gb_cover);
                name = (TextView) itemView.findViewById(R.id.tv_gb_name_item);
                number = (TextView) itemView.findViewById(R.id.tv_gb_number_item);
                disPrice = (TextView) itemView.findViewById(R.id.tv_disprice_gb_item);
                oPrice = (TextView) itemView.findViewById(R.id.tv_ori_price_item);
                during = (CountdownTextViewHs) itemView.findViewById(R.id.tv_gb_during_item);
                add = (TextView) itemView.findViewById(R.id.tv_add_member_item);
                duringTemp = (TextView) itemView.findViewById(R.id.tv_gb_time_temp);

            }
        }
    }
}
