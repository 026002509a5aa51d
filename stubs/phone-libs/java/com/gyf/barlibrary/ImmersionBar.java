// Stand-in for ImmersionBar (com.gyf.barlibrary, not served by Maven Central), written from the phone app's callers.
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;

import java.util.HashMap;
import java.util.Map;

/**
 * Status and navigation bar settings of one activity: collected by the chained setters, put on the window by init().
 */
public class ImmersionBar {

    private static final Map<Activity, ImmersionBar> sBars = new HashMap<>();

    private final Activity mActivity;
    private boolean mStatusBarDarkFont;
    private float mStatusBarAlpha;
    private Integer mNavigationBarColor;
    private boolean mKeyboardEnable;
    private int mKeyboardMode;

    private ImmersionBar(Activity activity) {
        mActivity = activity;
    }

    /** The settings of this activity (the same object until destroy()). */
    public static ImmersionBar with(Activity activity) {
        ImmersionBar bar = sBars.get(activity);
        if (bar == null) {
            bar = new ImmersionBar(activity);
            sBars.put(activity, bar);
        }
        return bar;
    }

    /**
     * Dark status bar icons; where the system cannot draw them dark, the status bar is darkened by alpha instead so
     * light icons stay readable.
     */
    public ImmersionBar statusBarDarkFont(boolean isDarkFont, float statusAlpha) {
        mStatusBarDarkFont = isDarkFont;
        mStatusBarAlpha = statusAlpha;
        return this;
    }

    public ImmersionBar navigationBarColor(@ColorRes int navigationBarColor) {
        mNavigationBarColor = ContextCompat.getColor(mActivity, navigationBarColor);
        return this;
    }

    /** Lets the window make room for the soft keyboard with the given soft input mode. */
    public ImmersionBar keyboardEnable(boolean enable, int keyboardMode) {
        mKeyboardEnable = enable;
        mKeyboardMode = keyboardMode;
        return this;
    }

    public void init() {
        Window window = mActivity.getWindow();
        if (window == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        View decorView = window.getDecorView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int flags = decorView.getSystemUiVisibility();
            if (mStatusBarDarkFont) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(flags);
        } else if (mStatusBarDarkFont) {
            window.setStatusBarColor(darken(window.getStatusBarColor(), mStatusBarAlpha));
        }
        if (mNavigationBarColor != null) {
            window.setNavigationBarColor(mNavigationBarColor);
        }
        if (mKeyboardEnable) {
            window.setSoftInputMode(mKeyboardMode);
        }
    }

    public void destroy() {
        sBars.remove(mActivity);
    }

    private static int darken(int color, float alpha) {
        float keep = 1 - alpha;
        return Color.argb(Color.alpha(color) == 0 ? (int) (255 * alpha) : Color.alpha(color),
                (int) (Color.red(color) * keep),
                (int) (Color.green(color) * keep),
                (int) (Color.blue(color) * keep));
    }
}
