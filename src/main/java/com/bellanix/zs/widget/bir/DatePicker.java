/*
 * Builds a bottom-sheet dialog with three NumberPicker wheels for year, month and day. The setters
 * only store values. show() reads them, clamps the selection into range and fills the wheels, so
 * setters must run before show() to take effect. Scrolling cascades: a year change recomputes
 * months and then days, and a month change recomputes days. Each step clamps, or resets to the
 * first item, depending on resetWhileWheel. Confirming dismisses the dialog and reports the year,
 * plus the month and day as two-digit strings.
 */
package com.bellanix.zs.widget.bir;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bellanix.zs.R;

import java.util.Calendar;
import java.util.Locale;

/**
 * 年月日选择器（生日），从底部弹出，三列滚轮
 */
public class DatePicker {

    private Dialog dialog;
    private View contentView;
    private TextView titleView;
    private LinearLayout wheelLayout;
    private NumberPicker yearView;
    private NumberPicker monthView;
    private NumberPicker dayView;

    /**
     * Default range runs from 1900-01-01 to 2100-12-31. Months here are 1 to 12.
     */
    private int startYear = 1900, startMonth = 1, startDay = 1;
    private int endYear = 2100, endMonth = 12, endDay = 31;
    /**
     * Kept in step with the wheels by their change listeners. These values, not the pickers, are
     * what the getters and the confirm callback read.
     */
    private int selectedYear, selectedMonth, selectedDay;
    private boolean useWeight = true;
    private boolean resetWhileWheel = true;
    private int topPadding = 0;

    private OnYearMonthDayPickListener onDatePickListener;
    private OnWheelListener onWheelListener;

