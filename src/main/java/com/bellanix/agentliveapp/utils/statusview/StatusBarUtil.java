/*
 * Makes an activity's status bar transparent and places a StatusbarView, as tall as the bar, at
 * the top of the DecorView to act as its background. Each public setter runs in the same order:
 * transparentStatusBar sets the window flags, the StatusbarView is then found or added and colored
 * or hidden, and setRootView decides whether the root layout leaves room for the bar. Only the
 * DecorView's direct children are scanned, so repeated calls reuse one StatusbarView.
 */
package com.bellanix.agentliveapp.utils.statusview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * 状态栏工具：沉浸式状态栏。
 * 状态栏设为透明后，在 DecorView 顶部放一个与状态栏等高的 StatusbarView 作为状态栏的背景。
 */
public class StatusBarUtil {

    /**
     * 112 out of 255 makes the default backdrop black at about 44 percent opacity.
     */
    public static final int DEFAULT_STATUS_BAR_ALPHA = 112;

    /**
     * 标记 View 已经向下偏移过状态栏高度的 tag key
     */
    private static final int TAG_KEY_HAVE_SET_OFFSET = 0xFF000001;

    /**
     * 状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the platform has no such dimension, and the height then
        // falls back to 0.
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * 状态栏背景设为 drawable，内容在状态栏下方
     */
    public static void setStatusBarBgDrawable(Activity activity, int drawableRes) {
        transparentStatusBar(activity);
        StatusbarView statusBarView = getOrAddStatusBarView(activity);
        statusBarView.setBackgroundResource(drawableRes);
        // true makes the root layout pad itself below the bar, so this drawable sits above the
        // content rather than behind it.
        setRootView(activity, true);
    }

    /**
     * 内容延伸到状态栏下，状态栏为默认透明度的半透明黑色
     */
    public static void setTranslucent(Activity activity) {
        setTranslucent(activity, DEFAULT_STATUS_BAR_ALPHA);
    }

    /**
     * 内容延伸到状态栏下，状态栏为半透明黑色
     *
     * @param statusBarAlpha 透明度 0~255
     */
    public static void setTranslucent(Activity activity, int statusBarAlpha) {
        transparentStatusBar(activity);
        getOrAddStatusBarView(activity).setBackgroundColor(Color.argb(statusBarAlpha, 0, 0, 0));
        setRootView(activity, false);
    }

    /**
     * CoordinatorLayout 页面：内容延伸到状态栏下，状态栏为半透明黑色，
     * 半透明的状态栏 View 可由 {@link #getStatusBarShadowColor(Activity)} 取得后改色
     */
    public static void setTranslucentForCoordinatorLayout(Activity activity, int statusBarAlpha) {
        transparentStatusBar(activity);
        getOrAddStatusBarView(activity).setBackgroundColor(Color.argb(statusBarAlpha, 0, 0, 0));
        setRootView(activity, false);
    }

    /**
     * 状态栏全透明，内容延伸到状态栏下
     *
     * @param needOffsetView 需要向下偏移状态栏高度的 View，可为 null
     */
    public static void setTransparentForImageViewInFragment(Activity activity, View needOffsetView) {
        transparentStatusBar(activity);
        StatusbarView statusBarView = findStatusBarView(activity);
        if (statusBarView != null) {
            // The view is hidden, not removed; getOrAddStatusBarView makes it visible again when
            // another setter is called later.
            statusBarView.setVisibility(View.GONE);
        }
        setRootView(activity, false);
        if (needOffsetView != null) {
            ViewGroup.LayoutParams lp = needOffsetView.getLayoutParams();
            // The tag marks a view that was already shifted, so repeated calls do not add the
            // height twice: with a 63 px bar and a top margin of 0, the first call sets 63 and
            // later calls leave it at 63. A view whose layout params carry no margins is not
            // shifted.
            if (lp instanceof ViewGroup.MarginLayoutParams
                    && needOffsetView.getTag(TAG_KEY_HAVE_SET_OFFSET) == null) {
                ((ViewGroup.MarginLayoutParams) lp).topMargin += getStatusBarHeight(activity);
                needOffsetView.setLayoutParams(lp);
                needOffsetView.setTag(TAG_KEY_HAVE_SET_OFFSET, Boolean.TRUE);
            }
        }
    }

    /**
     * 取得作为状态栏背景的 View，没有时返回 null
     */
    public static View getStatusBarShadowColor(Activity activity) {
        return findStatusBarView(activity);
    }

    private static void transparentStatusBar(Activity activity) {
        Window window = activity.getWindow();
        // From API 21 the window draws its own bar background, set to transparent, and the layout
        // flags let content extend under it. On API 19 and 20 only the translucent-status flag is
        // set, and below 19 nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setStatusBarColor takes effect only while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set
            // and FLAG_TRANSLUCENT_STATUS is clear, so this pair comes before it.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    private static StatusbarView findStatusBarView(Activity activity) {
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < decorView.getChildCount(); i++) {
            View child = decorView.getChildAt(i);
            if (child instanceof StatusbarView) {
                return (StatusbarView) child;
            }
        }
        return null;
    }

    private static StatusbarView getOrAddStatusBarView(Activity activity) {
        StatusbarView statusBarView = findStatusBarView(activity);
        if (statusBarView == null) {
            // Created only when none exists; its height equals getStatusBarHeight, so on a device
            // that reports 0 the view takes no space.
            statusBarView = new StatusbarView(activity);
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
            params.gravity = Gravity.TOP;
            decorView.addView(statusBarView, params);
        }
        // Runs on every call, so a view hidden by setTransparentForImageViewInFragment becomes
        // visible again.
        statusBarView.setVisibility(View.VISIBLE);
        return statusBarView;
    }

    /**
     * 设置页面根布局是否给状态栏留出位置
     */
    private static void setRootView(Activity activity, boolean fitSystemWindows) {
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        // When there is no content view or it has no child yet, nothing is changed.
        if (content == null || content.getChildCount() == 0) {
            return;
        }
        View rootView = content.getChildAt(0);
        rootView.setFitsSystemWindows(fitSystemWindows);
        if (rootView instanceof ViewGroup) {
            ((ViewGroup) rootView).setClipToPadding(true);
        }
        // Dispatches window insets again so that the new fitsSystemWindows value is applied to the
        // root.
        ViewCompat.requestApplyInsets(rootView);
    }
}
