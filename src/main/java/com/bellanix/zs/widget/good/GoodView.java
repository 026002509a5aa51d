/*
 * A popup holding one image of SIZE_DP. The window is tall enough for the image plus the
 * DISTANCE_DP rise. show places the window directly above the anchor, horizontally centred. The
 * image then starts at the window's bottom edge and rises to the top while fading out over
 * DURATION ms, and the popup dismisses itself at the end. The window takes no focus or touches.
 */
package com.bellanix.zs.widget.good;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

/**
 * 点赞时在控件上方弹出图标，向上飘起并淡出
 */
public class GoodView extends PopupWindow {

    private static final int DURATION = 800;
    private static final int DISTANCE_DP = 60;
    private static final int SIZE_DP = 40;

    private Context mContext;
    private ImageView mImage;
    private int mSize;
    private int mDistance;

    public GoodView(Context context) {
        super(context);
        mContext = context;
        mSize = dp(SIZE_DP);
        mDistance = dp(DISTANCE_DP);
        FrameLayout container = new FrameLayout(context);
        mImage = new ImageView(context);
        mImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        container.addView(mImage, new FrameLayout.LayoutParams(mSize, mSize, Gravity.TOP));
        setContentView(container);
        setWidth(mSize);
        setHeight(mSize + mDistance);
        // A transparent background drawable, so only the image is visible.
        setBackgroundDrawable(new ColorDrawable(0));
        setFocusable(false);
        setTouchable(false);
        setOutsideTouchable(false);
        // With clipping off, the window may extend past the screen edges, for example above an
        // anchor near the top.
        setClippingEnabled(false);
    }

    /**
     * 设置飘起的图标
     */
    public void setImage(Drawable drawable) {
        mImage.setImageDrawable(drawable);
    }

    /**
     * 在控件上方显示动画
     */
    public void show(View anchor) {
        // A new show while one is visible closes the old popup and starts over.
        if (isShowing()) {
            dismiss();
        }
        int offsetX = (anchor.getWidth() - mSize) / 2;
        // showAsDropDown measures from the anchor's bottom-left. Going up by the anchor height and
        // the window height puts the window's bottom on the anchor's top. With a 100×50 anchor,
        // size 120 and distance 180, offsetX is -10 and offsetY is -350.
        int offsetY = -anchor.getHeight() - (mSize + mDistance);
        showAsDropDown(anchor, offsetX, offsetY);

        // Starting translated down by the full distance puts the image at the bottom of the
        // window, just above the anchor.
        mImage.setTranslationY(mDistance);
        mImage.setAlpha(1f);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(mImage, "translationY", mDistance, 0f),
                ObjectAnimator.ofFloat(mImage, "alpha", 1f, 0f));
        set.setDuration(DURATION);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Dismisses only if the popup is still showing at the end.
                if (isShowing()) {
                    dismiss();
                }
            }
        });
        set.start();
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                mContext.getResources().getDisplayMetrics());
    }
}
