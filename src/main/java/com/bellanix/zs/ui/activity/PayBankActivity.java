/*
 * Shows a product's price from intent extras, lets the user choose Alipay or WeChat Pay, and
 * submits an order through PayCagetoryPresenter when the pay button is tapped. The payment SDK is
 * launched only from Success, and it uses whichever of the isAlipay/isWechat flags is set at that
 * moment. The Alipay path runs payV2 on a worker thread and hands the result map to mHandler,
 * which shows a toast and closes the screen. The WeChat path builds and signs a PayReq and passes
 * it to the IWXAPI handle created in initView.
 */
package com.bellanix.zs.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bellanix.zs.R;
import com.bellanix.zs.base.XActivity;
import com.bellanix.zs.model.PayModel;
import com.bellanix.zs.model.bean.AuthResult;
import com.bellanix.zs.model.bean.OrderBean;
import com.bellanix.zs.utils.MD5;
import com.bellanix.zs.utils.SpUtils;
import com.bellanix.zs.utils.pay.PayResult;
import com.bellanix.zs.v2.presenter.PayCagetoryPresenter;
import com.bellanix.zs.v2.view.PayCagetoryView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class PayBankActivity extends XActivity<PayCagetoryPresenter> implements PayCagetoryView{
    @BindView(R.id.iv_title_back)
    FrameLayout ivTitleBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_project)
    TextView tvProject;
    @BindView(R.id.tv_cagetory)
    TextView tvCagetory;
    @BindView(R.id.view_alipay)
    View viewAlipay;
    @BindView(R.id.rl_alipay)
    RelativeLayout rlAlipay;
    @BindView(R.id.view_wecaht)
    View viewWecaht;
    @BindView(R.id.rl_wecaht)
    RelativeLayout rlWecaht;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_PayMoney)
    TextView tvPayMoney;
    private String mGroupProductId;
    private double mProductPrice;
    /**
     * Exactly one of isAlipay and isWechat is true, because onViewClicked always sets both
     * together; Alipay is the default choice.
     */
    public boolean isAlipay=true;
    public boolean isWechat=false;
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * WeChat API handle, created in initView and used by Success to send the signed PayReq.
     */
    private IWXAPI api;

    @Override
    protected void initView() {
        tvTitleName.setText("支付");
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        mGroupProductId=getIntent().getStringExtra("id");
        // A missing "price" extra defaults to 0, so the labels read "￥0.0"; concatenating a double
        // gives 99.5 as "￥99.5" and 100 as "￥100.0".
        mProductPrice=getIntent().getDoubleExtra("price",0);
        if (isAlipay){
            viewAlipay.setBackground(getResources().getDrawable(R.drawable.radius_solid_pay));
        }
        // An empty "pro" preference leaves only the fixed suffix here, and only "专业:" on the next
        // line.
        tvProject.setText(SpUtils.getString(mActivity, "pro", "")+"题库相关功能权限");
        tvCagetory.setText("专业:"+SpUtils.getString(mActivity, "pro", ""));
        tvMoney.setText("￥"+mProductPrice);
        tvPayMoney.setText("￥"+mProductPrice);
    }


    @Override
    protected PayCagetoryPresenter createPresenter() {
        return new PayCagetoryPresenter(this);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.ui_activity_pay_bank;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler through PayBankActivity_ViewBinding,
        // which looks the views up under the window's decor view.
        ButterKnife.bind(this);
    }
    @Override
    public void Success(PayModel.DataBean model) {
        // The branch follows the flags when the reply arrives, so switching options between
        // tapping pay and the reply changes which SDK is called.
        if (isAlipay){
            // payV2 runs on its own thread and its result is posted to mHandler, so the toast and
            // finish happen on the thread that owns mHandler.
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(PayBankActivity.this);
                    // The second argument asks the SDK to show its loading indicator.
                    Map<String, String> result = alipay.payV2(model.getAlibody(), true);
                    Message msg=new Message();
                    msg.what=SDK_PAY_FLAG;
                    msg.obj=result;
                    mHandler.sendMessage(msg);
                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }else if (isWechat){
            PayReq request = new PayReq();
            request.appId = model.getAppid();
            request.partnerId = model.getMch_id();
            request.prepayId = model.getPrepay_id();
            request.packageValue = "Sign=WXPay";
            request.nonceStr = model.getNonce_str();
            request.timeStamp = getTimeStamp();
            request.sign = getSign(request);
            api.sendReq(request);
        }
    }
    /**
     * Joins the six request fields as key=value pairs in sorted key order, appends the key pair,
     * hashes with MD5 and upper-cases it; the text before hashing looks like
     * "appid=A&noncestr=N&package=Sign=WXPay&partnerid=P&prepayid=R&timestamp=T&key=…".
     */
    private String getSign(PayReq request) {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("appid", request.appId);
        parameters.put("partnerid", request.partnerId);
        parameters.put("prepayid", request.prepayId);
        parameters.put("package", request.packageValue);
        parameters.put("noncestr", request.nonceStr);
        parameters.put("timestamp", request.timeStamp);
        // 待签名的参数名
        ArrayList<String> unsortedParams = new ArrayList<>();
        unsortedParams.add("appid");
        unsortedParams.add("partnerid");
        unsortedParams.add("prepayid");
        unsortedParams.add("package");
        unsortedParams.add("noncestr");
        unsortedParams.add("timestamp");
        // 签名前，先排序
        Collections.sort(unsortedParams);
        // 拼接
        String temp = "";
        // Only the first pair has no leading "&"; a null field value is written as the text
        // "null".
        for (int i = 0, size = unsortedParams.size(); i < size; i++) {
            if (i == 0) {
                temp += unsortedParams.get(i) + "=" + parameters.get(unsortedParams.get(i));
            } else {
                temp += "&" + unsortedParams.get(i) + "=" + parameters.get(unsortedParams.get(i));
            }
        }
        temp += "&key=YOUR_WXPAY_API_KEY";
        String sign = MD5.Md5(temp);

        return sign.toUpperCase();

    }
    /**
     * Current time in milliseconds, integer-divided by 10, as a decimal string; for example 12349
     * ms gives "1234".
     */
    private String getTimeStamp() {
        Date date = new Date();
        String str = date.getTime()/10 + "";
        return str;
    }

    @Override
    public void Error(String error) {

    }
    /**
     * Created while the activity is constructed on the main thread, so this no-argument Handler is
     * tied to the main looper and handleMessage may touch views and finish the activity.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                    String resultInfo = payResult.getResult();

                    String resultStatus = payResult.getResultStatus();

                    // Only status "9000" counts as success; any other status, including null,
                    // shows the failure toast, and both outcomes close the screen.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        toastShow("支付成功");
                        finish();
                    } else {
                        toastShow("支付失败");
                        finish();
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // Authorization is reported as successful only when the status is "9000" and
                    // the result code is "200".
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        Toast.makeText(PayBankActivity.this,"授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()),Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(PayBankActivity.this,"授权失败" +String.format("authCode:%s", authResult.getAuthCode()),Toast.LENGTH_SHORT).show();

                    }
                    break;
                }

                default:
                    break;
            }
        }
    };

    /**
     * Tapping the option that is already selected changes nothing, since each branch checks its
     * own flag first.
     */
    @OnClick({R.id.rl_alipay, R.id.rl_wecaht, R.id.tv_pay, R.id.iv_title_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.rl_alipay:
                if (!isAlipay){
                    isAlipay=true;
                    isWechat=false;
                    viewAlipay.setBackground(getResources().getDrawable(R.drawable.radius_solid_pay));
                    viewWecaht.setBackground(getResources().getDrawable(R.drawable.radius_solid_unselect));
                }
                break;
            case R.id.rl_wecaht:
                if (!isWechat){
                    isAlipay=false;
                    isWechat=true;
                    viewAlipay.setBackground(getResources().getDrawable(R.drawable.radius_solid_unselect));
                    viewWecaht.setBackground(getResources().getDrawable(R.drawable.radius_solid_pay));
                }
                break;
            case R.id.tv_pay:
                // The token field is filled from the stored "user_id" value and the product name
                // from "course_name"; isgroup, isproduct and types are fixed for this screen.
                OrderBean orderBean=new OrderBean();
                orderBean.token=SpUtils.getString(mActivity, "user_id", "");
                orderBean.groupProductId=mGroupProductId;
                orderBean.productName=SpUtils.getString(mActivity, "course_name", "");
                orderBean.isgroup="0";
                orderBean.isproduct="1";
                orderBean.types="3";
                // Any state other than isAlipay is sent as WeChat Pay.
                if (isAlipay){
                    orderBean.paytype="ALIPAY";
                    orderBean.payname="支付宝支付";
                }else {
                    orderBean.paytype="WXPAY";
                    orderBean.payname="微信支付";
                }
                mvpPresenter.PayCagetory(orderBean);
                break;
        }
    }
}
