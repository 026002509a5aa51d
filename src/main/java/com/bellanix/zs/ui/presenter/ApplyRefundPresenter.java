/*
 * Backs a refund application screen: it fetches the goods details for an order and submits the
 * refund request, reporting each result to an IApplyRefundView. Each request goes to
 * addSubscription with a callback that treats status "0" as success and otherwise passes the
 * server message to the matching failure method.
 */
package com.bellanix.zs.ui.presenter;

import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.http.ApiCallback;
import com.bellanix.zs.model.CodeModel;
import com.bellanix.zs.model.GoodsDesModel;
import com.bellanix.zs.model.bean.ApplyRefundBean;
import com.bellanix.zs.ui.view.IApplyRefundView;

public class ApplyRefundPresenter extends BasePresenter<IApplyRefundView>{

    public ApplyRefundPresenter(IApplyRefundView view){
        attachView(view);
    }

    /**
     * 获取商品信息
     * */
    public void getGoodsDes(String userId, String orderId){
        // The order id is passed first and the user id second, the reverse of this method's own
        // parameter order.
        addSubscription(apiStores.getGoodsDes(orderId,userId), new ApiCallback<GoodsDesModel>() {
            @Override
            public void onSuccess(GoodsDesModel model) {
                // Details reach the view only when the status is "0" and data is present;
                // otherwise onGoodsDesFailed gets the server message.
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
     * 申请退款
     * */
    public void applyRefund(ApplyRefundBean bean){
        addSubscription(apiStores.applyRefund(bean), new ApiCallback<CodeModel>() {
            @Override
            public void onSuccess(CodeModel model) {
                if (model.getStatus().equals("0")) {
                    mView.onRefundSuccess();
                } else {
                    mView.onRefundFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                // A transport failure goes through the same onRefundFailed as a refused request,
                // with the failure text in place of a server message.
                mView.onRefundFailed(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
