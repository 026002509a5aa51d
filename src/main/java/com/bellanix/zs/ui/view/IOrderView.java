/*
 * Callbacks for the order list and for the Revice action; only the Revice failure carries a
 * message.
 */
package com.bellanix.zs.ui.view;

import com.bellanix.zs.model.OrderModel;

import java.util.List;

public interface IOrderView {
    void onOrderSuccess(List<OrderModel.DataBean> data);

    void onOrderFailed();

    void onReviceSuccess();

    void onReviceFailed(String msg);
}
