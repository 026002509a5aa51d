/*
 * Submits payments for the pay screen, either a GbuyBean order or a CartPayBean cart, and reports
 * both through the same two view callbacks. payAction goes through apiStoresPay, while cartPay
 * uses apiStores. On a "0" status the reply's data goes to onPayActionSuccess without a null
 * check. Any other status, and any failed request, goes to onPayActionFailed with no message.
 */
package com.bellanix.zs.ui.presenter;

import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.http.ApiCallback;
import com.bellanix.zs.model.PayModel;
import com.bellanix.zs.model.bean.CartPayBean;
import com.bellanix.zs.model.bean.GbuyBean;
import com.bellanix.zs.model.bean.OrderItemBean;
import com.bellanix.zs.ui.view.IPayView;

/**
 * 作用：支付管理
 */
public class PayPresenter extends BasePresenter<IPayView> {

    public PayPresenter(IPayView baseView) {
        attachView(baseView);
    }

    //支付
    public void payAction(GbuyBean bean) {
        addSubscription(apiStoresPay.gbuySubmit(bean), new ApiCallback<PayModel>() {
            @Override
            public void onSuccess(PayModel model) {
                if (model.getStatus().equals("0")) {
                    // Only the status is checked here, so getData may be null when it reaches the
                    // view.
                    mView.onPayActionSuccess(model.getData());
                } else {
                    mView.onPayActionFailed();
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.onPayActionFailed();
            }

            @Override
            public void onFinish() {

            }
        });
    }

    //提交支付申请
    public void submitPay(OrderItemBean itemBean) {

    }

    //购物车支付
    public void cartPay(CartPayBean cartPayBean) {
        // The reply handling is the same as in payAction, so a view that starts both cannot tell
        // from the callback which payment answered.
        addSubscription(apiStores.cartPay(cartPayBean), new ApiCallback<PayModel>() {
            @Override
            public void onSuccess(PayModel model) {
                if (model.getStatus().equals("0")){
                    mView.onPayActionSuccess(model.getData());
                }else {
                    mView.onPayActionFailed();
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.onPayActionFailed();
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
