/*
 * Shows the checkout screen for a cart and starts payment. initView reads the cart groups and
 * total from the launching intent, builds one order entry per group with its products, and lists
 * the groups. The user picks a pay method in the radio group, and an address arrives by EventBus.
 * Tapping pay packs user id, address, pay method, total and order entries into a CartPayBean for
 * the presenter. On success the reply goes either to the Alipay SDK on a worker thread, with the
 * outcome posted back through a Handler, or to the WeChat SDK with a locally computed sign.
 */
package com.bellanix.zs.ui.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bellanix.zs.R;
import com.bellanix.zs.adapter.MyOrderPayListAdapter;
import com.bellanix.zs.base.XActivity;
import com.bellanix.zs.model.AddressModel;
import com.bellanix.zs.model.GroupInfo;
import com.bellanix.zs.model.PayModel;
import com.bellanix.zs.model.ProductInfo;
import com.bellanix.zs.model.bean.CartPayBean;
import com.bellanix.zs.ui.presenter.PayPresenter;
import com.bellanix.zs.ui.view.IPayView;
import com.bellanix.zs.utils.MD5;
import com.bellanix.zs.utils.Navigation;
import com.bellanix.zs.utils.SpUtils;
import com.bellanix.zs.utils.pay.PayResult;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The presenter comes from createPresenter and is reached as mvpPresenter. The activity itself is
 * the IPayView that receives onPayActionSuccess and onPayActionFailed.
 */
public class OrderPayActivity extends XActivity<PayPresenter> implements IPayView {
    private static final String TAG = "OrderPayActivity";
    @BindView(R.id.tv_title_name)
    TextView title;
    @BindView(R.id.rv_order_goods)
    RecyclerView goodsRv;
    @BindView(R.id.tv_order_pay_count)
    TextView payCount;
    @BindView(R.id.tv_order_pay_discount)
    TextView payDiscount;
    /**
     * payName and payCode stay null until a radio button is checked. payClick and
     * onPayActionSuccess both stop while payCode is empty.
     */
    private String payName;
    private String payCode;
    @BindView(R.id.rg_pay_type)
    RadioGroup payType;
    @BindView(R.id.tv_address_empty)
    ConstraintLayout emptyAdd;
    @BindView(R.id.pay_address_content)
    ConstraintLayout addressContent;
    @BindView(R.id.tv_order_name)
    TextView addName;
    @BindView(R.id.tv_order_phone)
    TextView addPhone;
    @BindView(R.id.tv_order_address)
    TextView addAddress;


    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy, so addressContent receives address events
        // only while this screen exists.
        EventBus.getDefault().register(this);
        // Created even when no cart arrives, so payClick then sends an empty list rather than
        // null.
        ordersLists = new ArrayList<>();

