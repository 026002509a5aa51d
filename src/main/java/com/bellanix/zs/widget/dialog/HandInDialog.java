/*
 * Shows a centered confirmation dialog 200 dp wide with submit and cancel actions; the boolean
 * "TIMEOUT" argument decides whether cancel may close it. Submit closes the dialog and then
 * reports true to the listener. Cancel closes it unless the timeout flag is set, in which case it
 * only shows a toast and the dialog stays open.
 */
package com.bellanix.zs.widget.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.bellanix.zs.R;
import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.utils.AppUtils;

public class HandInDialog extends BaseDialogFragment {
    private TextView cancel;
    private TextView submit;

    @Override
    protected void setSubView() {

    }

    @Override
    protected int getLayoutID() {
        return R.layout.handin_dialog;
    }

    @Override
    protected void onCancel() {

    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setGravity(Gravity.CENTER);
        // dp2px converts 200 dp to pixels, and the result is cast to int for setLayout.
        getDialog().getWindow().setLayout((int) (AppUtils.dp2px(200)),
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initView(View view) {
        cancel = view.findViewById(R.id.tv_handin_cancel);
        submit = view.findViewById(R.id.tv_handin_submit);
        // getBoolean yields false when "TIMEOUT" is absent, so cancel then simply closes the
        // dialog.
        timeout = getArguments().getBoolean("TIMEOUT");
    }

    @Override
    protected void initEvent() {
        submit.setOnClickListener(v -> {
            if (listener != null) {
                // dismiss runs before the callback; without a listener, submit neither closes nor
                // reports.
                dismiss();
                listener.checkListener(true);
            }
        });
        cancel.setOnClickListener(v -> {
            if (timeout) {
                Toast.makeText(activity, "时间已到,请交卷", Toast.LENGTH_SHORT).show();
            } else {
                dismiss();
            }
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    private ICheckSubmitClickListener listener;

    public ICheckSubmitClickListener getListener() {
        return listener;
    }

    public void setListener(ICheckSubmitClickListener listener) {
        this.listener = listener;
    }

    boolean timeout = false;

    public interface ICheckSubmitClickListener {
        void checkListener(boolean b);
    }
}
