/*
 * Loads one page of a user's cart for an ICartView. The response goes to onCartSuccess when its
 * status is "0" and data is present, and to onCartFailed otherwise, with the caller's isload flag
 * passed back unchanged on every path.
 */
package com.bellanix.zs.ui.presenter;

import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.http.ApiCallback;
import com.bellanix.zs.model.CartModel;
import com.bellanix.zs.ui.view.ICartView;

public class CartPresenter extends BasePresenter<ICartView>{

    public CartPresenter(ICartView view){
        attachView(view);
    }

    /**
     * 获取购物车数据
     * */
    public void getCart(String userId, int page, boolean isload){
        addSubscription(apiStores.getCart(userId,page), new ApiCallback<CartModel>() {
            @Override
            public void onSuccess(CartModel model) {
                // For example, status "0" with null data still counts as a failure and sends the
                // server message to onCartFailed.
                if (model.getStatus().equals("0") && model.getData() != null) {
                    mView.onCartSuccess(model.getData(),isload);
                } else {
                    mView.onCartFailed(model.getMessage(),isload);
                }
            }

            @Override
            public void onFailure(String msg) {
                // Transport failures share the callback used for server refusals, with the failure
                // text as the message.
                mView.onCartFailed(msg,isload);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
