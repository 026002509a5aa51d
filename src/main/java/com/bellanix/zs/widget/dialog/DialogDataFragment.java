/*
 * Shows a full-screen, untitled dialog built from the calendar_item layout, with its submit and
 * close views bound through ButterKnife to calendarClick. The framework calls onCreateDialog
 * before onCreateView, so the window is already transparent, padding-free and match-parent when
 * the content is inflated into it. A caller can store an ICurrentData callback with setData; it
 * takes a single string.
 */
package com.bellanix.zs.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bellanix.zs.R;

import java.text.SimpleDateFormat;

public class DialogDataFragment extends DialogFragment {
    private static final String TAG = "DialogDataFragment";
    private static final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    private String calendar = "";
    private ICurrentData data;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the DialogFragment places the returned view into the
        // dialog itself.
        View view = inflater.inflate(R.layout.calendar_item, container,false);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CityPickerStyle);
        // Binding through the generated DialogDataFragment_ViewBinding hooks both views to
        // calendarClick; it needs the inflated view, so it must come after the inflate.
        ButterKnife.bind(this,view);
        return view;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (window != null) {
            // Clearing the decor padding and the background lets the layout reach the window edges
            // instead of sitting inside the default dialog frame.
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT);
        }
        return dialog;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @OnClick({R.id.bt_submit_data, R.id.tv_data_close})
    void calendarClick(View view) {
        switch (view.getId()){
            case R.id.bt_submit_data:
                break;
            case R.id.tv_data_close:
               break;
        }
    }

    public ICurrentData getData() {
        return data;
    }

    public void setData(ICurrentData data) {
        this.data = data;
    }

    public interface ICurrentData{
         void currentData(String data);
    }
}
