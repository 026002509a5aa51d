// Stand-in for TitleBar (not served by Maven Central): only what this project calls.
package com.hjq.bar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TitleBar extends FrameLayout {
    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;
    private OnTitleBarListener listener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.textColorPrimary, android.R.attr.actionBarSize});
        ColorStateList color = a.getColorStateList(0);
        int barHeight = a.getDimensionPixelSize(1, dp(56));
        a.recycle();
        setMinimumHeight(barHeight);
        int pad = dp(12);
        titleView = child(Gravity.CENTER, 18, color, dp(64));
        leftView = child(Gravity.START | Gravity.CENTER_VERTICAL, 16, color, pad);
        rightView = child(Gravity.END | Gravity.CENTER_VERTICAL, 16, color, pad);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        // The back icon is looked up by name among the app's resources, with a "<" text as
        // fallback, while the library ships its own back-arrow drawable.
        int backId = getResources().getIdentifier("abc_ic_ab_back_material", "drawable", context.getPackageName());
        Drawable back = backId == 0 ? null : context.getDrawable(backId);
        if (back != null) {
            back = back.mutate();
            if (color != null) back.setTintList(color);
            leftView.setCompoundDrawablesRelativeWithIntrinsicBounds(back, null, null, null);
        } else {
            leftView.setText("<");
        }
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                // Attributes are matched by local name only, so title, leftTitle or rightTitle
                // from any namespace is taken; the library's other styling attributes are ignored
                // here.
                TextView target = "title".equals(name) ? titleView : "leftTitle".equals(name) ? leftView : "rightTitle".equals(name) ? rightView : null;
                if (target == null) continue;
                int res = attrs.getAttributeResourceValue(i, 0);
                target.setText(res != 0 ? getResources().getText(res) : attrs.getAttributeValue(i));
            }
        }
        rightView.setVisibility(TextUtils.isEmpty(rightView.getText()) ? GONE : VISIBLE);
        leftView.setOnClickListener(v -> {
            if (listener != null) listener.onLeftClick(this);
        });
        titleView.setOnClickListener(v -> {
            if (listener != null) listener.onTitleClick(this);
        });
        rightView.setOnClickListener(v -> {
            if (listener != null) listener.onRightClick(this);
        });
    }

    public TitleBar setTitle(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
        return this;
    }

    private TextView child(int gravity, float sp, ColorStateList color, int horizontalPadding) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        if (color != null) view.setTextColor(color);
        view.setPadding(horizontalPadding, 0, horizontalPadding, 0);
        addView(view, new LayoutParams(gravity == Gravity.CENTER ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }
}
