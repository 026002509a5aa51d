/*
 * Shows a purchase screen for the Intent's entity and takes the buyer through order creation and
 * payment. The fromWhere code picks the entity's type and the path. Codes 1, 2 and 4 draw the
 * items locally and create a new order on submit. Code 3 loads an existing order from the server.
 * Submit opens a bottom sheet that sets payFlag, which routes to Alipay or WeChat. Alipay's result
 * comes back through mHandler and WeChat's through an EventBus event. On success, both post
 * EventBusIsOverBuyEntity, update the pay mode for code 3, and finish.
 */
package com.bellanix.agentliveapp.project.video.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.base.BaseActivity;
import com.bellanix.agentliveapp.http.GsonWrapper;
import com.bellanix.agentliveapp.http.KalleHttpRequest;
import com.bellanix.agentliveapp.http.OnResponseListener;
import com.bellanix.agentliveapp.project.model.eventbus.EventBusIsOverBuyEntity;
import com.bellanix.agentliveapp.project.model.eventbus.EventBusWxPayEntity;
import com.bellanix.agentliveapp.project.model.normal.AliPayResult;
import com.bellanix.agentliveapp.project.model.normal.ConfirmOrderWrapperBean;
import com.bellanix.agentliveapp.project.model.request.RequestConfirmOrderBean;
import com.bellanix.agentliveapp.project.model.request.RequestOrderDetailBean;
import com.bellanix.agentliveapp.project.model.request.RequestPayStringBean;
import com.bellanix.agentliveapp.project.model.request.RequestUpdatePayModeBean;
import com.bellanix.agentliveapp.project.model.response.ResponseClassDetailBean;
import com.bellanix.agentliveapp.project.model.response.ResponseCodeAndMsgBean;
import com.bellanix.agentliveapp.project.model.response.ResponseConfirmOrderBean;
import com.bellanix.agentliveapp.project.model.response.ResponseLiveCenterBean;
import com.bellanix.agentliveapp.project.model.response.ResponseOrderBean;
import com.bellanix.agentliveapp.project.model.response.ResponseOrderDetailBean;
import com.bellanix.agentliveapp.project.model.response.ResponseVideoCenterBean;
import com.bellanix.agentliveapp.project.model.response.ResponseWePayBean;
import com.bellanix.agentliveapp.utils.DevicesUtils;
import com.bellanix.agentliveapp.utils.GlideRoundTransform;
import com.bellanix.agentliveapp.utils.L;
import com.bellanix.agentliveapp.utils.SPUtils;
import com.bellanix.agentliveapp.utils.ToastUtils;
import com.bellanix.agentliveapp.utils.statusview.StatusBarUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.Serializable;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 确认订单
 */
