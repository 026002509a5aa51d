// Stand-in for material-calendarview's WeekDayFormatter (com.prolificinteractive.materialcalendarview, a fork of material-calendarview with members the served 1.4.3 lacks), written from the agentlive app's callers.
package com.prolificinteractive.materialcalendarview.format;

/**
 * The label of a day of the week ({@link java.util.Calendar#SUNDAY} .. {@link java.util.Calendar#SATURDAY}).
 */
public interface WeekDayFormatter {

    CharSequence format(int dayOfWeek);
}
