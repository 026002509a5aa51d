// Stand-in for com.yanzhenjie:loading 1.0.2 (recyclerview-swipe's load-more spinner; Maven Central holds only 1.0.0,
// which lacks setCircleColors), written from its caller: three dots in the given colours, the lit one turning.
package com.yanzhenjie.loading;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class LoadingView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int[] colors = {0xFFFF6A00, 0xFF2B7BF6, 0xFF4CAF50};
    private int lit;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCircleColors(int first, int second, int third) {
        colors = new int[]{first, second, third};
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int d = (int) (8 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(d * 5, widthMeasureSpec), resolveSize(d * 2, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(getWidth() / 10f, getHeight() / 4f);
        for (int i = 0; i < 3; i++) {
            paint.setColor(colors[i]);
            paint.setAlpha(i == lit ? 255 : 96);
            canvas.drawCircle(getWidth() / 2f + (i - 1) * r * 3, getHeight() / 2f, r, paint);
        }
        if (getVisibility() == VISIBLE) {
            lit = (lit + 1) % 3;
            postInvalidateDelayed(300);
        }
    }
}
