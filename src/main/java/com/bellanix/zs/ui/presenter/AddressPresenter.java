/*
 * Loads a user's address list page by page for an IAddressView and also sends address deletions.
 * The list request reports through onAddressSuccess or onAddressFailed, and each of them gets the
 * caller's isload flag back unchanged.
 */
package com.bellanix.zs.ui.presenter;

import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.http.ApiCallback;
import com.bellanix.zs.model.AddressModel;
import com.bellanix.zs.ui.view.IAddressView;

public class AddressPresenter extends BasePresenter<IAddressView>{

    public AddressPresenter(IAddressView view){
        attachView(view);
    }

    /**
     * 获取地址列表
     * */
    public void getAddressInfo(String userId, int page, boolean isload) {
        // The user id and page number are sent as given; the isload flag is not sent, only passed
        // back to the view.
        addSubscription(apiStores.userAddress(userId,page), new ApiCallback<AddressModel>() {
            @Override
            public void onSuccess(AddressModel model) {
                // Success needs status "0" and at least one entry, so a page with status "0" but
                // zero addresses still ends in onAddressFailed.
                if (model.getStatus().equals("0") && model.getData().size() != 0) {
                    mView.onAddressSuccess(model,isload);
                } else {
                    mView.onAddressFailed(isload);
                }
            }

            @Override
            public void onFailure(String msg) {
                // A transport failure does not pass its message on; the view only receives the
                // flag of the failed request.
                mView.onAddressFailed(isload);
            }

            @Override
            public void onFinish() {
            }
        });
    }


    /**
     * 删除地址
     * */
    public void deleteAddress(String addressId){
        // The callback is declared without a type argument, so onSuccess receives the response as
        // an untyped Object.
        addSubscription(apiStores.deleteAddress(addressId), new ApiCallback() {
            @Override
            public void onSuccess(Object model) {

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
