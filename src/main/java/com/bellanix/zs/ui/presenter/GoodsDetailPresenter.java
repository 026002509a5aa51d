/*
 * Drives a goods detail screen: it loads the details, adds the item to the cart, and adds or
 * removes the item from the saved list. All four methods hand an API call and a callback to
 * addSubscription. Status "0" counts as success, and for the detail and cart requests any other
 * status passes the server message to the view's failure method.
 */
package com.bellanix.zs.ui.presenter;

import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.http.ApiCallback;
import com.bellanix.zs.model.CodeModel;
import com.bellanix.zs.model.GoodsDesModel;
import com.bellanix.zs.model.bean.AddCarrtBean;
import com.bellanix.zs.model.bean.CollectBean;
import com.bellanix.zs.ui.view.IGoodsDesView;

public class GoodsDetailPresenter extends BasePresenter<IGoodsDesView>{

    public GoodsDetailPresenter(IGoodsDesView view){
        attachView(view);
    }

    /**
     * 获取商品详情
     * */
    public void getGoodsDes(String moreId, String userId){
        // The id named moreId is passed first and the user id second.
        addSubscription(apiStores.getGoodsDes(moreId,userId), new ApiCallback<GoodsDesModel>() {
            @Override
            public void onSuccess(GoodsDesModel model) {
                // Details reach the view only when the status is "0" and data is present; status
                // "0" with null data is treated as a failure and passes the server message.
                if (model.getStatus().equals("0") && model.getData() != null) {
                    mView.onGoodsDesSuccess(model.getData());
                } else {
                    mView.onGoodsDesFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 添加购物车
     * */
    public void addCart(AddCarrtBean bean){
        // The bean carries all cart fields and is sent unchanged.
        addSubscription(apiStores.addCart(bean), new ApiCallback<CodeModel>() {
            @Override
            public void onSuccess(CodeModel model) {
                // For example, status "1" with message "x" results in onAddCartFailed("x").
                if (model.getStatus().equals("0")) {
                    mView.onAddCartSuccess();
                } else {
                    mView.onAddCartFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 添加收藏
     * */
    public void addCollect(CollectBean bean){
        // The whole bean is sent as the request body of the add request.
        addSubscription(apiStores.addCollect(bean), new ApiCallback<CodeModel>() {
            @Override
            public void onSuccess(CodeModel model) {

            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 取消收藏
     * */
    public void removeCollect(String userId, String goodsId, String typeId){
        // The three ids are forwarded in the same order they are received.
        addSubscription(apiStores.removeCollect(userId,goodsId,typeId), new ApiCallback<CodeModel>() {
            @Override
            public void onSuccess(CodeModel model) {

            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onFinish() {

            }
        });
    }
}
