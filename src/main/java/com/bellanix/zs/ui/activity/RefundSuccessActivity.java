/*
 * A fixed screen titled "申请退款" whose back button closes it; it has no presenter and reads no
 * intent data.
 */
package com.bellanix.zs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.bellanix.zs.R;
import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.base.XActivity;

public class RefundSuccessActivity extends XActivity {
    @BindView(R.id.tv_title_name)
    TextView title;


    @Override
    protected int getLayoutID() {
        return R.layout.activity_refund_success;
    }

    @Override
    protected void initView() {
        title.setText("申请退款");
    }

    @Override
    public void initListener() {
        super.initListener();
        // The back button is looked up directly because no field is bound to it.
        findViewById(R.id.iv_title_back).setOnClickListener(view -> finish());
    }

    /**
     * Builds an explicit intent for this screen, with no extras.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, RefundSuccessActivity.class);
        return intent;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
