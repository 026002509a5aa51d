/*
 * Callbacks that deliver a pay data bean or a bare failure.
 */
package com.bellanix.zs.ui.view;

import com.bellanix.zs.model.PayModel;

public interface IPayView {
    void onPayActionSuccess(PayModel.DataBean alibody);

    void onPayActionFailed();
}
