/*
 * Text field that shows a clear icon in its right compound-drawable slot only while it is focused
 * and not empty. A touch that lifts inside that icon's column clears the text. Both focus changes
 * and text changes go through setClearIconVisible. The view registers itself as its own focus
 * listener and text watcher, so a later external setOnFocusChangeListener replaces the focus half
 * of this behavior.
 */
package com.bellanix.agentliveapp.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 带一键清除的输入框：有内容且获得焦点时右侧显示删除图标，点击清空输入
 * （删除图标取布局里的 drawableRight，没有则用系统的删除图标）
 */
public class AutoDeleteEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {

    private Drawable mClearDrawable;
    /**
     * Tracked in onFocusChange so that onTextChanged only toggles the icon while the field has
     * focus.
     */
    private boolean mHasFocus;

    public AutoDeleteEditText(Context context) {
        this(context, null);
    }

    public AutoDeleteEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public AutoDeleteEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Index 2 is the right drawable. It is read from the layout before
        // setClearIconVisible(false) removes it from the slot.
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = ContextCompat.getDrawable(getContext(), android.R.drawable.ic_delete);
        }
        if (mClearDrawable != null) {
            // setCompoundDrawables uses each drawable's bounds as they are, so the bounds must be
            // set here or the icon would have zero size.
            mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        }
        setClearIconVisible(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        // The left, top and bottom drawables are kept; only the right slot changes.
        setCompoundDrawables(drawables[0], drawables[1], visible ? mClearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A non-null right drawable means the clear icon is currently shown.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            int x = (int) event.getX();
            // The hit zone runs from where the right drawable area starts (width minus total right
            // padding) to the inner edge of the plain right padding. Only x is tested, so any
            // height in that column counts.
            boolean touchable = x > getWidth() - getTotalPaddingRight() && x < getWidth() - getPaddingRight();
            if (touchable) {
                // Returning true consumes the up event, so the base class does not also handle
                // this tap.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        mHasFocus = hasFocus;
        setClearIconVisible(hasFocus && length() > 0);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {
        if (mHasFocus) {
            // Uses the new text's length. An unfocused field never shows the icon.
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
