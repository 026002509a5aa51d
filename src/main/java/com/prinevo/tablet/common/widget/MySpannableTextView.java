/*
 * A text view that reports a touch as consumed only while a link span is pressed, so touches
 * elsewhere fall through to the parent; the pressed state comes from a LinkTouchMovementMethod
 * supplied through the setter.
 */
package com.prinevo.tablet.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.prinevo.tablet.common.utils.LinkTouchMovementMethod;

public class MySpannableTextView extends AppCompatTextView {

    private LinkTouchMovementMethod mLinkTouchMovementMethod;

    public MySpannableTextView(Context context) {
        super(context);
    }

    public MySpannableTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MySpannableTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 只有点中链接时才消费触摸事件，其余交给父视图处理
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The TextView's own handling still runs first; only its return value is replaced once a
        // movement method has been supplied, otherwise the normal result is returned.
        boolean result = super.onTouchEvent(event);
        return mLinkTouchMovementMethod != null ? mLinkTouchMovementMethod.isPressedSpan() : result;
    }

    public void setLinkTouchMovementMethod(LinkTouchMovementMethod linkTouchMovementMethod) {
        mLinkTouchMovementMethod = linkTouchMovementMethod;
    }
}
