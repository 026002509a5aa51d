/*
 * Loads one page of the user's withdrawal records, filtered by a type string, for the withdrawal
 * history screen. A "0" status with data goes to onWithDrawListSuccess, and any other reply goes
 * to onWithDrawListFailed. A failed request gives no callback.
 */
package com.bellanix.zs.ui.presenter;

import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.http.ApiCallback;
import com.bellanix.zs.model.WithDrawModel;
import com.bellanix.zs.ui.view.IWithDrawView;

/**
 * 描述：WithDrawActivity管理类
 */
public class WithDrawPresenter extends BasePresenter<IWithDrawView> {

    public WithDrawPresenter(IWithDrawView baseView) {
        attachView(baseView);
    }

    //提现记录数据获取
    public void getDrawList(String uId, int page, String type) {
        // The page and type are passed on unchanged, so the caller tracks which page to ask for
        // next.
        addSubscription(apiStores.withdrawList(uId, page, type), new ApiCallback<WithDrawModel>() {
            @Override
            public void onSuccess(WithDrawModel model) {
                if (model.getStatus().equals("0") && model.getData() != null) {
                    mView.onWithDrawListSuccess(model.getData());
                } else {
                    mView.onWithDrawListFailed();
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
}
