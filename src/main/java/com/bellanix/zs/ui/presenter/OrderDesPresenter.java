/*
 * Fetches order details and submits refund requests through apiStores, each call registered with
 * addSubscription and answered by an ApiCallback. Detail responses are checked and reported to the
 * attached IOrderDesView, which the constructor binds before any request runs.
 */
package com.bellanix.zs.ui.presenter;

import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.http.ApiCallback;
import com.bellanix.zs.model.CodeModel;
import com.bellanix.zs.model.OrderDesModel;
import com.bellanix.zs.model.bean.ApplyRefundBean;
import com.bellanix.zs.ui.view.IOrderDesView;

/**
 * 描述：OrderDesActivity管理类
 */
public class OrderDesPresenter extends BasePresenter<IOrderDesView> {

    public OrderDesPresenter(IOrderDesView baseView) {
        // Binds the view first, because the detail callback reports through mView.
        attachView(baseView);
    }

    //订单详情数据获取
    public void getOrderDes(final String userId, String orderId) {
        addSubscription(apiStores.orderDes(userId, orderId), new ApiCallback<OrderDesModel>() {
            @Override
            public void onSuccess(OrderDesModel model) {
                // Success needs status "0" and non-null data; status "0" with null data still
                // calls onOrderDesFailed.
                if (model.getStatus().equals("0") && model.getData() != null) {
                    mView.onOrderDesSuccess(model.getData());
                } else {
                    mView.onOrderDesFailed();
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

    //申请退款
    public void applyRefund(ApplyRefundBean bean) {
        // The refund bean is passed whole to apiStores.applyRefund.
        addSubscription(apiStores.applyRefund(bean), new ApiCallback<CodeModel>() {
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
