/*
 * Nested scroll view that declines to intercept a gesture moving more sideways than up or down,
 * measured from the down point. Any other gesture is intercepted as NestedScrollView normally
 * would.
 */
package com.prinevo.tablet.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

/**
 * 题目页的滚动容器：内容可以继续纵向滚动时才拦截事件，否则交给外层（横向翻页）
 */
public class CustomNestedScrollView extends NestedScrollView {

    private float downX;
    private float downY;

    public CustomNestedScrollView(Context context) {
        super(context);
    }

    public CustomNestedScrollView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomNestedScrollView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The down point is stored so each move is measured from the start of the gesture.
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(ev.getY() - downY);
                // A move 40 px across and 10 px down is not intercepted here. A move 10 across and
                // 40 down falls through to normal interception.
                if (dx > dy) {
                    return false;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
