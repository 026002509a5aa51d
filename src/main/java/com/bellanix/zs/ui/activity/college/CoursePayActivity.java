/*
 * Collects a course order and starts payment. initView reads the order kind, course list, group
 * product id, group name and state from the Intent built by createIntent, then lists the courses.
 * The radio group fills payType and payTypeCode, and submit builds a GbuyBean from them and hands
 * it to PayPresenter. The presenter calls back onPayActionSuccess, which either runs Alipay on a
 * worker thread that reports through mHandler, or sends a WeChat pay request. Any PayStateBean
 * event closes the screen.
 */
package com.bellanix.zs.ui.activity.college;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bellanix.zs.R;
import com.bellanix.zs.base.BaseAdapter;
import com.bellanix.zs.base.XActivity;
import com.bellanix.zs.model.CourseClassModel;
import com.bellanix.zs.model.PayModel;
import com.bellanix.zs.model.bean.GbuyBean;
import com.bellanix.zs.model.bean.PayStateBean;
import com.bellanix.zs.ui.presenter.PayPresenter;
import com.bellanix.zs.ui.view.IPayView;
import com.bellanix.zs.utils.AppUtils;
import com.bellanix.zs.utils.Navigation;
import com.bellanix.zs.utils.SpUtils;
import com.bellanix.zs.utils.pay.PayResult;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class CoursePayActivity extends XActivity<PayPresenter> implements IPayView {

    @BindView(R.id.tv_title_name)
    TextView title;
    @BindView(R.id.rv_course_content)
    RecyclerView content;
    @BindView(R.id.et_course_pay_phone)
    EditText payPhone;
    @BindView(R.id.et_course_pay_name)
    EditText peopleName;
    @BindView(R.id.rg_pay_type)
    RadioGroup rgPayType;

    /**
     * Display name and code of the chosen pay method. Both stay empty until the radio group
     * reports a checked button, and submit and onPayActionSuccess treat empty as "nothing chosen".
     */
    private String payType = "";
    private String payTypeCode = "";

    private static final String TAG = "CoursePayActivity";

    private ArrayList<CourseClassModel.DataBean.CourselistBean> strings;
    /**
     * isGroup and state decide which product fields submit fills in; both come from the ISGROUP
     * and STATE extras.
     */
    private int isGroup = 0;
    private int state = 0;
    private String groupProductId;

    private String groupName;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_course_pay;
    }

    @Override
    protected void initView() {
        title.setText("支付订单");
        Intent intent = getIntent();
        // A missing extra falls back to the current value, 0.
        isGroup = intent.getIntExtra("ISGROUP", isGroup);
        // The list is null if the extra is absent; the adapter then shows no rows.
        strings = (ArrayList<CourseClassModel.DataBean.CourselistBean>) intent.getSerializableExtra("STRINGS");
        groupProductId = intent.getStringExtra("GPID");
        groupName = intent.getStringExtra("GNAME");
        state = intent.getIntExtra("STATE", 0);
        content.setLayoutManager(new LinearLayoutManager(this));
        content.setAdapter(new CoursePayAdapter(strings));
    }


    /**
     * The extra keys written here must match the keys read in initView.
     */
    public static Intent createIntent(Context context, int isGroup,
                                      ArrayList<CourseClassModel.DataBean.CourselistBean> strings, int state,
                                      String gpid, String groupName) {
        Intent intent = new Intent(context, CoursePayActivity.class);
        intent.putExtra("ISGROUP", isGroup);
        intent.putExtra("STRINGS", strings);
        intent.putExtra("STATE", state);
        intent.putExtra("GPID", gpid);
        intent.putExtra("GNAME", groupName);
        return intent;
    }


    @Override
    public void initListener() {
        super.initListener();
        CoursePayActivity activity = this;

        findViewById(R.id.iv_title_back).setOnClickListener(view -> {
            activity.finish();
        });

        // Only the two pay buttons change the fields; any other id keeps the previous choice.
        rgPayType.setOnCheckedChangeListener((radioGroup, childID) -> {
            switch (childID) {
                case R.id.rb_wx_pay: {
                    activity.payType = "微信";
                    activity.payTypeCode = "WXPAY";
                    break;
                }
                case R.id.rb_zfb_pay: {
                    activity.payType = "支付宝";
                    activity.payTypeCode = "ALIPAY";
                    break;
                }
            }
        });
    }

    @OnClick(R.id.tv_pay_submit)
    void submit() {
        if (TextUtils.isEmpty(payTypeCode)) {
            toastShow("请选择支付方式");
            return;
        }
        GbuyBean bean = new GbuyBean();
        // The token is the stored "user_id" preference, or empty when none is stored.
        bean.setToken(SpUtils.getString(this, "user_id", ""));
        bean.setPaytype(payTypeCode);
        bean.setPayname(payType);
        // Phone and name are sent as typed, with no check for empty input.
        bean.setConsigneeMobile(payPhone.getText().toString());
        bean.setConsignee(peopleName.getText().toString());
        bean.setIsproduct(0);
        bean.setCount(1);
        // isGroup 1 sends the group id and name, isgroup 1 and classstatus 0. isGroup 0 with state
        // 1 sends the group id and name with classstatus 1. isGroup 0 with any other state and two
        // courses sends classstatus 2 and a list of both course ids. isGroup 2 sends the state-1
        // fields plus isgroup 2. Any other isGroup sends only the common fields.
        if (isGroup == 1) {
            bean.setGroupProductId(groupProductId);
            bean.setProductName(groupName);
            bean.setIsgroup(1);
            bean.setClassstatus(0);
        } else if (isGroup == 0) {
            if (state == 1) {
                bean.setGroupProductId(groupProductId);
                bean.setProductName(groupName);
                bean.setClassstatus(1);
            } else {
                bean.setClassstatus(2);
                ArrayList<String> ids = new ArrayList<>();
                for (CourseClassModel.DataBean.CourselistBean item : strings) {
                    ids.add(item.getId());
                }
                bean.setProductIdList(ids);
            }
        } else if (isGroup == 2) {
            bean.setGroupProductId(groupProductId);
            bean.setProductName(groupName);
            bean.setClassstatus(1);
            bean.setIsgroup(2);
        }
        mvpPresenter.payAction(bean);
    }

    @Override
    protected PayPresenter createPresenter() {
        return new PayPresenter(this);
    }

    /**
     * Read-only list of the courses being paid for, one row each showing cover, name, type name
     * and discounted price.
     */
    private class CoursePayAdapter extends BaseAdapter<CoursePayAdapter.CoursePayViewHolder> {

        ArrayList<CourseClassModel.DataBean.CourselistBean> strings;

        public CoursePayAdapter(ArrayList<CourseClassModel.DataBean.CourselistBean> strings) {
            this.strings = strings;
        }

        @NonNull
        @Override
        public CoursePayViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new CoursePayViewHolder(LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.course_pay_show_item, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull CoursePayViewHolder coursePayViewHolder, int i) {
            CourseClassModel.DataBean.CourselistBean bean = strings.get(i);
            coursePayViewHolder.name.setText(bean.getCourseName());
            // A missing type name shows as empty text instead of "null".
            coursePayViewHolder.chapter.setText(bean.getCourseTypeName() != null ? bean.getCourseTypeName() : "");
            // For example, a discount price of 99 shows as "¥ 99".
            coursePayViewHolder.price.setText("¥ " + bean.getCourseDiscountPrice());
            setImage(coursePayViewHolder.itemView.getContext(), bean.getCourseImg(),
                    coursePayViewHolder.cover, R.mipmap.holder_cover);
        }

        @Override
        public int getItemCount() {
            // A null list gives zero rows instead of failing.
            return strings != null ? strings.size() : 0;
        }

        public class CoursePayViewHolder extends RecyclerView.ViewHolder {

            ImageView cover;
            TextView name;
            TextView chapter;
            TextView price;

            public CoursePayViewHolder(@NonNull View itemView) {
                super(itemView);
                cover = itemView.findViewById(R.id.iv_course_pay_cover);
                name = itemView.findViewById(R.id.tv_course_pay_name);
                chapter = itemView.findViewById(R.id.tv_course_pay_count);
                price = itemView.findViewById(R.id.tv_course_pay_price);
            }
        }


    }

    /*
    *
    *   支付宝支付
    *
    * */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            // Receives the Alipay result posted by the pay thread. The handler was created along
            // with the activity, so toasts and navigation run on that thread rather than the
            // worker.
            switch (msg.what) {
                case 1:
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        toastShow("支付成功");
                        // On success the pay-state screen gets "1" and this activity closes. On
                        // failure it gets "0" and this activity stays open so the user can retry.
                        Navigation.getInstance().startPayStateActivity(CoursePayActivity.this, "1");
                        CoursePayActivity.this.finish();
                    } else {
                        Navigation.getInstance().startPayStateActivity(CoursePayActivity.this, "0");
                        toastShow("支付失败");
                    }
                    break;
            }
        }
    };

    @Override
    public void onPayActionSuccess(final PayModel.DataBean alibody) {
        // Repeats the submit-time check, using payType.
        if (payType.equals("")) {
            toastShow("请选择支付方式");
            return;
        }
        if (payType.equals("支付宝")) {
            // payV2 blocks until the Alipay flow ends, so it runs on a new thread. The result map
            // goes to mHandler with what 1, the only code handleMessage acts on.
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(CoursePayActivity.this);
                    Map<String, String> result = alipay.payV2(alibody.getAlibody(), true);
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } else {
            // Any non-empty payType other than Alipay takes the WeChat path.
            wxpay(alibody);
        }
    }

    private void wxpay(PayModel.DataBean bean) {

        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);

        api.registerApp("YOUR_WX_APP_ID");

        // The request fields come from the server response, the timestamp from getTimeStamp, and
        // the package is fixed. The sign is computed by AppUtils.getSign over the filled request,
        // so it must be set after every other field.
        PayReq req = new PayReq();
        req.appId = bean.getAppid();
        req.partnerId = bean.getMch_id();
        req.prepayId = bean.getPrepay_id();
        req.nonceStr = bean.getNonce_str();
        req.timeStamp = getTimeStamp();
        req.packageValue = "Sign=WXPay";
        req.sign = AppUtils.getSign(req);

        api.sendReq(req);
    }

    @Override
    public void onPayActionFailed() {
        toastShow("支付失败,请稍后重试");
    }

    /**
     * Takes the current epoch milliseconds, divides by 10 with long integer division and returns
     * the result as a string; 12345 ms gives "1234".
     */
    private String getTimeStamp() {
        Date date = new Date();
        Long temp = date.getTime();
        return "" + temp / 10;
    }

    /**
     * Any PayStateBean on the event bus closes this screen, whatever the bean contains.
     */
    @Subscribe
    public void payState(PayStateBean bean) {
        finish();
    }

}
