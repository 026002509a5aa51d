// Stand-in for material-calendarview's MaterialCalendarView (com.prolificinteractive.materialcalendarview, a fork of material-calendarview with members the served 1.4.3 lacks), written from the agentlive app's callers.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prolificinteractive.materialcalendarview.format.WeekDayFormatter;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * A month calendar: a row with the days of the week (Sunday first) and six rows of weeks holding the days of the
 * shown month. It opens on the current month; goPast() and goFuture() show the month before or after and tell the
 * month page listener. The decorators are applied to each day of the month they choose.
 */
public class MaterialCalendarView extends LinearLayout {

    private static final int DAYS_IN_WEEK = 7;
    private static final int WEEKS = 6;
    private static final int TILE_SIZE_DP = 44;

    /**
     * Told the first day of the month shown after goPast() or goFuture().
     */
    public interface MouthPageChangerListener {
        void change(CalendarDay day);
    }

    private final Calendar month = Calendar.getInstance();
    private final List<DayViewDecorator> decorators = new ArrayList<>();
    private final TextView[] weekDayViews = new TextView[DAYS_IN_WEEK];
    private final TextView[] dayViews = new TextView[DAYS_IN_WEEK * WEEKS];
    private WeekDayFormatter weekDayFormatter;
    private MouthPageChangerListener mouthPageChangerListener;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    /**
     * Here the days take no clicks and months don't page by swiping, so no day can be selected;
     * the library's view swipes between months and selects a tapped day.
     */
    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        month.set(Calendar.DAY_OF_MONTH, 1);
        int tileSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, TILE_SIZE_DP,
                getResources().getDisplayMetrics());
        ColorStateList dayColors = new ColorStateList(
                new int[][]{new int[]{-android.R.attr.state_enabled}, new int[]{}},
                new int[]{Color.GRAY, Color.BLACK});

        LinearLayout weekDayRow = new LinearLayout(context);
        weekDayRow.setOrientation(HORIZONTAL);
        for (int i = 0; i < DAYS_IN_WEEK; i++) {
            TextView tv = new TextView(context);
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(Color.GRAY);
            weekDayRow.addView(tv, new LinearLayout.LayoutParams(0, tileSize, 1));
            weekDayViews[i] = tv;
        }
        addView(weekDayRow, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        for (int w = 0; w < WEEKS; w++) {
            LinearLayout weekRow = new LinearLayout(context);
            weekRow.setOrientation(HORIZONTAL);
            for (int d = 0; d < DAYS_IN_WEEK; d++) {
                TextView tv = new TextView(context);
                tv.setGravity(Gravity.CENTER);
                tv.setTextColor(dayColors);
                weekRow.addView(tv, new LinearLayout.LayoutParams(0, tileSize, 1));
                dayViews[w * DAYS_IN_WEEK + d] = tv;
            }
            addView(weekRow, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }

        showWeekDays();
        showMonth();
    }

    public void setWeekDayFormatter(WeekDayFormatter formatter) {
        this.weekDayFormatter = formatter;
        showWeekDays();
    }

    public void setMouthPageChangerListener(MouthPageChangerListener listener) {
        this.mouthPageChangerListener = listener;
    }

    public void addDecorator(DayViewDecorator decorator) {
        if (decorator == null) {
            return;
        }
        decorators.add(decorator);
        showMonth();
    }

    public void addDecorators(DayViewDecorator... decorators) {
        this.decorators.addAll(Arrays.asList(decorators));
        showMonth();
    }

    public void removeDecorator(DayViewDecorator decorator) {
        decorators.remove(decorator);
        showMonth();
    }

    /**
     * Shows the month before the shown one.
     */
    public void goPast() {
        month.add(Calendar.MONTH, -1);
        monthChanged();
    }

    /**
     * Shows the month after the shown one.
     */
    public void goFuture() {
        month.add(Calendar.MONTH, 1);
        monthChanged();
    }

    private void monthChanged() {
        showMonth();
        if (mouthPageChangerListener != null) {
            mouthPageChangerListener.change(CalendarDay.from(month));
        }
    }

    private void showWeekDays() {
        String[] names = new DateFormatSymbols().getShortWeekdays();
        for (int i = 0; i < DAYS_IN_WEEK; i++) {
            int dayOfWeek = Calendar.SUNDAY + i;
            weekDayViews[i].setText(weekDayFormatter != null ? weekDayFormatter.format(dayOfWeek) : names[dayOfWeek]);
        }
    }

    private void showMonth() {
        int offset = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int daysInMonth = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        int year = month.get(Calendar.YEAR);
        int monthOfYear = month.get(Calendar.MONTH);
        for (int i = 0; i < dayViews.length; i++) {
            TextView tv = dayViews[i];
            int dayOfMonth = i - offset + 1;
            if (dayOfMonth < 1 || dayOfMonth > daysInMonth) {
                tv.setText(null);
                tv.setBackground(null);
                tv.setEnabled(false);
                tv.setVisibility(View.INVISIBLE);
                continue;
            }
            CalendarDay day = new CalendarDay(year, monthOfYear, dayOfMonth);
            // Only the facade's background and disabled flag reach the day here; the library also
            // applies a decorator's text spans and selection drawable.
            DayViewFacade facade = new DayViewFacade();
            for (DayViewDecorator decorator : decorators) {
                if (decorator.shouldDecorate(day)) {
                    decorator.decorate(facade);
                }
            }
            Drawable background = facade.getBackgroundDrawable();
            if (background != null && background.getConstantState() != null) {
                background = background.getConstantState().newDrawable(getResources());
            }
            tv.setVisibility(View.VISIBLE);
            tv.setText(String.valueOf(dayOfMonth));
            tv.setBackground(background);
            tv.setEnabled(!facade.areDaysDisabled());
        }
    }
}
