/*
 * Callbacks for the goods-details request and for adding to the cart; both failures carry a
 * message.
 */
package com.bellanix.zs.ui.view;

import com.bellanix.zs.model.GoodsDesModel;

public interface IGoodsDesView {
    void onGoodsDesSuccess(GoodsDesModel.DataBean data);

    void onGoodsDesFailed(String msg);

    void onAddCartSuccess();

    void onAddCartFailed(String msg);
}
