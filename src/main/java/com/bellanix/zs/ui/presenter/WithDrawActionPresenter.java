/*
 * Backs the withdrawal form: it checks whether the user has WeChat bound, sends a binding request,
 * submits a withdrawal and loads the income ledger. isWxExit hands the raw status string to
 * onWxState, so the view decides what each status means. submitWd reports onWithDrawSaveSuccess on
 * "0", and otherwise onWithDrawSaveFailed with the server message. getUserBook calls onBookSuccess
 * on "0" with data and onBookFailed otherwise. bingwx, and every onFailure here, leave the view
 * without a callback.
 */
package com.bellanix.zs.ui.presenter;

import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.http.ApiCallback;
import com.bellanix.zs.model.CodeModel;
import com.bellanix.zs.model.UserBookModel;
import com.bellanix.zs.model.bean.withDrawSaveBean;
import com.bellanix.zs.ui.view.IWithDrawActionView;

/**
 * 描述：WithDrawActionActivity管理类
 */
public class WithDrawActionPresenter extends BasePresenter<IWithDrawActionView> {

    public WithDrawActionPresenter(IWithDrawActionView baseView) {
        attachView(baseView);
    }

    //微信是否存在
    public void isWxExit(String uId) {
        addSubscription(apiStores.wxExit(uId), new ApiCallback<CodeModel>() {
            @Override
            public void onSuccess(CodeModel model) {
                // Nothing is compared here, so whatever status the server returns reaches
                // onWxState.
                mView.onWxState(model.getStatus());
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    //绑定微信
    public void bingwx(String msg) {
        // The reply is typed as a plain String rather than a response model, and msg is sent as
        // given.
        addSubscription(apiStores.bingwx(msg), new ApiCallback<String>() {
            @Override
            public void onSuccess(String model) {

            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    //提现
    public void submitWd(withDrawSaveBean bean) {
        addSubscription(apiStores.withdrawAction(bean), new ApiCallback<CodeModel>() {
            @Override
            public void onSuccess(CodeModel model) {
                if (model.getStatus().equals("0")){
                    mView.onWithDrawSaveSuccess();
                    // Returning here keeps the failure call below from also running after a
                    // success.
                    return;
                }
                mView.onWithDrawSaveFailed(model.getMessage());
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    //用户收益数据获取
    public void getUserBook(String userId) {
        addSubscription(apiStores.userBook(userId), new ApiCallback<UserBookModel>() {
            @Override
            public void onSuccess(UserBookModel model) {
                // Both a "0" status and non-null data are required before the ledger reaches
                // onBookSuccess.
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
