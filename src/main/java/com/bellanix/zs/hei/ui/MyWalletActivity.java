/*
 * Shows the wallet for the "user_id" value saved in SpUtils. initView sets the title and the
 * list's layout and dividers, then requests the wallet. When the status is "0" and data is
 * present, it shows the account money and builds a new MyWallAdapter from the entries in the data.
 * Clicks on three views reach walletClick through MyWalletActivity_ViewBinding: the back view
 * closes the screen and the extract view opens WithDrawActionActivity.
 */
package com.bellanix.zs.hei.ui;

import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellanix.zs.R;
import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.base.XActivity;
import com.bellanix.zs.http.ApiCallback;
import com.bellanix.zs.model.WalletModel;
import com.bellanix.zs.ui.activity.withdraw.WithDrawActionActivity;
import com.bellanix.zs.utils.SpUtils;
import com.bellanix.zs.utils.StringUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;

public class MyWalletActivity extends XActivity {

    @BindView(R.id.wallet_rv)
    SwipeMenuRecyclerView recyclerView;
    @BindView(R.id.tv_wallet_balance)
    TextView balance;
    @BindView(R.id.tv_title_name)
    TextView title;

    @Override
    protected void initView() {
        title.setText("我的钱包");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        // When no user_id is saved, an empty string is sent.
        addSubscription(apiStores().getWallet(SpUtils.getString(this, "user_id", "")), new ApiCallback<WalletModel>() {
            @Override
            public void onSuccess(WalletModel model) {
                if (model.getStatus().equals("0")) {
                    WalletModel.DataBean data = model.getData();
                    // Missing data stops the callback before any view is touched, so the balance
                    // and list stay as they were inflated.
                    if (data == null) return;
                    balance.setText(data.getAccountMoney() + "");
                    // A new adapter is set on each successful response, replacing any previous
                    // one.
                    recyclerView.setAdapter(new MyWallAdapter(model.getData().getList()));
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
        return R.layout.activity_my_wallet;
    }


    private class MyWallAdapter extends RecyclerView.Adapter<MyWallAdapter.MyWallViewHolder> {

        /**
         * Kept by reference and may be null; getItemCount then reports 0, so onBindViewHolder is
         * never called.
         */
        private List<WalletModel.DataBean.ListBean> list;

        public MyWallAdapter(List<WalletModel.DataBean.ListBean> list) {
            this.list = list;
        }

        @NonNull
        @Override
        public MyWallViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyWallViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.wallet_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MyWallViewHolder holder, int position) {
            WalletModel.DataBean.ListBean listBean = list.get(position);
            // addtime is parsed as a long number before StringUtils.formatDateTime turns it into
            // display text.
            holder.time.setText(StringUtils.formatDateTime(Long.parseLong(listBean.getAddtime())));
            holder.des.setText(listBean.getRealname());
            // A types value of "1" shows a plus sign, e.g. money 50 becomes "+50"; any other value
            // shows the withdrawal label instead.
            if (listBean.getTypes().equals("1")) {
                holder.amount.setText("+" + listBean.getMoney());
            } else {
                holder.amount.setText("提现" + listBean.getMoney());
            }
        }

        @Override
        public int getItemCount() {
            return list != null ? list.size() : 0;
        }

        public class MyWallViewHolder extends RecyclerView.ViewHolder {

            TextView time;
            TextView des;
            TextView amount;

            /**
             * Finds each row view once per holder, so binding only sets the text.
             */
            public MyWallViewHolder(@NonNull View itemView) {
                super(itemView);
                time = (TextView) itemView.findViewById(R.id.tv_wallet_time_item);
                des = (TextView) itemView.findViewById(R.id.tv_wallet_des_item);
                amount = (TextView) itemView.findViewById(R.id.tv_wallet_amount);
            }
        }
    }

    /**
     * One handler serves all three ids; the view binding wires each of these views to it.
     */
    @OnClick({R.id.tv_wallet_add, R.id.tv_user_extract, R.id.iv_title_back})
    void walletClick(View view) {
        switch (view.getId()) {
            case R.id.tv_wallet_add:
                break;

            case R.id.tv_user_extract:
                // toClass is given this activity as the context and the withdrawal screen's class.
                toClass(MyWalletActivity.this, WithDrawActionActivity.class);
                break;

            case R.id.iv_title_back:
                finish();
                break;
        }
    }
}
