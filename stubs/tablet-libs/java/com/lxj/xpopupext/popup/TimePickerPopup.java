// Stand-in for XPopupExt (not served by Maven Central): only what this project calls.
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.lxj.xpopupext.listener.TimePickerListener;

import java.util.Calendar;

/** A date picker at the bottom of the screen (year, month, day). */
public class TimePickerPopup extends BottomPopupView {
    private TimePickerListener listener;
    private Calendar date = Calendar.getInstance();
    private DatePicker picker;

    public TimePickerPopup(@NonNull Context context) {
        super(context);
    }

    public TimePickerPopup setTimePickerListener(TimePickerListener listener) {
        this.listener = listener;
        return this;
    }

    public TimePickerPopup setDefaultDate(Calendar date) {
        this.date = (Calendar) date.clone();
        if (picker != null) picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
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
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
            if (listener != null) listener.onTimeConfirm(picked.getTime(), v);
            dismiss();
        });
        bar.addView(cancel, new LinearLayout.LayoutParams(-2, -2));
        bar.addView(new TextView(context), new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(confirm, new LinearLayout.LayoutParams(-2, -2));
        column.addView(bar, new LinearLayout.LayoutParams(-1, -2));
        // The platform DatePicker covers only year, month and day, and the date handed to the
        // listener has its time fields cleared; the library's picker uses wheel views and can also
        // pick hours, minutes and seconds by mode.
        picker = new DatePicker(context);
        picker.init(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH), (view, y, m, d) -> {
            if (listener == null) return;
            Calendar changed = Calendar.getInstance();
            changed.clear();
            changed.set(y, m, d);
            listener.onTimeChanged(changed.getTime());
        });
        column.addView(picker, new LinearLayout.LayoutParams(-1, -2));
        getPopupContentView().addView(column, new LinearLayout.LayoutParams(-1, -2));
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