public class ConfirmOrderActivity extends BaseActivity {
    /**
     * Shared tag passed with every tagged request this screen makes.
     */
    public static final String cancelTag = ConfirmOrderActivity.class.getSimpleName();

    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.content_view)
    LinearLayout contentView;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.product_num)
    TextView productNum;
    @BindView(R.id.myorderPrice)
    TextView myorderPrice;
    @BindView(R.id.et_recomment_teacher)
    EditText etRecommentTeacher;
    @BindView(R.id.et_work_space)
    EditText etWorkSpace;
    @BindView(R.id.ll_recommentTeacher)
    LinearLayout llRecommentTeacher;
    @BindView(R.id.ll_work_space)
    LinearLayout llWorkSpace;

    /**
     * Its concrete type is tied to fromWhere: 1 is ClassDatasBean, 2 is LiveResultBean, 3 is
     * OrderListBean, 4 is ConfirmOrderWrapperBean. Every cast in initView, requestConfirmOrder and
     * onClick relies on this pairing.
     */
    Serializable bean;
    int fromWhere;//1点播2直播3我的订单4立即购买
    /**
     * Set from the class id only for codes 1 and 2; otherwise it stays -1.
     */
    int goPayId = -1;//目标购买id

    /**
     * Each dialog only writes this field, so the value chosen in an earlier dialog stays set if a
     * later one is opened. It is sent with the create-order request and decides the gotoPay
     * branch.
     */
    int payFlag = -1;//支付标志，2微信；1支付宝
    /**
     * Filled only by a successful requestOrderDetail, which runs only for code 3. gotoPay for an
     * existing order and updatePayMode both read it.
     */
    ResponseOrderDetailBean.OrderInfoBean orderInfoBean;//订单信息

    @Override
    protected int getContentResId() {
        return R.layout.activity_confirm_order;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setStatusBarBgDrawable(this, R.drawable.shape_title_bg);
        // Registration is paired with the unregister in onDestroy, and onMessageEvent needs it to
        // receive WeChat results.
        EventBus.getDefault().register(this);
        bean = getIntent().getSerializableExtra("INTENT_EXTRA_ENTITY");
        fromWhere = getIntent().getIntExtra("INTENT_EXTRA_FROMWHERE", -1);
        // The title is set before validation, so an unknown code leaves the layout's default
        // title.
        if (fromWhere == 1 || fromWhere == 2 || fromWhere == 4) {
            titleTxt.setText("确认订单");
        } else if (fromWhere == 3) {
            titleTxt.setText("订单详情");
            llRecommentTeacher.setVisibility(View.GONE);
            llWorkSpace.setVisibility(View.GONE);
        }

        // Missing entity or code ends the screen here, before any of the casts below could run on
        // bad input.
        if (bean == null || fromWhere == -1) {
            ToastUtils.ToastShort(mContext, "确认订单失败");
            finish();
            return;
        }

        if (fromWhere == 1) {//点播
            ResponseVideoCenterBean.ClassDatasBean classBean = (ResponseVideoCenterBean.ClassDatasBean) bean;
            goPayId = classBean.id;
            View productView = LayoutInflater.from(mContext).inflate(R.layout.layout_confirm_order_item, contentView,
                    false);
            ImageView cover = (ImageView) productView.findViewById(R.id.cover);
            // Center crop then rounded corners of radius 6, with the same drawable shown while
            // loading and on error.
            Glide.with(this).load(classBean.classPic).transform(new CenterCrop(mContext),
                    new GlideRoundTransform(mContext, 6)).placeholder(R.drawable.shape_img_loading_placeholder)
                    .error
                            (R.drawable.shape_img_loading_placeholder).into(cover);
            TextView title = (TextView) productView.findViewById(R.id.title);
            title.setText(classBean.className);
            TextView tvItemPrice = (TextView) productView.findViewById(R.id.tv_item_price);
            tvItemPrice.setText("￥" + classBean.classDiscountPrice);
            contentView.addView(productView);
            // With a single item, the row, total and order price all show the same discount price.
            this.price.setText("￥" + classBean.classDiscountPrice);
            myorderPrice.setText("￥" + classBean.classDiscountPrice);
        } else if (fromWhere == 2) {//直播
            ResponseLiveCenterBean.LiveResultBean liveBean = (ResponseLiveCenterBean.LiveResultBean) bean;
            goPayId = liveBean.classId;
            View productView = LayoutInflater.from(mContext).inflate(R.layout.layout_confirm_order_item, contentView,
                    false);
            ImageView cover = (ImageView) productView.findViewById(R.id.cover);
            Glide.with(this).load(liveBean.classPic).transform(new CenterCrop(mContext),
                    new GlideRoundTransform(mContext, 6)).placeholder(R.drawable.shape_img_loading_placeholder)
                    .error
                            (R.drawable.shape_img_loading_placeholder).into(cover);
            TextView title = (TextView) productView.findViewById(R.id.title);
            title.setText(liveBean.className);
            TextView tvItemPrice = (TextView) productView.findViewById(R.id.tv_item_price);
            tvItemPrice.setText(String.valueOf(liveBean.classDiscountPrice));
            contentView.addView(productView);
            this.price.setText("￥" + liveBean.classDiscountPrice);
            myorderPrice.setText("￥" + liveBean.classDiscountPrice);
        } else if (fromWhere == 3) {//我的订单
            ResponseOrderBean.OrderListBean orderBean = (ResponseOrderBean.OrderListBean) bean;
            // Nothing is drawn for code 3 yet; rows, prices and the submit button state come from
            // the detail request's callback.
            requestOrderDetail(orderBean.id);
        } else if (fromWhere == 4) {//立即购买
            ConfirmOrderWrapperBean wrapperBean = (ConfirmOrderWrapperBean) bean;
            // Sums discount prices as a float, so concatenation keeps a decimal. For example,
            // items of 30 and 50 show "￥80.0".
            float totalPrice = 0;
            for (int i = 0; i < wrapperBean.mBuyDatas.size(); i++) {
                ResponseClassDetailBean.ClassInfoBean.ResourseListBean resBean = wrapperBean.mBuyDatas.get(i);
                totalPrice += resBean.resourseDiscountPrice;
                View productView = LayoutInflater.from(mContext).inflate(R.layout.layout_confirm_order_course_item,
                        contentView,
                        false);
                TextView title = (TextView) productView.findViewById(R.id.title);
                title.setText(resBean.resourseName);
                TextView price = (TextView) productView.findViewById(R.id.price);
                price.setText("￥" + resBean.resoursePrice);
                // setFlags replaces all paint flags with anti-alias plus strike-through, so the
                // original price appears crossed out beside the discount.
                price.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
                TextView disPrice = (TextView) productView.findViewById(R.id.discountPrice);
                disPrice.setText("￥" + resBean.resourseDiscountPrice);
                contentView.addView(productView);
            }
            productNum.setText("共" + wrapperBean.mBuyDatas.size() + "件商品");
            this.price.setText("￥" + totalPrice);
            myorderPrice.setText("￥" + totalPrice);
        }
    }

    /**
     * 请求订单详细信息
     *
     * @param orderId
     */
    private void requestOrderDetail(int orderId) {
        // Fetches one order, rebuilds the item rows from its sub-orders, totals their prices, and
        // enables payment only while the order is unpaid. A network failure shows the error view,
        // whose retry lands in onClick.
        KalleHttpRequest.request(new RequestOrderDetailBean(orderId), cancelTag, new OnResponseListener() {
            @Override
            public void onStart() {
                startMyDialog();
            }

            @Override
            public void onSucess(String result) {
                L.Li(result);
                hideNetError();
                ResponseOrderDetailBean bean = GsonWrapper.instanceOf().parseJson(result,
                        ResponseOrderDetailBean.class);
                // Short-circuit order matters: orderInfo is null-checked before its list is read.
                // An order with no sub-orders is treated as no data.
                if (bean == null || bean.statusCode != 200 || bean.orderInfo == null || bean.orderInfo
                        .subOrderList.size() <= 0) {
                    showNotData();
                    return;
                }

                // Stored so that payment of this existing order and updatePayMode can use its
                // orderId later.
                orderInfoBean = bean.orderInfo;
                // Summed as a double. For example, sub-orders of 99 and 1 show "￥100.0" in both
                // price fields.
                double totalPrice = 0;
                for (int i = 0; i < orderInfoBean.subOrderList.size(); i++) {
                    ResponseOrderDetailBean.OrderInfoBean.SubOrderListBean productBean = orderInfoBean.subOrderList
                            .get(i);
                    totalPrice += productBean.orderProductPrice;
                    View productView = LayoutInflater.from(mContext).inflate(R.layout.layout_confirm_order_item,
                            contentView, false);
                    ImageView cover = (ImageView) productView.findViewById(R.id.cover);
                    // Sub-orders without a picture hide the cover instead of showing the
                    // placeholder.
                    if (TextUtils.isEmpty(productBean.orderProductPic)) {
                        cover.setVisibility(View.GONE);
                    } else {
                        cover.setVisibility(View.VISIBLE);
                        Glide.with(ConfirmOrderActivity.this).load(productBean.orderProductPic).transform(new
                                        CenterCrop(mContext),
                                new GlideRoundTransform(mContext, 6)).placeholder(R.drawable
                                .shape_img_loading_placeholder).error
                                (R.drawable.shape_img_loading_placeholder).into(cover);
                    }

                    TextView title = (TextView) productView.findViewById(R.id.title);

                    // The row title joins course and product names, e.g. "A--B".
                    title.setText(productBean.orderCourseName + "--" + productBean.orderProductName);

                    TextView tvItemPrice = (TextView) productView.findViewById(R.id.tv_item_price);
                    tvItemPrice.setText("￥" + productBean.orderProductPrice);
                    contentView.addView(productView);
                }
                productNum.setText("共" + orderInfoBean.subOrderList.size() + "件商品");
                price.setText("￥" + totalPrice);
                myorderPrice.setText("￥" + totalPrice);
                // Only status 0 keeps submit usable. Any other status labels the order paid and
                // disables the button so it cannot be paid twice.
                if (orderInfoBean.orderStatus == 0) {
                    tvSubmit.setText("支付订单");
                    tvSubmit.setEnabled(true);
                    tvSubmit.setClickable(true);
                } else {
                    tvSubmit.setText("已支付");
                    tvSubmit.setEnabled(false);
                    tvSubmit.setClickable(false);
                }
            }

            @Override
            public void onFailure(Exception e) {
                showNetError();
            }

            @Override
            public void onFinish() {
                stopMyDialog();
            }
        });
    }

    @OnClick({R.id.title_iv_left, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_iv_left:
                finish();
                break;
            case R.id.tv_submit://确认提交
                showPayWayDialog();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_net_error:
                ResponseOrderBean.OrderListBean orderBean = (ResponseOrderBean.OrderListBean) bean;
                requestOrderDetail(orderBean.id);
                break;
        }
    }

    /**
     * 展示支付方式的dialog
     */
    private void showPayWayDialog() {
        // A fresh dialog is built on each call, so its check marks start from the layout's
        // defaults rather than from payFlag.
        final Dialog payWayDialog = new Dialog(mContext, R.style.MaterialDialogSheet);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_confirm_order_pay_way, null);
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payWayDialog.dismiss();
            }
        });
        // The two rows act as a radio pair: each shows its own mark, hides the other, and sets
        // payFlag to 1 for Alipay or 2 for WeChat.
        view.findViewById(R.id.ll_alipay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.findViewById(R.id.iv_alipay_flag).setVisibility(View.VISIBLE);
                view.findViewById(R.id.iv_wxpay_flag).setVisibility(View.INVISIBLE);
                payFlag = 1;
            }
        });
        view.findViewById(R.id.ll_wxpay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.findViewById(R.id.iv_alipay_flag).setVisibility(View.INVISIBLE);
                view.findViewById(R.id.iv_wxpay_flag).setVisibility(View.VISIBLE);
                payFlag = 2;
            }
        });

        view.findViewById(R.id.tv_goto_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Payment cannot start until a method has been picked.
                if (-1 == payFlag) {
                    ToastUtils.ToastShort(mContext, "请选择支付方式");
                } else {
                    payWayDialog.dismiss();
                    // New purchases must create an order first, and payment follows in that
                    // request's success callback. Code 3 pays the already loaded order directly.
                    if (fromWhere == 1 || fromWhere == 2 || fromWhere == 4) {
                        //生成订单
                        requestConfirmOrder();
                    } else {
                        //支付已有订单
                        gotoPay(orderInfoBean.orderId);
                    }
                }
            }
        });
        payWayDialog.setContentView(view);
        payWayDialog.setCancelable(true);
        payWayDialog.setCanceledOnTouchOutside(true);
        // Full width, half the screen height, anchored to the bottom like a sheet.
        payWayDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, DevicesUtils.getScreenHight
                (mContext) * 1 / 2);
        payWayDialog.getWindow().setGravity(Gravity.BOTTOM);
        payWayDialog.show();
    }

    /**
     * 请求生成订单
     */
    private void requestConfirmOrder() {
        // Without a stored user id the order cannot be created, so the request is never sent.
        int userId = SPUtils.getInstance("SP_NAME_USER").getInt("SP_USERID", -1);
        if (userId == -1) {
            ToastUtils.ToastShort(mContext, "用户信息调取错误，请稍后重试");
            return;
        }
        // The request type is remapped from fromWhere: 1 becomes 1, 2 becomes 3, and 4 becomes 2.
        int type = 0;
        StringBuffer idsSB = new StringBuffer();
        if (fromWhere == 1) {
            ResponseVideoCenterBean.ClassDatasBean classBean = (ResponseVideoCenterBean.ClassDatasBean) bean;
            idsSB.append(classBean.id);
            type = 1;
        } else if (fromWhere == 2) {
            ResponseLiveCenterBean.LiveResultBean liveBean = (ResponseLiveCenterBean.LiveResultBean) bean;
            idsSB.append(liveBean.classId);
            type = 3;
        } else if (fromWhere == 4) {
            ConfirmOrderWrapperBean wrapperBean = (ConfirmOrderWrapperBean) bean;
            // Builds a comma-separated id list with no trailing comma. For example, resource ids
            // 5, 8 and 12 give "5,8,12".
            for (int i = 0; i < wrapperBean.mBuyDatas.size(); i++) {
                ResponseClassDetailBean.ClassInfoBean.ResourseListBean resBean = wrapperBean.mBuyDatas
                        .get(i);
                idsSB.append(resBean.resourseId);
                if (i != wrapperBean.mBuyDatas.size() - 1) {
                    idsSB.append(",");
                }
            }
            type = 2;
        }
        String recommentTeacher = etRecommentTeacher.getText().toString().trim();
        String workSpace = etWorkSpace.getText().toString().trim();
        // The chosen payFlag goes with the order, along with the trimmed recommender and workplace
        // fields, which may be empty.
        KalleHttpRequest.request(new RequestConfirmOrderBean(userId, payFlag, idsSB.toString(), type, recommentTeacher,
                workSpace), cancelTag, new OnResponseListener() {
            @Override
            public void onStart() {
                startMyDialog();
            }

            @Override
            public void onSucess(String result) {
                L.Li(result);
                ResponseConfirmOrderBean bean = GsonWrapper.instanceOf().parseJson(result,
                        ResponseConfirmOrderBean.class);
                if (bean == null || bean.statusCode != 200 || bean.orderInfo == null) {
                    ToastUtils.ToastShort(mContext, "生成订单错误，请稍后重试");
                    return;
                }
                // The new order's id feeds straight into payment with the same payFlag.
                gotoPay(bean.orderInfo.orderId);
            }

            @Override
            public void onFailure(Exception e) {
                ToastUtils.ToastShort(mContext, "生成订单错误，请稍后重试");
            }

            @Override
            public void onFinish() {
                stopMyDialog();
            }
        });
    }

    /**
     * 去支付
     *
     * @param orderId
     */
    private void gotoPay(int orderId) {
        // Dispatches on the selected method; any other payFlag value does nothing.
        if (payFlag == 1) {
            toAliPay(orderId);
        } else if (payFlag == 2) {
            toWechatPay(orderId);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    /**
     * Fire-and-forget request with no listener or tag. It reads orderInfoBean, so callers only
     * invoke it for code 3, passing 1 for Alipay or 2 for WeChat, matching payFlag.
     */
    public void updatePayMode(int payMode) {
        KalleHttpRequest.request(new RequestUpdatePayModeBean(orderInfoBean.orderId, payMode));
    }

    /**
     * Handles WeChat pay results on the main thread. errCode 0 is success, -1 is failure and -2 is
     * cancel; any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusWxPayEntity datas) {
        if (datas.errCode == 0) {
            // Tells other screens the purchase completed before this one closes.
            EventBus.getDefault().post(new EventBusIsOverBuyEntity(true));
            if (fromWhere == 3) {
                updatePayMode(2);
            }
            finish();
        } else if (-1 == datas.errCode) {//支付失败
            ToastUtils.ToastShort(mContext, "支付失败，请您稍后再试。");
        } else if (-2 == datas.errCode) {//支付取消
            ToastUtils.ToastShort(mContext, "支付失败，支付取消。");
        }
    }

    /**
     * 请求微信支付流程
     *
     * @param orderId
     */
    private void toWechatPay(int orderId) {
        // Asks the server for signed WeChat prepay fields for the order and hands them to the
        // WeChat SDK.
        KalleHttpRequest.request(new RequestPayStringBean("GetWeixinOrderInfo", orderId), cancelTag, new
                OnResponseListener() {
                    @Override
                    public void onStart() {
                        startMyDialog();
                    }

                    @Override
                    public void onSucess(String result) {
                        L.Li(result);
                        ResponseWePayBean bean = GsonWrapper.instanceOf().parseJson(result, ResponseWePayBean.class);
                        if (bean == null || bean.statusCode != 200 || bean.data == null) {
                            ToastUtils.ToastShort(mContext, "支付订单错误，请稍后重试");
                            return;
                        }
                        // The app id is registered from the server response before sending, so no
                        // app id needs to be fixed in the client.
                        IWXAPI msgApi = WXAPIFactory.createWXAPI(ConfirmOrderActivity.this, null);
                        msgApi.registerApp(bean.data.appid);
                        PayReq request = new PayReq();
                        request.appId = bean.data.appid;
                        request.partnerId = bean.data.partnerid;
                        request.prepayId = bean.data.prepayid;
                        // A fixed package value is part of the WeChat app-pay request format; the
                        // other fields are copied unchanged from the server's signed data.
                        request.packageValue = "Sign=WXPay";
                        request.nonceStr = bean.data.noncestr;
                        request.timeStamp = bean.data.timestamp;
                        request.sign = bean.data.sign;

                        // A true return means only that the request was handed to WeChat. This
                        // method does not wait for the payment result; onMessageEvent acts on a
                        // later EventBusWxPayEntity.
                        boolean resultB = msgApi.sendReq(request);
                        if (!resultB) {
                            ToastUtils.ToastShort(mContext, "支付订单错误，请稍后重试");
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        ToastUtils.ToastShort(mContext, e.getMessage());
                    }

                    @Override
                    public void onFinish() {
                        stopMyDialog();
                    }
                });
    }


    /**
     * Message code that lets mHandler recognise the Alipay result.
     */
    private static final int SDK_PAY_FLAG = 1003;


    /**
     * 支付宝支付业务
     *
     * @param orderId
     */
    private void toAliPay(final int orderId) {
        // The server returns the signed Alipay order string in the message field, which is passed
        // unchanged to the SDK.
        KalleHttpRequest.request(new RequestPayStringBean(orderId), cancelTag, new OnResponseListener() {
            @Override
            public void onStart() {
                startMyDialog();
            }

            @Override
            public void onSucess(String result) {
                final ResponseCodeAndMsgBean resultBean = GsonWrapper.instanceOf().parseJson(result,
                        ResponseCodeAndMsgBean.class);
                if (resultBean == null || 200 != resultBean.statusCode) {
                    ToastUtils.ToastShort(mContext, "支付订单号错误，请稍后重试");
                    return;
                }
                // payV2 blocks until the Alipay flow ends, so it runs on a new thread, and its
                // result is sent to mHandler rather than touching views here.
                Thread payThread = new Thread() {
                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(ConfirmOrderActivity.this);
                        // The true argument asks the SDK to show its own loading indicator.
                        Map<String, String> result = alipay.payV2(resultBean.message, true);
                        AliPayResult payResult = new AliPayResult(result);
                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = payResult;
                        mHandler.sendMessage(msg);
                    }
                };
                payThread.start();
            }

            @Override
            public void onFailure(Exception e) {
                ToastUtils.ToastShort(mContext, e.getMessage());
            }

            @Override
            public void onFinish() {
                stopMyDialog();
            }
        });
    }

    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    AliPayResult payResult = (AliPayResult) msg.obj;

                    // 判断resultStatus 为9000则代表支付成功
                    parsePayResult(payResult);


                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 解析支付回调
     *
     * @param payResult
     */
    private void parsePayResult(AliPayResult payResult) {
        // Any status other than the success code, including cancel, gets the same failure toast
        // and keeps the screen open so the user can retry.
        L.Li(payResult.toString());

        String resultStatus = payResult.getResultStatus();
        // 判断resultStatus 为9000则代表支付成功
        if (TextUtils.equals(resultStatus, "9000")) {
            // Success mirrors the WeChat path: broadcast completion, record pay mode 1 for an
            // existing order, and close.
            EventBus.getDefault().post(new EventBusIsOverBuyEntity(true));
            if (fromWhere == 3) {
                updatePayMode(1);
            }
            finish();
        } else {
            // 判断resultStatus 为非“9000”则代表可能支付失败
            ToastUtils.ToastShort(mContext, "支付失败，请您稍后再试。");
        }
    }

    /**
     * Launch helper. The caller must pass a bean whose type matches fromWhere, or initView's cast
     * will fail.
     */
    public static final void toThis(Context context, Serializable bean, int fromWhere) {
        Intent intent = new Intent(context, ConfirmOrderActivity.class);
        intent.putExtra("INTENT_EXTRA_FROMWHERE", fromWhere);
        intent.putExtra("INTENT_EXTRA_ENTITY", bean);
        context.startActivity(intent);
    }

}
