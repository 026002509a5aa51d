/*
 * Callbacks ApplyRefundActivity receives for the goods-details request and the refund submission.
 */
package com.bellanix.zs.ui.view;

import com.bellanix.zs.model.GoodsDesModel;

public interface IApplyRefundView {
    void onGoodsDesSuccess(GoodsDesModel.DataBean data);

    void onGoodsDesFailed(String msg);

    void onRefundSuccess();

    void onRefundFailed(String msg);
}
