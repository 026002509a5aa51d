/*
 * Sends a new or edited address to the server and reports the outcome to an ICodeView. Both
 * methods hand an API request and a callback to the inherited addSubscription. A response whose
 * status is "0" becomes onCodeSuccess, while any other status, or a transport failure, becomes
 * onCodeFailed with a message.
 */
package com.bellanix.zs.ui.presenter;

import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.http.ApiCallback;
import com.bellanix.zs.model.CodeModel;
import com.bellanix.zs.model.bean.SaveAddressBean;
import com.bellanix.zs.ui.view.ICodeView;

public class AddAddressPresenter extends BasePresenter<ICodeView>{

    /**
     * Attaches the view at construction, so every callback below can reach mView.
     */
    public AddAddressPresenter(ICodeView view){
        attachView(view);
    }

    /**
     * 添加地址
     * */
    public void saveAddress(SaveAddressBean bean){
        addSubscription(apiStores.saveAddress(bean), new ApiCallback<CodeModel>() {
            @Override
            public void onSuccess(CodeModel data) {
                // Status "0" is the only success value; for example, status "1" with message "x"
                // ends in onCodeFailed("x").
                if (data.getStatus().equals("0")) {
                    mView.onCodeSuccess();
                } else {
                    mView.onCodeFailed(data.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.onCodeFailed(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 更新地址
     * */
    public void updateAddress(SaveAddressBean bean){
        // Follows the same flow as saveAddress with a different endpoint, and both report through
        // the same view callbacks, so the callback alone does not tell the view which request
        // answered.
        addSubscription(apiStores.updateAddress(bean), new ApiCallback<CodeModel>() {
            @Override
            public void onSuccess(CodeModel data) {
                if (data.getStatus().equals("0")) {
                    mView.onCodeSuccess();
                } else {
                    mView.onCodeFailed(data.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.onCodeFailed(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
