/*
 * Shows one order's details. createIntent stores the order id under ORDERID, and initView sends
 * that id, together with the stored token, to OrderDesPresenter.getOrderDes. The presenter answers
 * through onOrderDesSuccess or onOrderDesFailed. Taps on back, customer service, cancel and pay
 * all go to orderDesClick, which picks an action by view id. The refund and pay actions pass the
 * oid, total and orderNo fields on to Navigation.
 */
package com.bellanix.zs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellanix.zs.R;
import com.bellanix.zs.base.XActivity;
import com.bellanix.zs.model.OrderDesModel;
import com.bellanix.zs.ui.presenter.OrderDesPresenter;
import com.bellanix.zs.ui.view.IOrderDesView;
import com.bellanix.zs.utils.Navigation;
import com.bellanix.zs.utils.SpUtils;

/**
 * 订单详细界面
 */
public class OrderDetailActivity extends XActivity<OrderDesPresenter> implements IOrderDesView {
    @BindView(R.id.tv_title_name)
    TextView title;
    @BindView(R.id.tv_order_details_name)
    TextView reciver;
    @BindView(R.id.tv_order_details_phone)
    TextView phone;
    @BindView(R.id.tv_pay_time)
    TextView payTime;
    @BindView(R.id.tv_order_details_address)
    TextView address;
    @BindView(R.id.tv_customer)
    TextView refund;
    @BindView(R.id.tv_od_pay_price)
    TextView totalPrice;
    @BindView(R.id.rv_order_des)
    RecyclerView desGoods;
    @BindView(R.id.tv_goods_code)
    TextView orderCode;
    @BindView(R.id.tv_order_zk)
    TextView zk;
    @BindView(R.id.tv_order_yf)
    TextView yf;
    @BindView(R.id.tv_order_out_time)
    TextView deliverTime;
    @BindView(R.id.cl_order)
    ConstraintLayout noPay;
    @BindView(R.id.new_state)
    ConstraintLayout needPay;
    @BindView(R.id.order_state)
    TextView state;
    @BindView(R.id.tv_title_edit)
    TextView edit;
    /**
     * oid, total and orderNo are read by orderDesClick to start the refund and pay screens.
     */
    private String oid;
    private String total;
    private String orderNo;

    @Override
    protected void initView() {
        title.setText("订单详情");
        // The title bar's edit view shows the customer service icon as its background.
        edit.setBackgroundResource(R.mipmap.customerservice);
        Intent intent = getIntent();
        // getStringExtra returns null when ORDERID is absent, and that null is passed on to the
        // presenter as is.
        if (intent != null) {
            // The token is read from SpUtils under the key "token". The default "" is used when
            // nothing is stored.
            mvpPresenter.getOrderDes(intent.getStringExtra("ORDERID"), SpUtils.getString(OrderDetailActivity.this, "token", ""));
        }
    }

    /**
     * One handler serves four views, and the switch below tells them apart by getId.
     */
    @OnClick({R.id.iv_title_back,
            R.id.tv_customer,
            R.id.tv_order_cancel,
            R.id.tv_pay})
    void orderDesClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.tv_customer:
                // Opens the refund screen for this order, passing oid.
                Navigation.getInstance().startRefundActivity(this, oid);
                break;
            case R.id.tv_order_cancel:     //取消订单
                break;
            case R.id.tv_pay:
                // The arguments are passed in the order oid, total, orderNo.
                Navigation.getInstance().startOidPay(this, oid, total, orderNo);
                break;
        }
    }

    @Override
    protected OrderDesPresenter createPresenter() {
        return new OrderDesPresenter(this);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_order_detail;
    }

    @Override
    public void onOrderDesSuccess(OrderDesModel.DataBean data) {

    }

    @Override
    public void onOrderDesFailed() {

    }

    /**
     * Inflates order_des_item for each row, and its holder caches the row's icon, name, count and
     * price views.
     */
    private class OrderDesAdapter extends RecyclerView.Adapter<OrderDesAdapter.MyODViewHolder> {

        @NonNull
        @Override
        public MyODViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Passing the parent with false uses the parent's layout params without attaching the
            // row, because RecyclerView attaches rows itself.
            return new MyODViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(
                    R.layout.order_des_item, viewGroup, false
            ));
        }

        @Override
        public void onBindViewHolder(@NonNull MyODViewHolder holder, int position) {

        }

        @Override
        public int getItemCount() {
            return 0;
        }

        /**
         * Looks up the four row views once, when the row is inflated, so binding a row does not
         * need findViewById again.
         */
        public class MyODViewHolder extends RecyclerView.ViewHolder {
            ImageView icon;
            TextView goodsName;
            TextView goodsCount;
            TextView goodsPrice;

            public MyODViewHolder(@NonNull View itemView) {
                super(itemView);
                icon = itemView.findViewById(R.id.order_des_icon_item);
                goodsName = itemView.findViewById(R.id.tv_od_product_name);
                goodsCount = itemView.findViewById(R.id.tv_od_product_count);
                goodsPrice = itemView.findViewById(R.id.tv_od_price_item);
            }
        }
    }

    /**
     * The key "ORDERID" must match the key initView reads.
     */
    public static Intent createIntent(Context context, String orderId) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("ORDERID", orderId);
        return intent;
    }
}
