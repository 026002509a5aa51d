/*
 * Lists orders and changes order state for the order screen, by confirming receipt or asking for a
 * refund on a service order. getOrderData passes a query map straight to apiStores.orderList and
 * forwards the data on a "0" status. The other three methods share one reply pattern:
 * onReviceSuccess on "0", otherwise onReviceFailed with a message. That message is the server's
 * text for a rejected reply and the error text for a failed request, so the view shows either one
 * in the same place. refund and refundOrder send the same updateServeRefund request and handle it
 * the same way.
 */
package com.bellanix.zs.ui.presenter;

import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.http.ApiCallback;
import com.bellanix.zs.model.CodeModel;
import com.bellanix.zs.model.OrderModel;
import com.bellanix.zs.ui.view.IOrderView;

import java.util.Map;

/**
 * 作用：订单数据管理类
 */

public class OrderPresenter extends BasePresenter<IOrderView> {
    public OrderPresenter(IOrderView baseView) {
        attachView(baseView);
    }

    /**
     * The caller chooses the map's keys and values, and this method adds or checks nothing before
     * sending.
     */
    public void getOrderData(Map<String, String> param) {
        addSubscription(apiStores.orderList(param), new ApiCallback<OrderModel>() {
            @Override
            public void onSuccess(OrderModel model) {
                if (model.getStatus().equals("0") && model.getData() != null) {
                    mView.onOrderSuccess(model.getData());
                } else {
                    mView.onOrderFailed();
                }
            }

            @Override
            public void onFailure(String msg) {
                // Unlike most presenters here, a failed request also reaches the view, as
                // onOrderFailed with no message.
                mView.onOrderFailed();
            }

            @Override
            public void onFinish() {

            }
        });
    }

    //商品确认收货
    public void reviceGoods(Map<String, String> param) {
        // Receipt confirmation goes through the generic orderUpdate endpoint, and the caller's map
        // decides what is changed.
        addSubscription(apiStores.orderUpdate(param), new ApiCallback<CodeModel>() {
            @Override
            public void onSuccess(CodeModel model) {
                if (model.getStatus().equals("0")) {
                    mView.onReviceSuccess();
                } else {
                    // The server's message is forwarded so the view can show why the update was
                    // refused.
                    mView.onReviceFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.onReviceFailed(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }


    //服务订单退款
    public void refund(String orderSn, String userId) {
        // The refund result reuses the receipt callbacks, so the view must track which action it
        // started to read onReviceSuccess correctly.
        addSubscription(apiStores.updateServeRefund(orderSn, userId), new ApiCallback<CodeModel>() {

            @Override
            public void onSuccess(CodeModel model) {
                if (model.getStatus().equals("0")) {
                    mView.onReviceSuccess();
                } else {
                    mView.onReviceFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.onReviceFailed(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Same request and reply handling as refund, so calling either name has the same effect.
     */
    public void refundOrder(String orderSn, String userId) {
        addSubscription(apiStores.updateServeRefund(orderSn, userId), new ApiCallback<CodeModel>() {
            @Override
            public void onSuccess(CodeModel model) {
                if (model.getStatus().equals("0")) {
                    mView.onReviceSuccess();
                } else {
                    mView.onReviceFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.onReviceFailed(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
