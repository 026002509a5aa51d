/*
 * Builds a bordered row of three text views in code (minus, count and plus) and keeps the count
 * between 1 and the smaller of the stock and purchase limits. Clicks go through onClick, which
 * either steps the count through setNumber or, at the ceiling, reports which limit was hit.
 * setNumber is the one place that updates the field, the label, the minus state and the listener
 * together. Both limits default to Integer.MAX_VALUE, so until setInventory or setBuyMax is called
 * only the lower bound of 1 applies.
 */
package com.bellanix.zs.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 购买数量加减控件：[-] 数量 [+]。数量最小为 1，不超过库存和限购数；数量变化或到达上限时通知 {@link OnWarnListener}
 */
public class NumberButton extends LinearLayout implements View.OnClickListener {

    private int inventory = Integer.MAX_VALUE;
    private int buyMax = Integer.MAX_VALUE;
    private int currentNumber = 1;

    private TextView subButton;
    private TextView addButton;
    private TextView countView;
    private OnWarnListener onWarnListener;

    public NumberButton(Context context) {
        this(context, null);
    }

    public NumberButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        GradientDrawable border = new GradientDrawable();
        border.setStroke((int) dp(1), Color.parseColor("#DDDDDD"));
        border.setCornerRadius(dp(2));
        setBackground(border);

        subButton = createText("-");
        countView = createText(String.valueOf(currentNumber));
        addButton = createText("+");
        int size = (int) dp(30);
        addView(subButton, new LayoutParams(size, size));
        addView(countView, new LayoutParams((int) dp(40), size));
        addView(addButton, new LayoutParams(size, size));

        subButton.setOnClickListener(this);
        addButton.setOnClickListener(this);
    }

    private TextView createText(String text) {
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setText(text);
        return textView;
    }

    @Override
    public void onClick(View v) {
        if (v == subButton) {
            // The count never drops below 1, so a click at 1 does nothing.
            if (currentNumber > 1) {
                setNumber(currentNumber - 1);
            }
        } else if (v == addButton) {
            // The ceiling is the tighter of the two limits. Example: with inventory 3, buyMax 5
            // and count 3, 3 is not below 3, and since 3 < 5 the stock warning fires. With both
            // limits at 5 and count 5, the purchase-limit warning fires instead.
            if (currentNumber < Math.min(buyMax, inventory)) {
                setNumber(currentNumber + 1);
            } else if (inventory < buyMax) {
                //库存不足
                if (onWarnListener != null) {
                    onWarnListener.onWarningForInventory(inventory);
                }
            } else {
                //超过最大购买数
                if (onWarnListener != null) {
                    onWarnListener.onWarningForBuyMax(buyMax);
                }
            }
        }
    }

    private void setNumber(int number) {
        currentNumber = number;
        countView.setText(String.valueOf(number));
        // Minus is disabled once the count reaches 1. It starts out enabled, so the check in
        // onClick is what guards the first press.
        subButton.setEnabled(number > 1);
        if (onWarnListener != null) {
            onWarnListener.onNumberCount(number);
        }
    }

    public NumberButton setOnWarnListener(OnWarnListener onWarnListener) {
        this.onWarnListener = onWarnListener;
        return this;
    }

    /**
     * Only stores the limit. The shown count is not changed here, and the new value is first
     * checked on the next plus click.
     */
    public NumberButton setInventory(int inventory) {
        this.inventory = inventory;
        return this;
    }

    public NumberButton setBuyMax(int buyMax) {
        this.buyMax = buyMax;
        return this;
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public interface OnWarnListener {
        void onWarningForInventory(int inventory);

        void onWarningForBuyMax(int max);

        void onNumberCount(int count);
    }
}
