// Stand-in for material-calendarview's CalendarDay (com.prolificinteractive.materialcalendarview, a fork of material-calendarview with members the served 1.4.3 lacks), written from the agentlive app's callers.
package com.prolificinteractive.materialcalendarview;

import java.util.Calendar;

/**
 * A day: year, month (0 = January, as in {@link Calendar}) and day of the month. Equal days are equal.
 */
public final class CalendarDay {

    private final int year;
    private final int month;
    private final int day;

    CalendarDay(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public static CalendarDay from(Calendar calendar) {
        if (calendar == null) {
            return null;
        }
        return new CalendarDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
    }

    public int getMonth() {
        return month;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CalendarDay)) {
            return false;
        }
        CalendarDay other = (CalendarDay) o;
        return year == other.year && month == other.month && day == other.day;
    }

    @Override
    public int hashCode() {
        return (year * 10000) + (month * 100) + day;
    }
}
