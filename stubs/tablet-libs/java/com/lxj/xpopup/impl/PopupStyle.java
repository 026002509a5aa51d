// Stand-in for XPopup (not served by Maven Central): only what this project calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import com.lxj.xpopup.util.XPopupUtils;

final class PopupStyle {
    private PopupStyle() {
    }

    static GradientDrawable background(Context context, boolean dark, boolean topCornersOnly) {
        float r = XPopupUtils.dp2px(context, 12);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(dark ? Color.rgb(48, 48, 48) : Color.WHITE);
        drawable.setCornerRadii(topCornersOnly ? new float[]{r, r, r, r, 0, 0, 0, 0} : new float[]{r, r, r, r, r, r, r, r});
        return drawable;
    }

    static int textColor(boolean dark) {
        return dark ? Color.rgb(238, 238, 238) : Color.rgb(51, 51, 51);
    }

    static int accent(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        int color = a.getColor(0, Color.rgb(18, 127, 255));
        a.recycle();
        return color;
    }

    static TextView text(Context context, CharSequence text, float sp, int color, boolean bold) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        if (bold) view.setTypeface(Typeface.DEFAULT_BOLD);
        return view;
    }

    static TextView button(Context context, CharSequence text, int color) {
        TextView view = text(context, text, 16, color, false);
        view.setMinHeight(XPopupUtils.dp2px(context, 50));
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, value, true)) view.setBackgroundResource(value.resourceId);
        return view;
    }
}
