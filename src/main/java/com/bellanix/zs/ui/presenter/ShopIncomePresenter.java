/*
 * Fetches a user's income ledger for the shop income screen. The reply goes to onBookSuccess when
 * its status is "0" and it carries data, and to onBookFailed otherwise. A failed request is not
 * passed to the view.
 */
package com.bellanix.zs.ui.presenter;

import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.http.ApiCallback;
import com.bellanix.zs.model.UserBookModel;
import com.bellanix.zs.ui.view.IShopIncomeView;

/**
 * 描述：ShopIncomeActivity管理类
 */
public class ShopIncomePresenter extends BasePresenter<IShopIncomeView> {

    public ShopIncomePresenter(IShopIncomeView baseView) {
        attachView(baseView);
    }

    //用户收益数据获取
    public void getUserBook(String userId) {
        addSubscription(apiStores.userBook(userId), new ApiCallback<UserBookModel>() {
            @Override
            public void onSuccess(UserBookModel model) {
                // A "0" reply without data is treated as a failure, the same as a non-"0" status.
                if (model.getStatus().equals("0") && model.getData() != null) {
                    mView.onBookSuccess(model.getData());
                } else {
                    mView.onBookFailed();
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