        title.setText("订单结算");
        // Assumes the CART extra holds an ArrayList of GroupInfo. A missing extra leaves carts
        // null, and the list setup below is skipped.
        carts = (ArrayList<GroupInfo>) getIntent().getSerializableExtra("CART");
        // Shown in the summary text and also sent unchanged as the total payout in payClick.
        totalPrice = getIntent().getStringExtra("TOTAL");//结算价格
        if (carts != null) {
            Log.e(TAG, "initView: " +carts.size() );
            Log.e(TAG, "initView: " +carts.get(0).getCartlist() );
            for (int i = 0; i < carts.size(); i++) {
                // 每个店铺一个订单
                List<CartPayBean.OrdersList.Product> productList = new ArrayList<>();
                // A fresh entry per group. The field keeps only the last one, but payClick uses
                // ordersLists, not this field.
                ordersList = new CartPayBean.OrdersList();
                List<ProductInfo> cartlist = carts.get(i).getCartlist();
                for (int j = 0; j < cartlist.size(); j++) {
                    ProductInfo productInfo = cartlist.get(j);
                    // Each product overwrites muserId, so the entry ends up with the value from
                    // the group's last product. An empty cartlist leaves muserId and products
                    // unset.
                    ordersList.setMuserId(productInfo.getMuserId());
                    CartPayBean.OrdersList.Product product = new CartPayBean.OrdersList.Product(productInfo.getDrugId(), productInfo.getCount(), productInfo.getId());
                    productList.add(product);
                    // The same growing list is set on each pass, so after the loop the entry holds
                    // all of the group's products; a group of three items gives one entry with
                    // three Product objects.
                    ordersList.setProducts(productList);
                }
                ordersLists.add(ordersList);
            }
            payCount.setText("合计：¥ " + totalPrice);
            goodsRv.setLayoutManager(new LinearLayoutManager(OrderPayActivity.this));
            goodsRv.setAdapter(new MyOrderPayAdapter(carts));
        }

    }

    @Override
    public void initListener() {
        super.initListener();
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
        // Only the two known radio ids change the method; any other id leaves the previous choice
        // in place.
        payType.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_zfb_pay) {
                payCode = "ALIPAY";
                payName = "支付宝支付";
            } else if (checkedId == R.id.rb_wx_pay) {
                payCode = "WXPAY";
                payName = "微信支付";
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //get过来订单结算传过来的数据
    private ArrayList<GroupInfo> carts;
    private String totalPrice;


    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            // 1 is the what value set by the Alipay runnable in onPayActionSuccess; other messages
            // are ignored.
            if (msg.what == 1) {

                // msg.obj is the result map returned by payV2.
                PayResult result = new PayResult((Map<String, String>) msg.obj);
                String resultInfo = result.getResult();
                String resultStatus = result.getResultStatus();
                // 判断resultStatus 为“9000”则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    toastShow("支付成功");

                } else {
                    toastShow("支付失败");

                }
            }
        }
    };


    @Override
    protected PayPresenter createPresenter() {
        return new PayPresenter(this);
    }

    @OnClick({R.id.tv_add_address, R.id.tv_payfororder, R.id.tv_order_edit})
    void payClick(View v) {

        switch (v.getId()) {
            // Both address buttons open the address manager; the chosen address comes back later
            // through addressContent.
            case R.id.tv_add_address:
            case R.id.tv_order_edit:
                Navigation.getInstance().startAddressManagerActivity(OrderPayActivity.this);
                break;
            case R.id.tv_payfororder:
                //没有选择支付方式
                if (TextUtils.isEmpty(payCode)) {
                    toastShow("请选择支付方式");
                    break;
                }
                for (int i = 0; i < ordersLists.size(); i++) {
                    Log.e(TAG, "payClick: " +ordersLists.toString() );
                }

                CartPayBean cartPayBean = new CartPayBean();
                cartPayBean.setUserId(SpUtils.getString(OrderPayActivity.this, "user_id", ""));
                // Receiver, address and phone are read from the TextViews that addressContent
                // fills.
                cartPayBean.setAddress(String.valueOf(addAddress.getText().toString()));
                cartPayBean.setMobile(String.valueOf(addPhone.getText().toString()));
                cartPayBean.setOrdersType(0);
                cartPayBean.setPaytypeCode(payCode);
                cartPayBean.setReceiver(String.valueOf(addName.getText().toString()));
                cartPayBean.setPaytypeName(payName);
                cartPayBean.setTotalPayout(totalPrice);
                cartPayBean.setOrdersLists(ordersLists);
                // The presenter answers through onPayActionSuccess or onPayActionFailed.
                mvpPresenter.cartPay(cartPayBean);
                break;

        }
    }

    private List<CartPayBean.OrdersList> ordersLists;
    private CartPayBean.OrdersList ordersList;

    @Subscribe
    public void addressContent(AddressModel.DataBean dataBean) {
        emptyAdd.setVisibility(View.GONE);
        addressContent.setVisibility(View.VISIBLE);
        addName.setText(dataBean.getReceiver());
        addAddress.setText(dataBean.getAddress());
        addPhone.setText(dataBean.getMobile());
    }

    @Override
    public void onPayActionSuccess(PayModel.DataBean alibody) {
        //没有选择支付方式
        if (TextUtils.isEmpty(payCode)) {
            toastShow("请选择支付方式");
        } else {
            if ("ALIPAY".equals(payCode)) {
                Runnable payRunnable = new Runnable() {

                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(OrderPayActivity.this);
                        // payV2 is called on the worker thread started below and returns its
                        // result map when the call ends.
                        Map<String, String> result = alipay.payV2(alibody.getAlibody(), true);
                        Log.i("msp", result.toString());

                        // The result map is not applied to views from this thread. It is handed to
                        // mHandler with what 1 instead.
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = result;
                        mHandler.sendMessage(msg);
                    }
                };
                // 必须异步调用
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            } else {
                wxpay(alibody);
            }
        }

    }

    /**
     * Builds a WeChat PayReq from the server's appid, mch_id, prepay_id and nonce_str plus a local
     * timestamp and sign, then passes it to the SDK. registerApp is called before sendReq.
     */
    private void wxpay(PayModel.DataBean wxpayBody) {
        IWXAPI api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", false);
        api.registerApp("WX_APP_ID_PLACEHOLDER");

        PayReq wxPayReq = new PayReq();
        wxPayReq.appId = wxpayBody.getAppid();
        wxPayReq.partnerId = wxpayBody.getMch_id();
        wxPayReq.prepayId = wxpayBody.getPrepay_id();
        wxPayReq.nonceStr = wxpayBody.getNonce_str();
        wxPayReq.timeStamp = getTimeStamp();
        // Fixed package value that is also one of the signed fields, so it must be set before
        // getSign runs.
        wxPayReq.packageValue = "Sign=WXPay";
        // Computed last because getSign reads every other field of wxPayReq.
        wxPayReq.sign = getSign(wxPayReq);

        api.sendReq(wxPayReq);
    }

    // 参数名排序后拼接，加上 key 做 MD5 签名
    private String getSign(PayReq wxPayReq) {
        // Keys are WeChat's lower-case parameter names, not the PayReq field names.
        Map map = new HashMap();
        map.put("appid", wxPayReq.appId);
        map.put("partnerid", wxPayReq.partnerId);
        map.put("prepayid", wxPayReq.prepayId);
        map.put("package", wxPayReq.packageValue);
        map.put("noncestr", wxPayReq.nonceStr);
        map.put("timestamp", wxPayReq.timeStamp);
        ArrayList list = new ArrayList();
        list.add("appid");
        list.add("partnerid");
        list.add("prepayid");
        list.add("package");
        list.add("noncestr");
        list.add("timestamp");
        // Sorted order is appid, noncestr, package, partnerid, prepayid, timestamp, so the string
        // reads
        // appid=...&noncestr=...&package=Sign=WXPay&partnerid=...&prepayid=...&timestamp=....
        Collections.sort(list);
        String sign = "";
        // Only the first pair has no leading ampersand. A null value is appended as the text null.
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                sign += list.get(i) + "=" + map.get(list.get(i));
            } else {
                sign += "&" + list.get(i) + "=" + map.get(list.get(i));
            }
        }
        String string1 = sign + "&key=WX_PAY_KEY_PLACEHOLDER";
        // The key is appended after the sorted pairs, and the MD5 result is upper-cased before it
        // is returned.
        return MD5.Md5(string1).toUpperCase();
    }

    private String getTimeStamp() {
        long weChatTimeStamp = new Date().getTime() / 10L;
        return weChatTimeStamp + "";
    }

    @Override
    public void onPayActionFailed() {
        toastShow("支付失败,请稍后重试");
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_order;
    }

    /**
     * Lists one row per cart group with the shop name and a nested list of that group's products.
     * The cart screen's checkbox is hidden here.
     */
    private class MyOrderPayAdapter extends RecyclerView.Adapter<MyOrderPayAdapter.MyOrderViewHolder> {

        private ArrayList<GroupInfo> carts;

        public MyOrderPayAdapter(ArrayList<GroupInfo> carts) {
            this.carts = carts;
        }

        @NonNull
        @Override
        public MyOrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyOrderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cart_group_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MyOrderViewHolder holder, int position) {
            GroupInfo cartsBean = carts.get(position);
            holder.checkBox.setVisibility(View.GONE);
            holder.shopName.setText(cartsBean.getShopName());
            // A new layout manager and adapter are set on every bind, so a recycled row never
            // keeps the previous group's products.
            holder.group.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
            holder.group.setAdapter(new MyOrderPayListAdapter(cartsBean.getCartlist()));
        }

        @Override
        public int getItemCount() {
            // Returns zero when no cart list was given.
            return carts != null ? carts.size() : 0;
        }

        /**
         * Finds the views of cart_group_item once per created row.
         */
        public class MyOrderViewHolder extends RecyclerView.ViewHolder {
            RecyclerView group;
            TextView shopName;
            CheckBox checkBox;

            public MyOrderViewHolder(@NonNull View itemView) {
                super(itemView);
                checkBox = itemView.findViewById(R.id.iv_cart_normal);
                shopName = itemView.findViewById(R.id.cart_group_name_item);
                group = itemView.findViewById(R.id.rv_cart_child_item);
            }
        }
    }


}
