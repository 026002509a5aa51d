/*
 * Order detail screen driven by OrderDesPresenter. initView takes the order id from the intent and
 * the token from preferences and asks the presenter for the order. The presenter reports back
 * through the IOrderDesView callbacks. On success, the status code picks the state label's text
 * and colours, and the contact, address, price, order code and time fields are filled. A one-row
 * list shows the product. Clicks from four ids go to one handler, which acts on the back button
 * and the customer view.
 */
package com.bellanix.zs.shop.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bellanix.zs.R;
import com.bellanix.zs.base.XActivity;
import com.bellanix.zs.model.OrderDesModel;
import com.bellanix.zs.ui.presenter.OrderDesPresenter;
import com.bellanix.zs.ui.view.IOrderDesView;
import com.bellanix.zs.utils.Navigation;
import com.bellanix.zs.utils.SpUtils;
import com.bellanix.zs.utils.StringUtils;

public class GoodsDesActivity extends XActivity<OrderDesPresenter> implements IOrderDesView {

    @BindView(R.id.tv_title_name)
    TextView title;
    @BindView(R.id.tv_order_details_name)
    TextView reciver;
    @BindView(R.id.tv_title_edit)
    TextView edit;
    @BindView(R.id.tv_order_details_phone)
    TextView phone;
    @BindView(R.id.tv_order_details_address)
    TextView address;
    @BindView(R.id.tv_order_zk)
    TextView zk;
    @BindView(R.id.tv_order_yf)
    TextView yf;
    @BindView(R.id.tv_od_pay_price)
    TextView totalPrice;
    @BindView(R.id.tv_goods_code)
    TextView orderCode;
    @BindView(R.id.tv_pay_time)
    TextView payTime;
    @BindView(R.id.tv_order_out_time)
    TextView deliverTime;
    @BindView(R.id.rv_order_des)
    RecyclerView desGoods;
    @BindView(R.id.order_state)
    TextView state;
    @BindView(R.id.cl_order)
    ConstraintLayout noPay;
    @BindView(R.id.new_state)
    ConstraintLayout needPay;
    @BindView(R.id.tv_customer)
    TextView refund;

    /**
     * Order id from the intent. It is used for the detail request and again when opening the
     * refund screen.
     */
    private String id;
    private String orderNo;
    private String oid;
    private String total;

    /**
     * The "GOODDES" key must match the one initView reads.
     */
    public static Intent createIntent(Context context, String id) {
        Intent intent = new Intent(context, GoodsDesActivity.class);
        intent.putExtra("GOODDES", id);
        return intent;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected OrderDesPresenter createPresenter() {
        // The presenter receives this activity as its view, so its results arrive in
        // onOrderDesSuccess or onOrderDesFailed.
        return new OrderDesPresenter(this);
    }

    @Override
    protected void initView() {
        title.setText("订单详情");
        // Shows the customer-service image as the background of the title's edit view.
        edit.setBackgroundResource(R.mipmap.customerservice);

        id = getIntent().getStringExtra("GOODDES");

        // The token defaults to an empty string when none is stored; the request is sent with
        // whatever value is found.
        String token = SpUtils.getString(this, "token", "");
        mvpPresenter.getOrderDes(id, token);
    }


    @Override
    public void onOrderDesSuccess(OrderDesModel.DataBean dataBean) {
        // 0 keeps dark text on the bg colour and 1 uses white text on red. 2 and 3 also reveal the
        // customer view that leads to a refund. Any other code leaves the label and that view as
        // the layout defined them.
        switch (dataBean.getStatus()) {
            case 0:
                state.setText("待付款");
                state.setTextColor(Color.parseColor("#202020"));
                state.setBackgroundResource(R.color.bg);
                break;
            case 1:
                state.setText("正在配送中");
                state.setTextColor(Color.parseColor("#ffffff"));
                state.setBackgroundResource(R.color.red);
                break;
            case 2:
                refund.setVisibility(View.VISIBLE);
                state.setText("拼团成功");
                state.setTextColor(Color.parseColor("#202020"));
                state.setBackgroundResource(R.color.bg);
                break;
            case 3:
                refund.setVisibility(View.VISIBLE);
                state.setText("拼团失败");
                state.setTextColor(Color.parseColor("#202020"));
                state.setBackgroundResource(R.color.bg);
                break;
        }

        reciver.setText("");
        phone.setText(dataBean.getMobile());
        address.setText("地址：" + dataBean.getAddress());
        // A new layout manager and adapter are set on each success, so a repeated result replaces
        // the list instead of adding to it.
        desGoods.setLayoutManager(new LinearLayoutManager(this));
        desGoods.setAdapter(new OrderDesAdapter(dataBean));
        // Shipping and discount are fixed text, and the total shows the product price as it is.
        yf.setText("包邮");
        zk.setText("-¥ 0.00");
        totalPrice.setText("¥ " + dataBean.getProductPrice());
        orderCode.setText(dataBean.getId());
        // The add time is formatted by StringUtils.formatDateTime, as on the group-buy detail
        // screen.
        payTime.setText(StringUtils.formatDateTime(dataBean.getAddtime()));
        deliverTime.setText("");


    }

    @Override
    public void onOrderDesFailed() {
    }


    /**
     * The generated binding sends clicks from all four ids here. Only back and the customer view
     * have a case.
     */
    @OnClick({R.id.tv_pay, R.id.tv_order_cancel, R.id.tv_customer, R.id.iv_title_back})
    void orderDesClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.tv_customer:
                // Opens the refund flow for the same order id used to load this screen.
                Navigation.getInstance().startRefundActivity(this, id);
                break;
        }
    }

    /**
     * Shows at most one row, built from the whole order's data rather than a list of items.
     */
    private class OrderDesAdapter extends RecyclerView.Adapter<OrderDesAdapter.MyODViewHolder> {

        private OrderDesModel.DataBean product;

        public OrderDesAdapter(OrderDesModel.DataBean product) {
            this.product = product;
        }

        @NonNull
        @Override
        public MyODViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new MyODViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.order_des_item, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MyODViewHolder myODViewHolder, int i) {
            myODViewHolder.goodsName.setText(product.getProductName());
            // The quantity is always shown as 1.
            myODViewHolder.goodsCount.setText("x 1");
            myODViewHolder.goodsPrice.setText("¥ " + product.getProductPrice());
            // The image loads with no placeholder, so the view stays as inflated until Glide
            // finishes.
            Glide.with(myODViewHolder.itemView.getContext()).load(product.getProductImg()).into(myODViewHolder.icon);
        }

        @Override
        public int getItemCount() {
            // A null order gives an empty list instead of a row that would fail when bound.
            return product == null ? 0 : 1;
        }

        public class MyODViewHolder extends RecyclerView.ViewHolder {
            ImageView icon;
            TextView goodsName;
            TextView goodsCount;
            TextView goodsPrice;

            public MyODViewHolder(@NonNull View itemView) {
                super(itemView);
                icon = (ImageView) itemView.findViewById(R.id.order_des_icon_item);
                goodsName = (TextView) itemView.findViewById(R.id.tv_od_product_name);
                goodsCount = (TextView) itemView.findViewById(R.id.tv_od_product_count);
                goodsPrice = (TextView) itemView.findViewById(R.id.tv_od_price_item);
            }
        }
    }
}