    public DatePicker(Activity activity) {
        Calendar now = Calendar.getInstance();
        selectedYear = now.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, hence +1.
        selectedMonth = now.get(Calendar.MONTH) + 1;
        selectedDay = now.get(Calendar.DAY_OF_MONTH);

        contentView = LayoutInflater.from(activity).inflate(R.layout.date_picker_dialog, null);
        titleView = contentView.findViewById(R.id.tv_picker_title);
        wheelLayout = contentView.findViewById(R.id.ll_picker_wheel);
        yearView = contentView.findViewById(R.id.np_picker_year);
        monthView = contentView.findViewById(R.id.np_picker_month);
        dayView = contentView.findViewById(R.id.np_picker_day);
        // Month and day show two digits (3 becomes "03"). The year wheel keeps the default format.
        NumberPicker.Formatter twoDigits = new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                return fillZero(value);
            }
        };
        monthView.setFormatter(twoDigits);
        dayView.setFormatter(twoDigits);
        // Stops the pickers' inner text field from taking focus, so values change by scrolling
        // rather than typing.
        yearView.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        monthView.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        dayView.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        contentView.findViewById(R.id.tv_picker_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog field is assigned later in the constructor, but clicks only arrive
                // after show(), by which time it is set.
                dialog.dismiss();
            }
        });
        contentView.findViewById(R.id.tv_picker_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then reports the stored selection, not values read back from
                // the wheels.
                dialog.dismiss();
                if (onDatePickListener != null) {
                    onDatePickListener.onDatePicked(getSelectedYear(), getSelectedMonth(), getSelectedDay());
                }
            }
        });

        dialog = new Dialog(activity, R.style.BottomPickerDialog);
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(false);
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
    }

    /**
     * 三列滚轮是否平分宽度
     */
    public void setUseWeight(boolean useWeight) {
        this.useWeight = useWeight;
    }

    /**
     * 滚轮区域的顶部留白（像素）
     */
    public void setTopPadding(int topPadding) {
        this.topPadding = topPadding;
    }

    /**
     * Not validated. It takes effect on the next show().
     */
    public void setRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    public void setRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    /**
     * Out-of-range values are clamped when show() runs. Selecting month 13, for example, ends up
     * as the top month of the allowed range.
     */
    public void setSelectedItem(int year, int month, int day) {
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;
    }

    /**
     * 滚动年份或月份时是否把后面的列重置到第一项
     */
    public void setResetWhileWheel(boolean resetWhileWheel) {
        this.resetWhileWheel = resetWhileWheel;
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        this.onDatePickListener = listener;
    }

    public void setOnWheelListener(OnWheelListener listener) {
        this.onWheelListener = listener;
    }

    public void setTitleText(CharSequence text) {
        titleView.setText(text);
    }

    public String getSelectedYear() {
        return String.valueOf(selectedYear);
    }

    public String getSelectedMonth() {
        return fillZero(selectedMonth);
    }

    public String getSelectedDay() {
        return fillZero(selectedDay);
    }

    public void show() {
        // Only the top padding is replaced. The other sides keep whatever the layout set.
        wheelLayout.setPadding(wheelLayout.getPaddingLeft(), topPadding,
                wheelLayout.getPaddingRight(), wheelLayout.getPaddingBottom());
        applyWeight(yearView);
        applyWeight(monthView);
        applyWeight(dayView);

        // For example, a selected year of 2024 with the range 1950–2000 becomes 2000.
        selectedYear = Math.max(startYear, Math.min(endYear, selectedYear));
        // Listeners are detached while the ranges are rebuilt and attached again afterwards, so
        // the range setup below runs with none attached.
        yearView.setOnValueChangedListener(null);
        monthView.setOnValueChangedListener(null);
        dayView.setOnValueChangedListener(null);
        yearView.setMinValue(startYear);
        yearView.setMaxValue(endYear);
        yearView.setValue(selectedYear);
        yearView.setWrapSelectorWheel(false);
        // Passing false keeps the stored month and day, clamped into range, instead of jumping to
        // the first item.
        updateMonths(false);

        yearView.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                selectedYear = newVal;
                if (onWheelListener != null) {
                    // The index is the offset from the start year. For example, 1990 with start
                    // 1900 gives 90.
                    onWheelListener.onYearWheeled(newVal - startYear, getSelectedYear());
                }
                updateMonths(resetWhileWheel);
            }
        });
        monthView.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                selectedMonth = newVal;
                if (onWheelListener != null) {
                    // The index is relative to the month wheel's current minimum. In a start year
                    // beginning in June, picking August gives 2.
                    onWheelListener.onMonthWheeled(newVal - picker.getMinValue(), getSelectedMonth());
                }
                updateDays(resetWhileWheel);
            }
        });
        dayView.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                selectedDay = newVal;
                if (onWheelListener != null) {
                    onWheelListener.onDayWheeled(newVal - picker.getMinValue(), getSelectedDay());
                }
            }
        });

        // Gravity and layout are applied to the window after show().
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    //按所选年份更新月份范围
    private void updateMonths(boolean reset) {
        // Months are cut only in the boundary years. With a start of 2000-06-15, year 2000 offers
        // 6 to 12 and 2001 offers 1 to 12.
        int min = selectedYear == startYear ? startMonth : 1;
        int max = selectedYear == endYear ? endMonth : 12;
        // A reset picks the first allowed month. Otherwise the current month is clamped.
        selectedMonth = reset ? min : Math.max(min, Math.min(max, selectedMonth));
        setRange(monthView, min, max, selectedMonth);
        // Day bounds depend on the month, so they are recomputed every time.
        updateDays(reset);
    }

    //按所选年月更新日期范围
    private void updateDays(boolean reset) {
        Calendar calendar = Calendar.getInstance();
        // Clearing drops the time fields left by getInstance(), so the month length is computed
        // for exactly that year and month. For example, 2024-02 gives 29 and 2023-02 gives 28.
        calendar.clear();
        calendar.set(selectedYear, selectedMonth - 1, 1);
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // The start day applies only when both year and month equal the start. The end day is
        // capped by the month's length, so endDay 31 in an end month of February 2023 gives 28.
        int min = selectedYear == startYear && selectedMonth == startMonth ? startDay : 1;
        int max = selectedYear == endYear && selectedMonth == endMonth ? Math.min(endDay, days) : days;
        // For example, day 31 moving to April without reset becomes 30.
        selectedDay = reset ? min : Math.max(min, Math.min(max, selectedDay));
        setRange(dayView, min, max, selectedDay);
    }

    private void setRange(NumberPicker picker, int min, int max, int value) {
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        // No wrapping, so each wheel stops at its first and last item instead of cycling.
        picker.setWrapSelectorWheel(false);
    }

    private void applyWeight(View wheel) {
        // The cast requires each wheel to sit directly inside a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) wheel.getLayoutParams();
        if (useWeight) {
            // Zero width plus weight 1 splits the row equally among the three wheels.
            params.width = 0;
            params.weight = 1;
        } else {
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.weight = 0;
        }
        wheel.setLayoutParams(params);
    }

    private static String fillZero(int value) {
        // Pads to at least two digits: 5 becomes "05" and 12 stays "12".
        return String.format(Locale.CHINA, "%02d", value);
    }

    /**
     * 点击确定时回调选中的年月日
     */
    public interface OnYearMonthDayPickListener {
        /**
         * year has no padding; month and day are always at least two digits.
         */
        void onDatePicked(String year, String month, String day);
    }

    /**
     * 滚轮滚动时回调
     */
    public interface OnWheelListener {
        /**
         * Each index is the offset from that wheel's current minimum value, not the calendar value
         * itself.
         */
        void onYearWheeled(int index, String year);

        void onMonthWheeled(int index, String month);

        void onDayWheeled(int index, String day);
    }
}
