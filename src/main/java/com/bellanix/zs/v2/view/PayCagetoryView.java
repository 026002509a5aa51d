/*
 * Callback pair that receives a PayModel data bean on success, or an error message on failure.
 */
package com.bellanix.zs.v2.view;

import com.bellanix.zs.model.PayModel;

public interface PayCagetoryView {
    void Success(PayModel.DataBean dataBean);
    void Error(String error);
}
