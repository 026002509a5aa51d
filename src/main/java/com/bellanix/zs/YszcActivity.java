/*
 * Shows the privacy policy screen: a static layout whose title bar text is set in initView, with
 * the back arrow finishing the activity and no presenter created.
 */
package com.bellanix.zs;

import android.widget.TextView;

import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.base.XActivity;

/**
 * 隐私政策
 */
public class YszcActivity extends XActivity {
    TextView title;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_yszc;
    }

    @Override
    protected void initView() {
        title = (TextView) findViewById(R.id.tv_title_name);
        title.setText("隐私政策");
        findViewById(R.id.iv_title_back).setOnClickListener(v -> {
            finish();
        });
    }
}
