/*
 * Shows a bottom-anchored, full-width dialog with a single-choice wheel built from the String[]
 * passed under DIALOG_WHEEL. setSubView fills the wheel from that array and keeps it in items. The
 * listeners set up in initEvent then map the wheel's index back into the same array. Every wheel
 * change and both button taps are forwarded to the one OnWheelDialogListener, if one is set. Each
 * callback gets the dialog and the current item text.
 */
package com.bellanix.zs.widget.dialog;

import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bellanix.zs.R;
import com.bellanix.zs.base.BasePresenter;

/**
 * 底部滚轮单选对话框，选项由参数 "dialog_wheel"（String[]）传入
 */
public class WheelDialogFragment extends BaseDialogFragment {

    public static final String DIALOG_WHEEL = "dialog_wheel";

    private TextView left;
    private TextView right;
    private NumberPicker wheel;
    private String[] items;
    private OnWheelDialogListener wheelDialogListener;

    @Override
    protected int getLayoutID() {
        return R.layout.wheel_dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart() so the dialog's window already exists; it is pinned to the
        // screen bottom, as wide as the screen and as tall as its content.
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initView(View view) {
        left = view.findViewById(R.id.tv_wheel_left);
        right = view.findViewById(R.id.tv_wheel_right);
        wheel = view.findViewById(R.id.np_wheel);
    }

    @Override
    protected void setSubView() {
        // The argument must be a non-empty String[]; with one item the wheel spans 0..0, with
        // three it spans 0..2.
        items = (String[]) getArguments().getSerializable(DIALOG_WHEEL);
        wheel.setMinValue(0);
        wheel.setMaxValue(items.length - 1);
        wheel.setDisplayedValues(items);
        // Without wrapping, scrolling stops at the first and last items instead of cycling around.
        wheel.setWrapSelectorWheel(false);
        // Blocking descendant focus keeps the picker's inner text field from taking focus, so
        // values can only be chosen by scrolling, not typed.
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
    }

    @Override
    protected void initEvent() {
        wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (wheelDialogListener != null) {
                // Because the minimum is 0, the wheel value is directly an index into items: for
                // {"A","B","C"}, newVal 1 gives "B".
                wheelDialogListener.onValueChanged(this, items[newVal]);
            }
        });
        left.setOnClickListener(v -> {
            if (wheelDialogListener != null) {
                // Both buttons report the item shown now, even if the wheel never moved. Neither
                // handler closes the dialog; the listener receives it so it can dismiss it itself.
                wheelDialogListener.onClickLeft(this, currentText());
            }
        });
        right.setOnClickListener(v -> {
            if (wheelDialogListener != null) {
                wheelDialogListener.onClickRight(this, currentText());
            }
        });
    }

    /**
     * Reads the wheel's current value on each call rather than caching the last change, so it
     * matches what is on screen.
     */
    private String currentText() {
        return items[wheel.getValue()];
    }

    @Override
    protected void onCancel() {

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    public void setWheelDialogListener(OnWheelDialogListener wheelDialogListener) {
        this.wheelDialogListener = wheelDialogListener;
    }

    public interface OnWheelDialogListener {
        //滚轮选中项变化
        void onValueChanged(DialogFragment dialog, String text);

        //左边按钮（取消）
        void onClickLeft(DialogFragment dialog, String text);

        //右边按钮（确定）
        void onClickRight(DialogFragment dialog, String text);
    }
}
