/*
 * Shows a titled page that never loads anything: `initData` only shows the empty-cart warning text
 * and image, and the back arrow closes the page.
 */
package com.bellanix.agentliveapp.project.video.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.base.BaseActivity;
import com.bellanix.agentliveapp.utils.statusview.StatusBarUtil;

/**
 * 我的-购物车：课程都是直接下单购买（ConfirmOrderActivity），没有加入购物车的入口，购物车始终为空
 */
public class MyShopCartActivity extends BaseActivity {

    @Override
    protected int getContentResId() {
        return R.layout.activity_title_rv;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setStatusBarBgDrawable(this, R.drawable.shape_title_bg);
        ((TextView) findViewById(R.id.title_txt)).setText("购物车");
    }

    @Override
    protected void initData() {
        // No request is made and no list is bound, so this warning stays for as long as the page
        // is open.
        showWarningWithMsgAndImgRes("购物车还是空的", R.drawable.icon_warning_empty);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.title_iv_left).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The back arrow is the only click handled.
            case R.id.title_iv_left:
                finish();
                break;
        }
    }

    public static void toThis(Context context) {
        context.startActivity(new Intent(context, MyShopCartActivity.class));
    }
}
