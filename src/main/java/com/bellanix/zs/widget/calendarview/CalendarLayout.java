/*
 * Vertical LinearLayout; the one-argument constructor delegates so orientation is always set.
 */
package com.bellanix.zs.widget.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 日历和其下方内容的竖直容器
 */
public class CalendarLayout extends LinearLayout {

    public CalendarLayout(Context context) {
        this(context, null);
    }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
