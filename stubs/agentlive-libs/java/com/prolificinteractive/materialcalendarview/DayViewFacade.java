// Stand-in for material-calendarview's DayViewFacade (com.prolificinteractive.materialcalendarview, a fork of material-calendarview with members the served 1.4.3 lacks), written from the agentlive app's callers.
package com.prolificinteractive.materialcalendarview;

import android.graphics.drawable.Drawable;

/**
 * What a decorator may change on a day: its background and whether it can be clicked.
 */
public class DayViewFacade {

    private Drawable backgroundDrawable;
    private boolean daysDisabled;

    DayViewFacade() {
    }

    public void setBackgroundDrawable(Drawable drawable) {
        this.backgroundDrawable = drawable;
    }

    public void setDaysDisabled(boolean daysDisabled) {
        this.daysDisabled = daysDisabled;
    }

    Drawable getBackgroundDrawable() {
        return backgroundDrawable;
    }

    boolean areDaysDisabled() {
        return daysDisabled;
    }
}
