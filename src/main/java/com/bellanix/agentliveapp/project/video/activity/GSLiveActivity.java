/*
 * Minimal live-room screen: it sets the status bar background and the title text, and its only
 * action is the back icon, which finishes the activity.
 */
package com.bellanix.agentliveapp.project.video.activity;

import android.view.View;
import android.widget.TextView;

import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.base.BaseActivity;
import com.bellanix.agentliveapp.utils.statusview.StatusBarUtil;

/**
 * 直播间：CCLiveUtils.login 登录成功后进入（直播 SDK 为替身，不实际播放）
 */
public class GSLiveActivity extends BaseActivity {

    @Override
    protected int getContentResId() {
        return R.layout.activity_gslive;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setStatusBarBgDrawable(this, R.drawable.shape_title_bg);
        ((TextView) findViewById(R.id.title_txt)).setText("直播");
    }

    @Override
    protected void initListener() {
        // Only the back icon is registered, so onClick has a single case to handle.
        findViewById(R.id.title_iv_left).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_iv_left:
                finish();
                break;
        }
    }
}
