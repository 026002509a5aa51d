/*
 * Shows the online customer-service layout, setting its title bar text and making the back arrow
 * finish the activity; it creates no presenter and loads nothing itself.
 */
package com.bellanix.zs.hei;

import android.widget.TextView;

import com.bellanix.zs.R;
import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.base.XActivity;

/**
 * 在线客服
 */
public class OnlineServiceActivity extends XActivity {

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_online_service;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title_name)).setText("在线客服");
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
    }
}
