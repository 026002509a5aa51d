/*
 * Shows two agreement links and disagree and agree buttons. The links open ProtocolActivity and
 * YszcActivity from the host activity without closing the dialog. Disagree reports 0 and agree
 * reports 1 to the IProListener, and each then closes the dialog.
 */
package com.bellanix.zs.widget.dialog;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bellanix.zs.R;
import com.bellanix.zs.YszcActivity;
import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.v2.ProtocolActivity;

public class ProDialog extends BaseDialogFragment {

    private TextView yhxy;
    private TextView yszc;
    private TextView dis;
    private TextView agree;

    @Override
    protected void setSubView() {

    }

    @Override
    protected int getLayoutID() {
        return R.layout.pro_dialog;
    }

    @Override
    protected void onCancel() {

    }

    @Override
    protected void initView(View view) {
        yhxy = view.findViewById(R.id.tv_yhxy);
        yszc = view.findViewById(R.id.tv_yszc);
        dis = view.findViewById(R.id.tv_disagree);
        agree = view.findViewById(R.id.tv_agree);
    }

    @Override
    protected void initEvent() {
        yhxy.setOnClickListener(v -> {
            // The screen is started from the host activity and the dialog is not dismissed.
            getActivity().startActivity(new Intent(getActivity(), ProtocolActivity.class));
        });
        yszc.setOnClickListener(v -> {
            getActivity().startActivity(new Intent(getActivity(), YszcActivity.class));
        });

        dis.setOnClickListener(v -> {
            // Both buttons need a listener; without one they do nothing and the dialog remains
            // open.
            if (listener != null) {
                listener.proType(0);
                dismiss();
            }
        });

        agree.setOnClickListener(v -> {
            if (listener != null) {
                listener.proType(1);
                dismiss();
            }
        });
    }


    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    public interface IProListener {
        void proType(int type);
    }

    public void setListener(IProListener listener) {
        this.listener = listener;
    }

    private IProListener listener;
}
