/*
 * Shows a bottom, full-width dialog with two payment choices and a cancel action. Each choice
 * passes its own fixed type string to the ICheckSubmitClickListener and then closes the dialog,
 * while cancel closes it with no callback.
 */
package com.bellanix.zs.widget.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellanix.zs.R;
import com.bellanix.zs.base.BasePresenter;

public class PayDialog extends BaseDialogFragment {
    private TextView cancel;
    private TextView zfb;
    private TextView wx;

    @Override
    protected void setSubView() {

    }

    @Override
    protected int getLayoutID() {
        return R.layout.pay_dialog_view;
    }

    @Override
    protected void onCancel() {

    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        // getAttributes().MATCH_PARENT reaches the inherited MATCH_PARENT constant through an
        // instance, the same value as ViewGroup.LayoutParams.MATCH_PARENT.
        getDialog().getWindow().setLayout(getDialog().getWindow().getAttributes().MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    @Override
    protected void initView(View view) {
        zfb = view.findViewById(R.id.tv_paydialog_zfb);
        wx = view.findViewById(R.id.tv_paydialog_wx);
        cancel = view.findViewById(R.id.tv_paydialog_cancel);

    }

    @Override
    protected void initEvent() {
        cancel.setOnClickListener(v -> dismiss());
        zfb.setOnClickListener(v -> {
            // Without a listener, tapping a payment option neither reports nor closes the dialog.
            if (listener != null) {
                listener.checkListener("ALIPAY");
                dismiss();
            }
        });
        wx.setOnClickListener(v -> {
            if (listener != null) {
                listener.checkListener("WXPAY");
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

    public interface ICheckSubmitClickListener {
        void checkListener(String type);
    }
}
