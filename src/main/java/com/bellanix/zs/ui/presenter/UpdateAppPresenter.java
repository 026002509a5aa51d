/*
 * Asks the server whether a newer app version exists, and deletes a user account. update sends the
 * given version number with a fixed string. On a "0" status it hands the whole CanUpdateModel to
 * the view, which reads the update details itself. Other statuses and failed requests call
 * onUpdateFailed. delete forwards the server message whatever the status.
 */
package com.bellanix.zs.ui.presenter;

import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.http.ApiCallback;
import com.bellanix.zs.model.CanUpdateModel;
import com.bellanix.zs.model.CodeModel;
import com.bellanix.zs.ui.view.IHomeUpdateView;

/**
 * app更新
 */

public class UpdateAppPresenter extends BasePresenter<IHomeUpdateView> {
    public UpdateAppPresenter(IHomeUpdateView baseView) {
        attachView(baseView);
    }

    public void update(int latestVersion) {
        // The second argument is a fixed literal sent with every check and does not come from the
        // caller.
        addSubscription(apiStores.canUpdate(latestVersion, "xiaohei"), new ApiCallback<CanUpdateModel>() {
            @Override
            public void onSuccess(CanUpdateModel model) {
                if (model.getStatus().equals("0")) {
                    mView.onUpdateSuccess(model);
                } else {
                    mView.onUpdateFailed();
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.onUpdateFailed();
            }

            @Override
            public void onFinish() {
            }
        });
    }

    //注销用户
    public void delete(String userId) {
        addSubscription(apiStores.deleteUser(userId), new ApiCallback<CodeModel>() {
            @Override
            public void onSuccess(CodeModel model) {
                // There is no status check, so onDeleteSuccess receives the reply's message even
                // when the status is not "0".
                mView.onDeleteSuccess(model.getMessage());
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
