/*
 * Shows a bottom-sheet dialog with a title, an edit field and cancel and confirm actions; the
 * caller supplies the title, the hint and optional starting text through arguments keyed by TITLE,
 * HINT and TEXT. On confirm, the field's current text goes to the IReasonClickListener and the
 * dialog closes. setSubView writes to views looked up in initView, so initView must run first.
 */
package com.bellanix.zs.widget.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bellanix.zs.R;
import com.bellanix.zs.base.BasePresenter;

public class EditDialog extends BaseDialogFragment {

    public static final String TITLE = "title";
    public static final String HINT = "hint";
    public static final String TEXT = "text";
    private TextView cancel;
    private TextView sure;
    private EditText reason;
    private TextView title;

    @Override
    protected void initView(View view) {
        reason = view.findViewById(R.id.et_rejection_reason);
        cancel = view.findViewById(R.id.tv_rej_cancel);
        sure = view.findViewById(R.id.tv_rej_sure);
        title = view.findViewById(R.id.tv_title);
    }

    @Override
    protected void setSubView() {
        Bundle bundle = getArguments();
        title.setText(bundle.getString(TITLE));
        reason.setHint(bundle.getString(HINT));
        // The field is prefilled only when TEXT is non-empty; null or "" leaves it blank so the
        // hint shows.
        if (!TextUtils.isEmpty(bundle.getString(TEXT))) {
            reason.setText(bundle.getString(TEXT));
        }
    }

    @Override
    protected void initEvent() {
        cancel.setOnClickListener(v -> dismiss());
        // Without a listener, confirm does nothing and the dialog stays open, while cancel always
        // closes it.
        sure.setOnClickListener(v -> {
            if (listener != null) {
                listener.reasonListener(reason.getText().toString());
                dismiss();
            }
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.edit_dialog;
    }

    @Override
    protected void onCancel() {

    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private IReasonClickListener listener;

    public void setListener(IReasonClickListener listener) {
        this.listener = listener;
    }

    public interface IReasonClickListener {
        void reasonListener(String res);
    }
}
