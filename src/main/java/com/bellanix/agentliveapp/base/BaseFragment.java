/*
 * Base for fragments. It wraps the inflated layout in its own FrameLayout, builds that root once,
 * and returns it again when the view is recreated, so the init hooks run only once. Warnings are
 * placed in that root over the content. The loading dialog is shown on the host activity through a
 * PageStates shared by the two base classes.
 */
package com.bellanix.agentliveapp.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bellanix.agentliveapp.R;

/**
 * Fragment 基类：加载布局、绑定 View、加载对话框，以及无数据、网络错误的提示页
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    protected Context mContext;
    /**
     * 页面布局的根 View
     */
    protected View viewContent;

    private FrameLayout mRootView;
    private Unbinder mUnbinder;
    private final PageStates mStates = new PageStates();
    /**
     * Guards the init hooks so onViewCreated runs them for a new layout only, not for a reused
     * one.
     */
    private boolean mIsInit;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    /**
     * 页面布局只创建一次：ViewPager 销毁再重建 View 时沿用已有的布局，不再重复初始化
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mRootView == null) {
            // The extra FrameLayout lets the warning page be layered over the content without
            // touching its layout.
            mRootView = new FrameLayout(inflater.getContext());
            viewContent = inflater.inflate(getContentView(), mRootView, false);
            mRootView.addView(viewContent);
            mUnbinder = ButterKnife.bind(this, viewContent);
            mIsInit = false;
        } else if (mRootView.getParent() != null) {
            ((ViewGroup) mRootView.getParent()).removeView(mRootView);
        }
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewCreated runs on every view recreation, but initContentView, initListener and
        // initData run only for a newly built layout.
        if (!mIsInit) {
            mIsInit = true;
            initContentView(viewContent);
            initListener();
            initData();
        }
    }

    /**
     * 页面布局
     */
    public abstract int getContentView();

    public abstract void initContentView(View viewContent);

    public void initListener() {
    }

    public void initData() {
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
        // Skips the dialog while the fragment has no activity or the activity is finishing.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        mStates.startDialog(getActivity());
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
        // Calls made before the first onCreateView are dropped, because there is no root to show
        // the warning in.
        if (mRootView == null) {
            return;
        }
        mStates.showWarning(mRootView, this, msg, imgRes);
    }

    @Override
    public void onDestroyView() {
        // Dismisses the dialog when the view goes away, even though the root itself is kept for
        // reuse.
        stopMyDialog();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding waits until onDestroy because the bound views are reused across onDestroyView
        // and onCreateView.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }
}
