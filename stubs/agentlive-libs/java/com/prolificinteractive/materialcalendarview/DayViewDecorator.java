// Stand-in for material-calendarview's DayViewDecorator (com.prolificinteractive.materialcalendarview, a fork of material-calendarview with members the served 1.4.3 lacks), written from the agentlive app's callers.
package com.prolificinteractive.materialcalendarview;

/**
 * Decorates the days it chooses.
 */
public interface DayViewDecorator {

    boolean shouldDecorate(CalendarDay day);

    void decorate(DayViewFacade view);
}
