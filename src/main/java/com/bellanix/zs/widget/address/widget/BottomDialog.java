/*
 * Shows the view of an AddressSelector in a dialog that fills the screen width, takes 60% of its
 * height and sits at the bottom. The listener and style setters forward to that selector. The
 * selected-address callback is wrapped so the dialog closes itself once the caller has been told.
 */
package com.bellanix.zs.widget.address.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.bellanix.zs.R;
import com.bellanix.zs.model.CityModel;
import com.bellanix.zs.model.DistrictModel;
import com.bellanix.zs.model.ProvinceModel;

/**
 * 从底部弹出的省市区选择对话框
 */
public class BottomDialog extends Dialog {

    /**
     * Built in the constructor, before the content view is set. Every setter below delegates to
     * it.
     */
    private AddressSelector selector;

    public BottomDialog(Context context) {
        super(context, R.style.BottomPickerDialog);
        selector = new AddressSelector(context);
        setContentView(selector.getView());

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Height is 60% of the screen height in pixels, truncated. For example, a 1920 px tall
        // display gives a 1152 px dialog.
        params.height = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.6);
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);
    }

    /**
     * 选完区县后回调并关闭对话框
     */
    public void setOnAddressSelectedListener(final OnAddressSelectedListener listener) {
        // The caller's listener is invoked without a null check, so pass a non-null one. It runs
        // before dismiss().
        selector.setOnAddressSelectedListener(new OnAddressSelectedListener() {
            @Override
            public void onAddressSelected(ProvinceModel.DataBean province, CityModel.DataBean city, DistrictModel.DataBean district) {
                listener.onAddressSelected(province, city, district);
                dismiss();
            }
        });
    }

    /**
     * Passed straight to the selector, with no dismiss added here.
     */
    public void setDialogDismisListener(AddressSelector.OnDialogCloseListener listener) {
        selector.setOnDialogCloseListener(listener);
    }

    public void setTextSize(float size) {
        selector.setTextSize(size);
    }

    public void setIndicatorBackgroundColor(int colorRes) {
        selector.setIndicatorBackgroundColor(colorRes);
    }

    public void setTextSelectedColor(int colorRes) {
        selector.setTextSelectedColor(colorRes);
    }

    public void setTextUnSelectedColor(int colorRes) {
        selector.setTextUnSelectedColor(colorRes);
    }
}
