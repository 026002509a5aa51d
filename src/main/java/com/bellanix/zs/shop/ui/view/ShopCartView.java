/*
 * Receives ShopCartPresenter's result: the cart products, or a message on failure.
 */
package com.bellanix.zs.shop.ui.view;

import com.bellanix.zs.model.ProductInfo;

import java.util.List;

public interface ShopCartView {
    void onCartSuccess(List<ProductInfo> productInfos);

    void onCartFailed(String msg);
}
