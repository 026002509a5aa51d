/*
 * Intercepts every touch so its children never receive one, and reports a tap to its own listener
 * when a finger goes down and up within 200 ms.
 */
package com.bellanix.agentliveapp.view;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 拦截所有的Touch事件。不能点击
 */
public class InterceptSingleTouchEventView extends FrameLayout {


    public InterceptSingleTouchEventView(@NonNull Context context) {
        super(context);
    }

    public InterceptSingleTouchEventView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptSingleTouchEventView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    onClickListenner mListenner;
    public void setonClickListenner(onClickListenner listenner){
        mListenner = listenner;
    }

    /**
     * Returning true for every event routes the whole gesture to this view's onTouchEvent instead
     * of to the children.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    long nextTouchDownTime = 0;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // Claiming the down only when a listener is set keeps ACTION_UP coming here. Without a
            // listener, the default handling decides.
            case MotionEvent.ACTION_DOWN:
                nextTouchDownTime  = System.currentTimeMillis();
                if (mListenner != null) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            // Only elapsed time counts, not distance. Down at 0 ms and up at 150 ms is a click; up
            // at 250 ms falls through to the default handling.
            case MotionEvent.ACTION_UP:
                long currentUpTime = System.currentTimeMillis();
                if (currentUpTime - nextTouchDownTime < 200) {
                    if(mListenner != null){
                        mListenner.onClick(this);
                    }
                    return true;
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    public interface onClickListenner{
        void onClick(View view);
    }
}
