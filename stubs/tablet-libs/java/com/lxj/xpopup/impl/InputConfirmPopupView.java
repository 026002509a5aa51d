// Stand-in for XPopup (not served by Maven Central): only what this project calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.util.XPopupUtils;

public class InputConfirmPopupView extends ConfirmPopupView {
    private final CharSequence inputContent, hint;
    private final OnInputConfirmListener inputConfirmListener;
    private EditText etInput;

    /**
     * Takes the texts and listeners at construction, whereas XPopup's constructor takes only the
     * context and a layout id and gets the rest through setters.
     */
    public InputConfirmPopupView(@NonNull Context context, int bindLayoutId, CharSequence title, CharSequence content, CharSequence inputContent,
                                 CharSequence hint, OnInputConfirmListener inputConfirmListener, OnCancelListener cancelListener) {
        super(context, bindLayoutId, title, content, null, null, null, cancelListener, false);
        this.inputContent = inputContent;
        this.hint = hint;
        this.inputConfirmListener = inputConfirmListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        etInput.setText(inputContent);
        etInput.setHint(hint);
        etInput.setSelection(etInput.getText().length());
    }

    @Override
    protected void onShow() {
        etInput.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(etInput, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    boolean bindExtraViews() {
        etInput = find("et_input", EditText.class);
        return etInput != null;
    }

    @Override
    void addExtraViews(LinearLayout column, boolean dark) {
        int pad = XPopupUtils.dp2px(getContext(), 20);
        etInput = new EditText(getContext());
        etInput.setSingleLine(true);
        etInput.setTextColor(PopupStyle.textColor(dark));
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, -2);
        lp.setMargins(pad, 0, pad, pad);
        column.addView(etInput, lp);
    }

    @Override
    void confirmClicked() {
        if (inputConfirmListener != null) inputConfirmListener.onConfirm(etInput.getText().toString());
    }
}
