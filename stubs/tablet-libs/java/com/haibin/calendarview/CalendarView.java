// Stand-in for CalendarView (not served by Maven Central): only what this project calls.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * Draws one month at a time on a single child view, with only that month's days in the grid and a
 * fixed Sunday-first header. Months change only through scrollToPre and scrollToNext, with no
 * animation. The library instead pages months in a swipeable pager.
 */
public class CalendarView extends FrameLayout {
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private static final int MIN_YEAR = 1971;
    private static final int MAX_YEAR = 2055;
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private final Map<String, Calendar> schemes = new HashMap<>();
    private final Calendar today;
    private Calendar selected;
    private int year;
    private int month;
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar now = java.util.Calendar.getInstance();
        today = Calendar.of(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1, now.get(java.util.Calendar.DAY_OF_MONTH));
        selected = today;
        year = today.getYear();
        month = today.getMonth();
        addView(new MonthView(context), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    public void setSchemeDate(Map<String, Calendar> schemeDate) {
        schemes.clear();
        if (schemeDate != null) {
            for (Calendar calendar : schemeDate.values()) schemes.put(calendar.toString(), calendar);
        }
        refresh();
    }

    public void clearSchemeDate() {
        schemes.clear();
        refresh();
    }

    public void scrollToPre() {
        shiftMonth(-1);
    }

    public void scrollToNext() {
        shiftMonth(1);
    }

    private void shiftMonth(int delta) {
        int index = year * 12 + (month - 1) + delta;
        int newYear = index / 12;
        int newMonth = index % 12 + 1;
        // Moving outside 1971–2055 reports onCalendarOutOfRange with the 1st of the target month
        // and leaves the view unchanged; the library takes its range from settings that can be
        // changed rather than from these fixed bounds.
        if (newYear < MIN_YEAR || newYear > MAX_YEAR) {
            if (selectListener != null) selectListener.onCalendarOutOfRange(Calendar.of(newYear, newMonth, 1));
            return;
        }
        year = newYear;
        month = newMonth;
        boolean current = year == today.getYear() && month == today.getMonth();
        select(current ? today : Calendar.of(year, month, 1), false);
        if (monthChangeListener != null) monthChangeListener.onMonthChange(year, month);
    }

    private void select(Calendar calendar, boolean isClick) {
        selected = calendar;
        refresh();
        if (selectListener != null) selectListener.onCalendarSelect(calendar, isClick);
    }

    private void refresh() {
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).invalidate();
    }

    private int daysInMonth() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    private int firstWeekday() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    private final class MonthView extends View {
        private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float density = getResources().getDisplayMetrics().density;

        MonthView(Context context) {
            super(context);
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setTextSize(14 * density);
        }

        private float headerHeight() {
            return 32 * density;
        }

        private float rowHeight() {
            return 44 * density;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int height = (int) (headerHeight() + rowHeight() * 6);
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float cell = getWidth() / 7f;
            float baseline = (textPaint.descent() + textPaint.ascent()) / 2;
            textPaint.setColor(Color.GRAY);
            for (int i = 0; i < 7; i++) canvas.drawText(WEEK[i], cell * i + cell / 2, headerHeight() / 2 - baseline, textPaint);
            int offset = firstWeekday();
            for (int day = 1; day <= daysInMonth(); day++) {
                int index = offset + day - 1;
                float cx = cell * (index % 7) + cell / 2;
                float cy = headerHeight() + rowHeight() * (index / 7) + rowHeight() / 2;
                Calendar date = Calendar.of(year, month, day);
                boolean isSelected = date.equals(selected);
                if (isSelected) {
                    markPaint.setColor(0xFF3F7EF6);
                    canvas.drawCircle(cx, cy, Math.min(cell, rowHeight()) * 0.4f, markPaint);
                }
                if (schemes.containsKey(date.toString())) {
                    markPaint.setColor(isSelected ? Color.WHITE : 0xFFFF7043);
                    canvas.drawCircle(cx, cy + rowHeight() * 0.28f, 2.5f * density, markPaint);
                }
                textPaint.setColor(isSelected ? Color.WHITE : date.equals(today) ? 0xFF3F7EF6 : 0xFF333333);
                canvas.drawText(String.valueOf(day), cx, cy - baseline, textPaint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Taps on the blank cells before the 1st or after the last day are ignored, whereas
            // the library's default month grid fills those cells with dates from the neighbouring
            // months.
            if (event.getActionMasked() == MotionEvent.ACTION_UP && event.getY() > headerHeight()) {
                int column = (int) (event.getX() / (getWidth() / 7f));
                int row = (int) ((event.getY() - headerHeight()) / rowHeight());
                int day = row * 7 + Math.min(column, 6) - firstWeekday() + 1;
                if (day >= 1 && day <= daysInMonth()) {
                    select(Calendar.of(year, month, day), true);
                    performClick();
                }
            }
            return true;
        }

        @Override
        public boolean performClick() {
            return super.performClick();
        }
    }
}
