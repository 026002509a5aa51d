/*
 * Base for dialog fragments. onCreateView drops the title bar, makes the window background
 * transparent and inflates getLayoutID(). It then creates the presenter and runs initView,
 * setSubView and initEvent, in that order. Cancelling is forwarded to the no-argument onCancel()
 * hook, and the presenter is detached when the view is destroyed.
 */
package com.bellanix.zs.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.bellanix.zs.base.BasePresenter;

/**
 * 对话框基类：布局、控件、数据、事件分步初始化
 */
public abstract class BaseDialogFragment extends DialogFragment {

    protected Activity activity;
    protected BasePresenter mvpPresenter;

    /**
     * 创建对话框并带上参数
     */
    public static BaseDialogFragment newInstance(Class<? extends BaseDialogFragment> cls, Bundle bundle) {
        BaseDialogFragment fragment;
        try {
            // Reflection needs an accessible no-argument constructor. Failures are rethrown
            // unchecked as IllegalStateException.
            fragment = cls.newInstance();
        } catch (IllegalAccessException | java.lang.InstantiationException e) {
            throw new IllegalStateException(e);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    //初始化控件
    protected abstract void initView(View view);

    //设置控件数据
    protected abstract void setSubView();

    //监听
    protected abstract void initEvent();

    //布局对应的资源文件ID
    protected abstract int getLayoutID();

    //对话框被取消
    protected abstract void onCancel();

    //创建Presenter
    protected abstract BasePresenter createPresenter();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast fails unless the host context is an Activity.
        activity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getDialog() is null when the fragment is shown as an embedded view rather than as a
        // dialog, so the window tweaks are skipped.
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        View view = inflater.inflate(getLayoutID(), container, false);
        // Created before the init steps so subclasses can use mvpPresenter there. It may be null.
        mvpPresenter = createPresenter();
        // Views are bound first, then filled with data, then wired to listeners. Reordering these
        // would touch unbound fields.
        initView(view);
        setSubView();
        initEvent();
        return view;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        onCancel();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Guards the case where createPresenter() returned null.
        if (mvpPresenter != null) {
            mvpPresenter.detachView();
        }
    }
}
