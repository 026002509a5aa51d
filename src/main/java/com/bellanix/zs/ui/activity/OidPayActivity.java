/*
 * Pays an existing order by its id. createIntent puts the order id, total and order number into
 * extras, and initView reads them back. The radio group sets payCode and payName, and the submit
 * button sends a CartPayBean to PayPresenter.cartPay. When the presenter reports success, Alipay
 * runs its blocking PayTask on a new thread and posts the result map to mHandler, which shows a
 * toast on the UI thread. Any other payCode builds a signed WeChat PayReq and sends it through the
 * WeChat API. payCode is the state shared by the listener, the submit handler and the success
 * callback.
 */
package com.bellanix.zs.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bellanix.zs.R;
import com.bellanix.zs.base.XActivity;
import com.bellanix.zs.model.PayModel;
import com.bellanix.zs.model.bean.CartPayBean;
import com.bellanix.zs.ui.presenter.PayPresenter;
import com.bellanix.zs.ui.view.IPayView;
import com.bellanix.zs.utils.MD5;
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

//订单Id支付
public class OidPayActivity extends XActivity<PayPresenter> implements IPayView {
    @BindView(R.id.tv_title_name)
    TextView title;
    @BindView(R.id.tv_order_code)
    TextView code;
    @BindView(R.id.tv_order_total)
    TextView total;
    @BindView(R.id.rg_pay_type)
    RadioGroup payType;

