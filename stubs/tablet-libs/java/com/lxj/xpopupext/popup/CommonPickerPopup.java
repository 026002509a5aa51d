// Stand-in for XPopupExt (not served by Maven Central): only what this project calls.
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.lxj.xpopupext.listener.CommonPickerListener;
import java.util.ArrayList;
import java.util.List;

public class CommonPickerPopup extends BottomPopupView {
    private final List<String> data = new ArrayList<>();
    private CommonPickerListener listener;
    private NumberPicker picker;

    public CommonPickerPopup(@NonNull Context context) {
        super(context);
    }

    public CommonPickerPopup setPickerData(List<String> list) {
        data.clear();
        if (list != null) data.addAll(list);
        fill();
        return this;
    }

    public CommonPickerPopup setCommonPickerListener(CommonPickerListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onCreate() {
        Context context = getContext();
        boolean dark = popupInfo != null && popupInfo.isDarkTheme;
        int textColor = dark ? Color.rgb(238, 238, 238) : Color.rgb(51, 51, 51);
        float r = XPopupUtils.dp2px(context, 12);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(dark ? Color.rgb(48, 48, 48) : Color.WHITE);
        bg.setCornerRadii(new float[]{r, r, r, r, 0, 0, 0, 0});
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setBackground(bg);
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = barButton(context, "取消", textColor);
        cancel.setOnClickListener(v -> {
            if (listener != null) listener.onCancel();
            dismiss();
        });
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        TextView confirm = barButton(context, "确定", a.getColor(0, Color.rgb(18, 127, 255)));
        a.recycle();
        confirm.setOnClickListener(v -> {
            int index = picker.getValue();
            if (listener != null && index >= 0 && index < data.size()) listener.onItemSelected(index, data.get(index));
            dismiss();
        });
        bar.addView(cancel, new LinearLayout.LayoutParams(-2, -2));
        bar.addView(new TextView(context), new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(confirm, new LinearLayout.LayoutParams(-2, -2));
        column.addView(bar, new LinearLayout.LayoutParams(-1, -2));
        // Uses the platform NumberPicker in place of XPopupExt's own wheel view.
        picker = new NumberPicker(context);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, -2);
        lp.bottomMargin = XPopupUtils.dp2px(context, 16);
        column.addView(picker, lp);
        getPopupContentView().addView(column, new LinearLayout.LayoutParams(-1, -2));
        fill();
    }

    private void fill() {
        if (picker == null) return;
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(Math.max(0, data.size() - 1));
        picker.setDisplayedValues(data.isEmpty() ? new String[]{""} : data.toArray(new String[0]));
        // Every new list starts on its first item, and this stub has no way to preselect another,
        // which XPopupExt offers through setCurrentItem.
        picker.setValue(0);
    }

    private static TextView barButton(Context context, String text, int color) {
        int pad = XPopupUtils.dp2px(context, 16);
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }
}
