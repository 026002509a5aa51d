/*
 * An iOS-like alert built in steps. Construct it, call init to inflate the layout and create the
 * Dialog, then call any of the setters, then show. init hides every part, and each setter reveals
 * only what it fills in. show decides the divider between the buttons last, once both are known.
 */
package com.bellanix.zs.widget.iosdialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellanix.zs.R;

/**
 * iOS风格的提示对话框：标题、内容、确定/取消按钮
 */
public class AlertDialog {

    private Context context;
    private Dialog dialog;
    private TextView title;
    private TextView msg;
    private TextView negative;
    private TextView positive;
    private View line;
    private boolean showPositive = false;
    private boolean showNegative = false;

    public AlertDialog(Context context) {
        this.context = context;
    }

    /**
     * Must run before any other method, since the setters and show use the views and dialog
     * created here. Calling it again builds a fresh dialog and drops earlier settings.
     */
    public AlertDialog init() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_ios_alertdialog, null);
        title = view.findViewById(R.id.tv_alert_title);
        msg = view.findViewById(R.id.tv_alert_msg);
        negative = view.findViewById(R.id.btn_alert_neg);
        positive = view.findViewById(R.id.btn_alert_pos);
        line = view.findViewById(R.id.v_alert_line);
        title.setVisibility(View.GONE);
        msg.setVisibility(View.GONE);
        negative.setVisibility(View.GONE);
        positive.setVisibility(View.GONE);
        line.setVisibility(View.GONE);

        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        int width = context.getResources().getDisplayMetrics().widthPixels;
        // 80% of the screen width, truncated: a 1080 px screen gives 864 px.
        dialog.getWindow().setLayout((int) (width * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
        return this;
    }

    public AlertDialog setTitle(String text) {
        title.setText(text);
        title.setVisibility(View.VISIBLE);
        return this;
    }

    public AlertDialog setMsg(String text) {
        msg.setText(text);
        msg.setVisibility(View.VISIBLE);
        return this;
    }

    public AlertDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    /**
     * The listener must be non-null, since it is called unconditionally on each tap.
     */
    public AlertDialog setPositiveButton(String text, final View.OnClickListener listener) {
        showPositive = true;
        positive.setText(text);
        positive.setVisibility(View.VISIBLE);
        positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The caller's listener runs before the dialog closes; the dismissal happens even
                // if the listener does nothing.
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    public AlertDialog setNegativeButton(String text, final View.OnClickListener listener) {
        showNegative = true;
        negative.setText(text);
        negative.setVisibility(View.VISIBLE);
        negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    public void show() {
        // The divider appears only when both buttons were set, since it separates them.
        line.setVisibility(showPositive && showNegative ? View.VISIBLE : View.GONE);
        dialog.show();
    }
}
