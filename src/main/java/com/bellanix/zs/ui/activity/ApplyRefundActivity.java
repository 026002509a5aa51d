/*
 * Lets the user request a refund for one order. createIntent stores the order id under "OID", and
 * initView reads it back with the saved user_id. initView then asks the presenter for the goods
 * details, and the success callback fills in the cover, name and price. The submit button puts the
 * trimmed reason, the order id and the user id into an ApplyRefundBean for the presenter. A
 * successful refund opens the refund-success screen and closes this one.
 */
package com.bellanix.zs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bellanix.zs.R;
import com.bellanix.zs.base.XActivity;
import com.bellanix.zs.model.GoodsDesModel;
import com.bellanix.zs.model.bean.ApplyRefundBean;
import com.bellanix.zs.ui.presenter.ApplyRefundPresenter;
import com.bellanix.zs.ui.view.IApplyRefundView;
import com.bellanix.zs.utils.Navigation;
import com.bellanix.zs.utils.SpUtils;

/**
 * 申请退款
 */
public class ApplyRefundActivity extends XActivity<ApplyRefundPresenter> implements IApplyRefundView {
    private ImageView cover;
    private TextView goodsName;
    private TextView goodsPrice;
    private EditText reason;
    private String oid;
    private String userId;

    /**
     * Key "OID" must match the key initView reads back.
     */
    public static Intent createIntent(Context context, String oid) {
        Intent intent = new Intent(context, ApplyRefundActivity.class);
        intent.putExtra("OID", oid);
        return intent;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_apply_refund;
    }

    @Override
    protected ApplyRefundPresenter createPresenter() {
        return new ApplyRefundPresenter(this);
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title_name)).setText("申请退款");
        cover = findViewById(R.id.iv_refund_cover);
        goodsName = findViewById(R.id.tv_refund_name);
        goodsPrice = findViewById(R.id.tv_refund_price);
        reason = findViewById(R.id.et_refund_reason);
        oid = getIntent().getStringExtra("OID");
        userId = SpUtils.getString(this, "user_id", "");
        mvpPresenter.getGoodsDes(userId, oid);
    }

    @Override
    public void initListener() {
        super.initListener();
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_refund_submit).setOnClickListener(v -> {
            // Trimming makes a reason of only spaces count as empty, so it is rejected with a
            // toast before any request is sent.
            String content = reason.getText().toString().trim();
            if (content.equals("")) {
                Toast.makeText(this, "请输入退款原因", Toast.LENGTH_SHORT).show();
                return;
            }
            ApplyRefundBean bean = new ApplyRefundBean();
            bean.setOrdersId(oid);
            bean.setUserId(userId);
            bean.setReason(content);
            mvpPresenter.applyRefund(bean);
        });
    }

    @Override
    public void onGoodsDesSuccess(GoodsDesModel.DataBean data) {
        goodsName.setText(data.getDrugName());
        // Shows the discount price behind a currency sign, e.g. "¥ 19.9".
        goodsPrice.setText("¥ " + data.getDiscountPrice());
        // Only the first image becomes the cover; a null or empty image list leaves whatever the
        // layout already shows.
        if (data.getImgList() != null && data.getImgList().size() > 0) {
            setImage(this, data.getImgList().get(0).getImgUrl(), cover, R.mipmap.holder_cover);
        }
    }

    @Override
    public void onGoodsDesFailed(String msg) {
    }

    @Override
    public void onRefundSuccess() {
        Navigation.getInstance().startRefundSuccessActivity(this);
        // Finishing after navigating removes this form from the back stack, so Back from the
        // success screen does not return to it.
        finish();
    }

    @Override
    public void onRefundFailed(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
