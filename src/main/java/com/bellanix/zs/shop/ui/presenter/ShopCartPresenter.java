/*
 * Presenter bound to a ShopCartView at construction; getShopCart requests one page of the user's
 * cart and reports the outcome through the view.
 */
package com.bellanix.zs.shop.ui.presenter;

import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.http.ApiCallback;
import com.bellanix.zs.model.ShopCartModel;
import com.bellanix.zs.shop.ui.view.ShopCartView;

public class ShopCartPresenter extends BasePresenter<ShopCartView> {

    public ShopCartPresenter(ShopCartView view) {
        attachView(view);
    }

    /**
     * 获取购物车列表
     *
     * @param userId
     * @param page
     */
    public void getShopCart(String userId, int page) {
        addSubscription(apiStores.getShopCart(userId, page), new ApiCallback<ShopCartModel>() {
            @Override
            public void onSuccess(ShopCartModel model) {
                // Status "0" with data yields the product list. Any other reply sends the server's
                // message to onCartFailed, and a network failure sends the callback's message
                // there.
                if (model.getStatus().equals("0") && model.getData() != null) {
                    mView.onCartSuccess(model.getData());
                } else {
                    mView.onCartFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.onCartFailed(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
