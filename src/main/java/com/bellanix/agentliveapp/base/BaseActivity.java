/*
 * Base for activities. onCreate sets the layout, binds views, then calls initView, initListener
 * and initData in that order. Loading-dialog and warning-page state lives in one PageStates per
 * activity. The warning page is added to the window content and, once laid out, pushed below any
 * view with id title_root.
 */
package com.bellanix.agentliveapp.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.bellanix.agentliveapp.AgentLiveApplication;
import com.bellanix.agentliveapp.R;

/**
 * Activity 基类：加载布局、绑定 View、加载对话框，以及无数据、网络错误的提示页
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    protected Activity mContext;
    protected AgentLiveApplication app;

    /**
     * One instance per activity, so the dialog and warning view are created once and reused on
     * later calls.
     */
    private final PageStates mStates = new PageStates();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        app = (AgentLiveApplication) getApplication();
        setContentView(getContentResId());
        // Binding must follow setContentView, because the bound views only exist once the layout
        // is set.
        ButterKnife.bind(this);
        initView();
        initListener();
        initData();
    }

    /**
     * 页面布局
     */
    protected abstract int getContentResId();

    protected abstract void initView();

    protected void initListener() {
    }

    protected void initData() {
    }

    /**
     * 提示页的点击（R.id.rl_net_error 重试）等由子类处理
     */
    @Override
    public void onClick(View v) {
    }

    /**
     * 显示加载对话框
     */
    public void startMyDialog() {
        if (isFinishing()) {
            return;
        }
        mStates.startDialog(this);
    }

    /**
     * 关闭加载对话框
     */
    public void stopMyDialog() {
        mStates.stopDialog();
    }

    public void showNotData() {
        showNotData("暂无数据");
    }

    public void showNotData(String msg) {
        showWarningWithMsgAndImgRes(msg, R.drawable.icon_warning_empty);
    }

    public void showNetError() {
        showNetError("网络连接失败");
    }

    public void showNetError(String msg) {
        // Image resource 0 hides the image; the default call shows "网络连接失败，点击重试".
        showWarning(msg + "，点击重试", 0);
    }

    public void hideNetError() {
        mStates.hideWarning();
    }

    /**
     * 显示带图片的提示页
     */
    public void showWarningWithMsgAndImgRes(String msg, int imgRes) {
        showWarning(msg, imgRes);
    }

    private void showWarning(String msg, int imgRes) {
        if (isFinishing()) {
            return;
        }
        // The warning view is added to the window's content container, above the activity layout;
        // the cast of its layout params below assumes this container is a FrameLayout.
        final ViewGroup content = (ViewGroup) findViewById(android.R.id.content);
        final View warningView = mStates.showWarning(content, this, msg, imgRes);
        warningView.bringToFront();
        //提示页不遮住标题栏
        warningView.post(new Runnable() {
            @Override
            public void run() {
                View title = findViewById(R.id.title_root);
                if (title == null) {
                    return;
                }
                int[] titleLocation = new int[2];
                int[] contentLocation = new int[2];
                title.getLocationInWindow(titleLocation);
                content.getLocationInWindow(contentLocation);
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) warningView.getLayoutParams();
                // Offset = title top minus content top plus title height; for example, title at y
                // 75, content at y 75 and height 48 gives a 48 px top margin.
                lp.topMargin = titleLocation[1] - contentLocation[1] + title.getHeight();
                warningView.setLayoutParams(lp);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Dismisses a showing dialog before the activity is torn down.
        stopMyDialog();
        super.onDestroy();
    }
}
