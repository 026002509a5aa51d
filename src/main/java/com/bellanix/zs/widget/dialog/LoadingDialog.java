/*
 * Shows a dialog that only inflates loading_dialog; it wires no views or events, has no presenter,
 * and does not override onStart, so it keeps whatever window gravity and size the base class gives
 * it.
 */
package com.bellanix.zs.widget.dialog;

import android.view.View;

import com.bellanix.zs.R;
import com.bellanix.zs.base.BasePresenter;

public class LoadingDialog extends BaseDialogFragment {
    @Override
    protected void setSubView() {

    }

    @Override
    protected int getLayoutID() {
        return R.layout.loading_dialog;
    }

    @Override
    protected void onCancel() {

    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
