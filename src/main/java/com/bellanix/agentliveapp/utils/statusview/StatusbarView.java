/*
 * A bare View subclass with only the code and XML constructors; it draws and behaves exactly like
 * a plain View.
 */
package com.bellanix.agentliveapp.utils.statusview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 状态栏
 */
public class StatusbarView extends View {

    public StatusbarView(Context context) {
        super(context);
    }

    public StatusbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
