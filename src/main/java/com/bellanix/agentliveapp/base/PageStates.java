/*
 * Holds one loading dialog and one warning view, both created lazily and reused. The dialog is
 * built from the first context it is given and cannot be cancelled by the user. The warning view
 * is inflated into the first parent it is given, and later calls only update its image, text and
 * visibility.
 */
package com.bellanix.agentliveapp.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bellanix.agentliveapp.R;

/**
 * 页面的加载对话框和提示页（无数据、网络错误），BaseActivity 与 BaseFragment 共用
 */
class PageStates {

    private MaterialDialog mLoadingDialog;
    private View mWarningView;

    void startDialog(Context context) {
        // Built once, so later calls with a different context reuse the dialog made from the first
        // one.
        if (mLoadingDialog == null) {
            mLoadingDialog = new MaterialDialog.Builder(context)
                    .content("加载中...")
                    .progress(true, 0)
                    .cancelable(false)
                    .build();
        }
        // Skips a second show while the dialog is already visible.
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    void stopDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    void hideWarning() {
        if (mWarningView != null) {
            mWarningView.setVisibility(View.GONE);
        }
    }

    /**
     * 在 parent 中显示提示页（第一次时加入），点击交给 listener；返回提示页
     */
    View showWarning(ViewGroup parent, View.OnClickListener listener, String msg, int imgRes) {
        // Inflated and added only once; later calls update the same view even if a different
        // parent is passed.
        if (mWarningView == null) {
            mWarningView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_base_warning, parent, false);
            // Clicks go to the host's onClick, where subclasses handle the retry action.
            mWarningView.setOnClickListener(listener);
            parent.addView(mWarningView);
        }
        ImageView ivWarning = (ImageView) mWarningView.findViewById(R.id.iv_warning);
        // Image resource 0 means text only; any other value shows that drawable.
        if (imgRes != 0) {
            ivWarning.setImageResource(imgRes);
            ivWarning.setVisibility(View.VISIBLE);
        } else {
            ivWarning.setVisibility(View.GONE);
        }
        ((TextView) mWarningView.findViewById(R.id.tv_warning)).setText(msg);
        mWarningView.setVisibility(View.VISIBLE);
        return mWarningView;
    }
}
