/*
 * Checkout screen for buying one product. The launching intent carries the product id, name, unit
 * price and a group flag, and the quantity widget keeps count and the shown total in step. The
 * user must receive an address over EventBus and pick a payment method before the pay button sends
 * a GbuyBean through PayPresenter. On success, onPayActionSuccess hands the returned data either
 * to the Alipay SDK on a worker thread, whose result comes back through mHandler, or to the WeChat
 * SDK.
 */
package com.bellanix.zs.shop.ui.pay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.hjq.toast.ToastUtils;
import com.bellanix.zs.R;
import com.bellanix.zs.base.XActivity;
import com.bellanix.zs.model.AddressModel;
import com.bellanix.zs.model.PayModel;
import com.bellanix.zs.model.bean.GbuyBean;
import com.bellanix.zs.ui.presenter.PayPresenter;
import com.bellanix.zs.ui.view.IPayView;
import com.bellanix.zs.utils.AppUtils;
import com.bellanix.zs.utils.Navigation;
import com.bellanix.zs.utils.SpUtils;
import com.bellanix.zs.utils.pay.PayResult;
import com.bellanix.zs.widget.NumberButton;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Date;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 商品购买
 */
public class GoodsPayActivity extends XActivity<PayPresenter> implements IPayView {
    @BindView(R.id.tv_title_name)
    TextView title;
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

    @BindView(R.id.tv_order_pay_discount)
    TextView totalPrice;

    @BindView(R.id.rg_pay_type)
    RadioGroup payType;

    @BindView(R.id.tv_goods_name_item)
    TextView goodsName;
    @BindView(R.id.tv_goods_count_item)
    NumberButton goodsCount;
    @BindView(R.id.tv_goods_price_item)
    TextView goodsPrice;

    /**
     * These four values come from the extras written by createIntent and are read once in
     * initView; isGroup stays 0 when its extra is absent, matching the getIntExtra default.
     */
    private String groupProductId;
    private String groupName;
    private String gPrice;
    private int isGroup = 0;
    /**
     * Quantity sent with the order; it starts at 1 and changes only through the NumberButton
     * callback.
     */
    private int count = 1;

    /**
     * payCode and payName are set together by the radio-group listener; the display text in
     * payName is what selects the Alipay branch after the order succeeds.
     */
    private String payName;
    private String payCode;
    /**
     * Set to true when an address event arrives and never reset; the pay click refuses to proceed
     * until it is true.
     */
    private boolean isSelected = false;

