/*
 * Switches one FrameLayout between its own child views and a centred grey error message. The error
 * TextView is created the first time showError runs and is added as an extra child. From then on
 * it is reused, and the content toggling skips it. Calling showContent before any error has been
 * shown only changes the content children.
 */
package com.bellanix.zs.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 内容/错误两种状态的容器：{@link #showContent()} 显示布局里的子 View，{@link #showError(String)} 隐藏它们，显示错误提示
 */
public class ProgressLayout extends FrameLayout {

    private static final String DEFAULT_ERROR = "暂无数据";

    /**
     * Null until the first showError. After that it is one of this layout's children.
     */
    private TextView errorView;

    public ProgressLayout(Context context) {
        this(context, null);
    }

    public ProgressLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void showContent() {
        setContentVisibility(View.VISIBLE);
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
    }

    public void showError(String message) {
        setContentVisibility(View.GONE);
        // Built once and reused, so repeated errors only change its text and never stack extra
        // views.
        if (errorView == null) {
            errorView = new TextView(getContext());
            errorView.setGravity(Gravity.CENTER);
            errorView.setTextColor(Color.parseColor("#999999"));
            errorView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            // MATCH_PARENT with centre gravity puts the message in the middle of the whole layout.
            addView(errorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        }
        // Null or empty messages fall back to the default text.
        errorView.setText(TextUtils.isEmpty(message) ? DEFAULT_ERROR : message);
        errorView.setVisibility(View.VISIBLE);
    }

    private void setContentVisibility(int visibility) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Leaves the error view out so that changing the content visibility never hides or
            // shows the message.
            if (child != errorView) {
                child.setVisibility(visibility);
            }
        }
    }
}
