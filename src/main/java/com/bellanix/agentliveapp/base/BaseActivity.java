package com.bellanix.agentliveapp.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bellanix.agentliveapp.AgentLiveApplication;
import com.bellanix.agentliveapp.R;

/**
 * Activity 基类：加载布局、绑定 View、加载对话框，以及无数据、网络错误的提示页
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    protected Activity mContext;
    protected AgentLiveApplication app;

    private MaterialDialog mLoadingDialog;
    private View mWarningView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        app = (AgentLiveApplication) getApplication();
        setContentView(getContentResId());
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
        if (mLoadingDialog == null) {
            mLoadingDialog = new MaterialDialog.Builder(this)
                    .content("加载中...")
                    .progress(true, 0)
                    .cancelable(false)
                    .build();
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    /**
     * 关闭加载对话框
     */
    public void stopMyDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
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
        showWarning(msg + "，点击重试", 0);
    }

    public void hideNetError() {
        if (mWarningView != null) {
            mWarningView.setVisibility(View.GONE);
        }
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
        final ViewGroup content = (ViewGroup) findViewById(android.R.id.content);
        if (mWarningView == null) {
            mWarningView = LayoutInflater.from(this).inflate(R.layout.layout_base_warning, content, false);
            mWarningView.setOnClickListener(this);
            content.addView(mWarningView);
        }
        ImageView ivWarning = (ImageView) mWarningView.findViewById(R.id.iv_warning);
        if (imgRes != 0) {
            ivWarning.setImageResource(imgRes);
            ivWarning.setVisibility(View.VISIBLE);
        } else {
            ivWarning.setVisibility(View.GONE);
        }
        ((TextView) mWarningView.findViewById(R.id.tv_warning)).setText(msg);
        mWarningView.setVisibility(View.VISIBLE);
        mWarningView.bringToFront();
        //提示页不遮住标题栏
        mWarningView.post(new Runnable() {
            @Override
            public void run() {
                View title = findViewById(R.id.title_root);
                if (title == null || mWarningView == null) {
                    return;
                }
                int[] titleLocation = new int[2];
                int[] contentLocation = new int[2];
                title.getLocationInWindow(titleLocation);
                content.getLocationInWindow(contentLocation);
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mWarningView.getLayoutParams();
                lp.topMargin = titleLocation[1] - contentLocation[1] + title.getHeight();
                mWarningView.setLayoutParams(lp);
            }
        });
    }

    @Override
    protected void onDestroy() {
        stopMyDialog();
        super.onDestroy();
    }
}
