/*
 * Plain host screen: sets the title, wires the back button and places an OrderFragment created
 * with "0" in its container; it uses no presenter.
 */
package com.bellanix.zs.ui.activity;

import android.widget.TextView;

import com.bellanix.zs.R;
import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.base.XActivity;
import com.bellanix.zs.ui.fragment.OrderFragment;

/**
 * 全部订单
 */
public class AllOrderActivity extends XActivity {

    @Override
    protected int getLayoutID() {
        return R.layout.activity_all_order;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title_name)).setText("全部订单");
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
        // replace keeps a single fragment in the container rather than stacking another on top.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_all_order, OrderFragment.newInstance("0")).commit();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
