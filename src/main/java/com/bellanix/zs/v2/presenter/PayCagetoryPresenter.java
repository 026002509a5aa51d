/*
 * Places a single-item order for a question-bank category and hands the server's data on success,
 * or an error message, to the attached PayCagetoryView.
 */
package com.bellanix.zs.v2.presenter;

import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.http.ApiCallback;
import com.bellanix.zs.model.PayModel;
import com.bellanix.zs.model.bean.OrderBean;
import com.bellanix.zs.v2.view.PayCagetoryView;

/**
 * 作用：题库类目购买
 */
public class PayCagetoryPresenter extends BasePresenter<PayCagetoryView> {

    public PayCagetoryPresenter(PayCagetoryView view) {
        attachView(view);
    }

    //单个商品下单
    public void PayCagetory(OrderBean bean) {
        // Sent through the apiStoresPay client rather than apiStores. A non-"0" status shows the
        // server's message, and a transport failure shows the ApiCallback message.
        addSubscription(apiStoresPay.PayCagetory(bean), new ApiCallback<PayModel>() {
            @Override
            public void onSuccess(PayModel model) {
                if (model.getStatus().equals("0")) {
                    mView.Success(model.getData());
                } else {
                    mView.Error(model.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.Error(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