    /**
     * The extra keys here must match those read in initView; the price travels as a string and is
     * parsed only when the quantity changes.
     */
    public static Intent createIntent(Context context, int isgroup, String groupProductId, String groupName, String price) {
        Intent intent = new Intent(context, GoodsPayActivity.class);
        intent.putExtra("ISGROUP", isgroup);
        intent.putExtra("GPID", groupProductId);
        intent.putExtra("GPNAME", groupName);
        intent.putExtra("PRICE", price);
        return intent;
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy, so addressContent receives address events
        // only while the screen exists.
        EventBus.getDefault().register(this);
        title.setText("订单结算");
        Intent intent = getIntent();
        isGroup = intent.getIntExtra("ISGROUP", 0);
        groupProductId = intent.getStringExtra("GPID");
        groupName = intent.getStringExtra("GPNAME");
        gPrice = intent.getStringExtra("PRICE");

        goodsName.setText(groupName);
        goodsPrice.setText(gPrice);
        totalPrice.setText(gPrice);
        goodsCount.setOnWarnListener(new NumberButton.OnWarnListener() {
            @Override
            public void onWarningForBuyMax(int i) {

            }

            @Override
            public void onNumberCount(int i) {
                count = i;
                // The total is recomputed from the price string each time. For example, count 2
                // and price "12.5" give the text " 25.0". A price that is null or not a number
                // makes parseDouble throw.
                totalPrice.setText(" " + (i * Double.parseDouble(gPrice)));
            }

            @Override
            public void onWarningForInventory(int i) {

            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
        // With no button checked, both fields stay null and the pay click stops at its
        // payment-method check.
        payType.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_zfb_pay) {
                payCode = "ALIPAY";
                payName = "支付宝";
            } else if (checkedId == R.id.rb_wx_pay) {
                payCode = "WXPAY";
                payName = "微信";
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_goods_pay;
    }

    @Override
    protected PayPresenter createPresenter() {
        return new PayPresenter(this);
    }

    @OnClick({R.id.tv_payfororder, R.id.tv_add_address, R.id.tv_order_edit})
    void payClick(View v) {
        switch (v.getId()) {
            case R.id.tv_payfororder://订单

                // The address check runs first, so a user missing both an address and a payment
                // method sees only the address prompt.
                if (!isSelected) {
                    ToastUtils.show("请先选择收货地址");
                    return;
                }

                if (TextUtils.isEmpty(payName)) {
                    toastShow("请选择支付方式");
                    return;
                }

                GbuyBean gbuyBean = new GbuyBean();
                gbuyBean.setToken(SpUtils.getString(GoodsPayActivity.this, "user_id", ""));

                gbuyBean.setPaytype(payCode);
                gbuyBean.setPayname(payName);

                // Consignee details are read back from the views that addressContent filled, not
                // from a stored address object.
                gbuyBean.setConsigneeMobile(addPhone.getText().toString());
                gbuyBean.setConsignee(addName.getText().toString());
                gbuyBean.setAddress(addAddress.getText().toString());
                gbuyBean.setIsproduct(1);
                gbuyBean.setCount(count);
                // isGroup values 0, 1 and 2 copy the same product id and name and pass the flag
                // through; any other value leaves those three fields unset.
                if (isGroup == 1) {
                    gbuyBean.setGroupProductId(groupProductId);
                    gbuyBean.setProductName(groupName);
                    gbuyBean.setIsgroup(1);
                } else if (isGroup == 0) {
                    gbuyBean.setGroupProductId(groupProductId);
                    gbuyBean.setProductName(groupName);
                    gbuyBean.setIsgroup(0);
                } else if (isGroup == 2) {
                    gbuyBean.setGroupProductId(groupProductId);
                    gbuyBean.setProductName(groupName);
                    gbuyBean.setIsgroup(2);
                }

                mvpPresenter.payAction(gbuyBean);
                break;
            case R.id.tv_order_edit:
            case R.id.tv_add_address:
                Navigation.getInstance().startAddressManagerActivity(GoodsPayActivity.this);
                break;
        }
    }

    /**
     * Runs for every AddressModel.DataBean posted on the default EventBus. With the default thread
     * mode it runs on the posting thread, and because it touches views, the event must be posted
     * from the main thread.
     */
    @Subscribe
    public void addressContent(AddressModel.DataBean addressModel) {
        isSelected = true;
        emptyAdd.setVisibility(View.GONE);
        addressContent.setVisibility(View.VISIBLE);
        addName.setText(addressModel.getReceiver());
        addAddress.setText(addressModel.getAddress());
        addPhone.setText(addressModel.getMobile());
    }

    @Override
    public void onPayActionSuccess(PayModel.DataBean alibody) {
        // payName is checked again here because this callback relies on it to choose the payment
        // SDK.
        if (TextUtils.isEmpty(payName)) {
            toastShow("请选择支付方式");
            return;
        }
        if (payName.equals("支付宝")) {
            final Runnable payRunnable = new Runnable() {

                @Override
                public void run() {
                    // payV2 blocks until the Alipay flow ends, which is why it runs on its own
                    // thread; the result map is sent back through mHandler with what = 1.
                    PayTask alipay = new PayTask(GoodsPayActivity.this);
                    Map<String, String> result = alipay.payV2(alibody.getAlibody(), true);
                    Log.i("msp", result.toString());

                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };

            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } else {
            wxpay(alibody);
        }


    }


    private void wxpay(PayModel.DataBean alibody) {
        // A new IWXAPI is created and registered on every call before the request is sent.
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");

        PayReq request = new PayReq();

        // appId, partnerId, prepayId and nonceStr come from the prepay data returned for the
        // order; the timestamp, package value and signature are filled in locally.
        request.appId = alibody.getAppid();

        request.partnerId = alibody.getMch_id();

        request.prepayId = alibody.getPrepay_id();

        request.nonceStr = alibody.getNonce_str();
        // 生成签名   时间戳

        request.timeStamp = getTimeStamp();

        request.packageValue = "Sign=WXPay";

        request.sign = AppUtils.getSign(request);
        //发送调起微信的请求
        api.sendReq(request);
    }

    private String getTimeStamp() {

        return (new Date().getTime() / 10 + "");
    }


    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Only what = 1, sent by the Alipay runnable, is handled here; the status string
                // decides which toast appears.
                case 1:
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        toastShow("支付成功");
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        toastShow("支付失败");
                    }
                    break;
                default:
                    break;
            }
        }
    };


    @Override
    public void onPayActionFailed() {
        toastShow("支付失败,请稍后重试");
    }


}
