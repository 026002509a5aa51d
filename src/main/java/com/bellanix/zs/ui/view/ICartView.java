/*
 * Cart callbacks for CartActivity; isLoad true marks a load-more page, false a refresh.
 */
package com.bellanix.zs.ui.view;

import com.bellanix.zs.model.CartModel;

import java.util.List;

public interface ICartView {
    void onCartSuccess(List<CartModel.DataBean> data, boolean isLoad);

    void onCartFailed(String msg, boolean isLoad);
}
