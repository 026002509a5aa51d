/*
 * Shows the outcome of a payment. createIntent stores a status string under the "PAYSTATE" extra,
 * and initView reads it back to show the success image when it equals "1" and the failure image
 * for any other value. Both the status text and the title-bar back icon close the screen.
 */
package com.bellanix.zs.v2;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bellanix.zs.R;
import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.base.XActivity;

public class PayStateActivity extends XActivity {

    @BindView(R.id.iv_pay_success)
    ImageView payShow;

    @BindView(R.id.tv_pay_state)
    TextView payState;

    /**
     * The extra key written here must match the one read in initView; for example
     * createIntent(ctx, "1") gives the success image, while "0" or "2" give the failure image.
     */
    public static Intent createIntent(Context context, String PAYSTATE) {
        Intent intent = new Intent(context, PayStateActivity.class);
        intent.putExtra("PAYSTATE", PAYSTATE);
        return intent;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_pay_state;
    }

    @Override
    protected void initView() {
        if (getIntent().getStringExtra("PAYSTATE").equals("1")) {
            payShow.setImageResource(R.mipmap.paysuccess);
        } else {
            payShow.setImageResource(R.mipmap.payfaild);
        }

        payState.setOnClickListener((View v) -> {
            finish();
        });

        findViewById(R.id.iv_title_back).setOnClickListener((View v) -> {
            finish();
        });

    }
}
