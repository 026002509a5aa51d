/*
 * Placeholder screen with only a title bar: the title text comes from the "TYPE" extra, and the
 * back button closes the screen.
 */
package com.bellanix.zs.v2.question;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.bellanix.zs.R;
import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.base.XActivity;

public class EmptyActivity extends XActivity {


    @BindView(R.id.tv_title_name)
    TextView title;

    public static Intent createIntent(Context context, String type) {
        Intent intent = new Intent(context, EmptyActivity.class);
        intent.putExtra("TYPE", type);
        return intent;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_empty;
    }

    @Override
    protected void initView() {
        // If the screen is started without the "TYPE" extra, getStringExtra returns null and the
        // TextView shows no text.
        title.setText(getIntent().getStringExtra("TYPE"));
    }

    @Override
    public void initListener() {
        super.initListener();
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
    }

    /**
     * No presenter is needed, so none is created.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