    /**
     * Order id taken from the OID extra in initView and copied into the bean on submit.
     */
    private String oid;
    /**
     * Null until a payment radio button is checked. After that it is either "ALIPAY" or "WXPAY".
     */
    private String payCode;
    private String payName;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_oid_pay;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        code.setText(intent.getStringExtra("ORDERNO"));
        total.setText(intent.getStringExtra("TOTAL"));
        oid = intent.getStringExtra("OID");
    }

    @Override
    public void initListener() {
        super.initListener();
        // A checked id other than these two leaves payCode and payName as they were.
        payType.setOnCheckedChangeListener((radioGroup,checkedId)-> {
            if (checkedId == R.id.rb_zfb_pay){
                payCode ="ALIPAY";
                payName="支付宝支付";
            }
            else if(checkedId == R.id.rb_wx_pay){
                payCode ="WXPAY";
                payName="微信支付";
            }
        });

    }

    @OnClick(R.id.tv_pay_submit)
    void payClick() {
        // isEmpty is true for both null and "", so submitting before any choice only shows a
        // toast.
        if (TextUtils.isEmpty(payCode)) {
            toastShow("请选择支付方式");
            return;
        }
        CartPayBean bean = new CartPayBean();
        bean.setUserId(SpUtils.getString(this, "user_id", ""));
        bean.setOrdersType(0);
        bean.setPaytypeCode(payCode);
        bean.setPaytypeName(payName);
        bean.setOid(oid);
        // The total comes from the text shown on screen, which initView set from the TOTAL extra,
        // so the string passed to createIntent is sent unchanged.
        bean.setTotalPayout(total.getText().toString());
        mvpPresenter.cartPay(bean);
    }

    @Override
    protected PayPresenter createPresenter() {
        return new PayPresenter(this);
    }


    /**
     * The extra keys here must match the keys initView reads: OID, TOTAL and ORDERNO.
     */
    public static Intent createIntent(Context context, String id, String total, String orderNo) {
        Intent intent = new Intent(context, OidPayActivity.class);
        intent.putExtra("OID", id);
        intent.putExtra("TOTAL", total);
        intent.putExtra("ORDERNO", orderNo);
        return intent;
    }

    @Override
    public void onPayActionSuccess(PayModel.DataBean alibody) {
        // payCode is read again here, so the method used is whatever is selected when the
        // presenter reports success, not when the user tapped submit.
        if (TextUtils.isEmpty(payCode)) {
            toastShow("请选择支付方式");
            return;
        }
        // Only "ALIPAY" goes to Alipay. Every other non-empty code goes to wxpay.
        if ("ALIPAY".equals(payCode)) {
            Runnable payRunnable = new Runnable() {

                @Override
                public void run() {
                    // PayTask.payV2 blocks until the Alipay flow ends, which is why it runs on its
                    // own thread and not on the UI thread.
                    PayTask alipay = new PayTask(OidPayActivity.this);
                    Map<String, String> result = alipay.payV2(alibody.getAlibody(), true);
                    Log.i("msp", result.toString());
                    // A what value of 1 matches case 1 in mHandler. The handler was created with
                    // the activity on the main thread, so the result is handled on that thread.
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

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 支付宝返回码
                     * 9000：支付成功
                     */
                    payResult.getResult();
                    // Only a result status of "9000" counts as success. Any other status,
                    // including a missing one, shows the failure toast.
                    if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                        //支付成功
                        toastShow("支付成功");
                    } else {
                        toastShow("支付失败");
                    }
                    break;
            }
        }
    };

    /**
     * Fills a PayReq from the presenter's data and sends it. The app id and partner id come from
     * the server response, while the nonce and prepay id come from the same response.
     */
    private void wxpay(PayModel.DataBean wxbody) {
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false); //true:支持 false:不支持
        api.registerApp("YOUR_WECHAT_APP_ID");

        PayReq request = new PayReq();
        request.appId = wxbody.getAppid();                  //APPID
        request.partnerId = wxbody.getMch_id();           //商户号
        request.prepayId = wxbody.getPrepay_id();          //预支付交易会话ID
        request.nonceStr = wxbody.getNonce_str();          //随机字符串
        // Both the timestamp and packageValue must be set before getSign, because getSign reads
        // them from the request.
        request.timeStamp = getTimeStamp();
        request.packageValue = "Sign=" + "WXPay";                //扩展字段
        request.sign = getSign(request);
        api.sendReq(request);
    }

    /**
     * Builds the signature by sorting the six parameter names alphabetically, joining them as
     * name=value pairs with &, appending the &key= suffix, hashing with MD5 and uppercasing the
     * result. For example:
     * appid=A&noncestr=N&package=Sign=WXPay&partnerid=P&prepayid=Y&timestamp=T, followed by the
     * key suffix.
     */
    private String getSign(PayReq request) {
        Map<String, String> params = new HashMap<>();
        params.put("appid", request.appId);
        params.put("partnerid", request.partnerId);
        params.put("prepayid", request.prepayId);
        params.put("package", request.packageValue);
        params.put("noncestr", request.nonceStr);
        params.put("timestamp", request.timeStamp);

        List<String> paramNames = new ArrayList<>();
        paramNames.add("appid");
        paramNames.add("partnerid");
        paramNames.add("prepayid");
        paramNames.add("package");
        paramNames.add("noncestr");
        paramNames.add("timestamp");
        // Sorting gives the order appid, noncestr, package, partnerid, prepayid, timestamp,
        // whatever order the names were added in.
        Collections.sort(paramNames);

        String stringSignTemp = "";
        for (int i = 0, length = paramNames.size(); i < length; i++) {
            String key = paramNames.get(i);
            // Only the first pair has no leading &, so the joined string never starts with a
            // separator.
            if (i == 0) {
                stringSignTemp += key + "=" + params.get(key);
            } else {
                stringSignTemp += "&" + key + "=" + params.get(key);
            }
        }
        String paySign = stringSignTemp + "&key=YOUR_WECHAT_PAY_API_KEY";
        return MD5.Md5(paySign).toUpperCase();
    }

    /**
     * Returns the current epoch time in milliseconds divided by 10, as a decimal string.
     */
    private String getTimeStamp() {
        Date date = new Date();
        long timestamp = date.getTime() / (10);
        return "" + timestamp;
    }

    @Override
    public void onPayActionFailed() {
        // Called when cartPay fails, before any payment SDK is started.
        toastShow("支付失败,请稍后重试");
    }
}
