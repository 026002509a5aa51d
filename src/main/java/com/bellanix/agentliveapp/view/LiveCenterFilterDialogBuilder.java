/*
 * Builds a filter dialog with three choices (ll_all, ll_no_buy, ll_over_buy) and highlights the
 * one given to the constructor. The dialog lives in the static FilterDialog field, so
 * builder(context) must run before setLocation, setOnDismissListener or show. Each builder call
 * replaces the dialog that every instance acts on. Tapping a choice reports 0, 1 or 2 and
 * dismisses; tapping the shadow only dismisses.
 */
package com.bellanix.agentliveapp.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.utils.DevicesUtils;

public class LiveCenterFilterDialogBuilder {
    public static Dialog FilterDialog;

    public LiveCenterFilterDialogBuilder(int selectPostion){
        this.selectPostion = selectPostion;
    }

    int selectPostion = 0;
    
    public LiveCenterFilterDialogBuilder builder(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_filter, null);

        // Dismisses through the static field, so it closes whichever dialog was built last, and it
        // doesn't notify the listener.
        contentView.findViewById(R.id.rl_menu_shadow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FilterDialog.dismiss();
            }
        });


        // 0 highlights the all row and 1 the no_buy row; any other value highlights over_buy. A
        // highlighted row gets main_color text and a visible check icon.
        if(selectPostion == 0){
            ((TextView)contentView.findViewById(R.id.tv_all)).setTextColor(context.getResources().getColor(R.color.main_color));
            contentView.findViewById(R.id.iv_all).setVisibility(View.VISIBLE);
        }else if(selectPostion == 1){
            ((TextView)contentView.findViewById(R.id.tv_no_buy)).setTextColor(context.getResources().getColor(R.color.main_color));
            contentView.findViewById(R.id.iv_no_buy).setVisibility(View.VISIBLE);
        }else {
            ((TextView)contentView.findViewById(R.id.tv_over_buy)).setTextColor(context.getResources().getColor(R.color.main_color));
            contentView.findViewById(R.id.iv_over_buy).setVisibility(View.VISIBLE);
        }


        contentView.findViewById(R.id.ll_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mListener is read at click time, so setClickListener may be called after
                // builder().
                if (mListener != null) {
                    mListener.onFilter(0);
                }
                FilterDialog.dismiss();
            }
        });

        contentView.findViewById(R.id.ll_no_buy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onFilter(1);
                }
                FilterDialog.dismiss();
            }
        });

        contentView.findViewById(R.id.ll_over_buy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onFilter(2);
                }
                FilterDialog.dismiss();
            }
        });


        FilterDialog = new Dialog(context, R.style.dialog);
        FilterDialog.setCancelable(true);
        FilterDialog.setCanceledOnTouchOutside(true);
        FilterDialog.setContentView(contentView);
        return this;
    }

    public LiveCenterFilterDialogBuilder setLocation(View v) {
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        // This is the screen Y of the anchor's bottom edge. Example: an anchor at y 300 with
        // height 100 gives 400. The window is then screen-wide, starts at y 400 with TOP gravity
        // and is (screen height − 400) tall, covering everything below the anchor.
        int offsetY = location[1] + v.getHeight();
        // There is no null check here, so builder() must already have created FilterDialog.
        Window dialogWindow = FilterDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.TOP);
        lp.width = DevicesUtils.getScreenWidth(v.getContext());
        lp.height = DevicesUtils.getScreenHight(v.getContext()) - offsetY;
        lp.y = offsetY;
        dialogWindow.setAttributes(lp);
        return this;
    }

    OnFilterClickListener mListener;

    public LiveCenterFilterDialogBuilder setClickListener(OnFilterClickListener listener) {
        mListener = listener;
        return this;
    }

    public LiveCenterFilterDialogBuilder setOnDismissListener(DialogInterface.OnDismissListener listener) {
        // Does nothing if there is no dialog yet or the listener is null.
        if (FilterDialog != null && listener != null)
            FilterDialog.setOnDismissListener(listener);
        return this;
    }


    public void show() {
        if (FilterDialog != null)
            FilterDialog.show();
    }

    public interface OnFilterClickListener{
        void onFilter(int selectPostion);
    }
}
