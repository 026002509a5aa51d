package com.bellanix.zs.hei;

import android.content.Context;
import android.content.Intent;

import com.bellanix.zs.R;
import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.base.XActivity;

/**
 * 英腾模块（第三方小程序）的入口页
 */
public class YtActivity extends XActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, YtActivity.class);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_yt;
    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
    }
}
