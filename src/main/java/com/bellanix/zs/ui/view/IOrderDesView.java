/*
 * Callbacks that deliver one order-detail bean or a bare failure.
 */
package com.bellanix.zs.ui.view;

import com.bellanix.zs.model.OrderDesModel;

public interface IOrderDesView {
    void onOrderDesSuccess(OrderDesModel.DataBean data);

    void onOrderDesFailed();
}
