/*
 * Loads, saves and uploads the avatar for a user's profile form. getUserInitInfo passes the whole
 * UserInfoModel to onStateSuccess when the status is "0" and data is present. uploadUserInfo and
 * uploadImg report success on "0", and otherwise pass the server's message to their failure
 * callbacks. The three calls do not depend on each other. None of them reports a failed request to
 * the view.
 */
package com.bellanix.zs.ui.presenter;

import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.http.ApiCallback;
import com.bellanix.zs.model.CodeModel;
import com.bellanix.zs.model.UploadImgModel;
import com.bellanix.zs.model.UserInfoModel;
import com.bellanix.zs.model.bean.UserInfoBean;
import com.bellanix.zs.ui.view.IUserInfoView;

import okhttp3.MultipartBody;

/**
 * 描述：完善信息实现类
 */
public class UserInfoPresenter extends BasePresenter<IUserInfoView> {

    public UserInfoPresenter(IUserInfoView baseView) {
        attachView(baseView);
    }

    /**
     * 获取用户初始信息
     */
    public void getUserInitInfo(String userId) {
        addSubscription(apiStores.getUserInfo(userId), new ApiCallback<UserInfoModel>() {
            @Override
            public void onSuccess(UserInfoModel model) {
                // The whole model is passed on, not just getData, so the view reads the status and
                // data itself. A "0" reply with null data still goes to onStateFailed.
                if (model.getStatus().equals("0") && model.getData() != null) {
                    mView.onStateSuccess(model);
                } else {
                    mView.onStateFailed();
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
     * 保存用户信息
     */
    public void uploadUserInfo(UserInfoBean bean) {
        // The bean is sent as it is, and this method does not check any field.
        addSubscription(apiStores.updateUserInfo(bean), new ApiCallback<CodeModel>() {
            @Override
            public void onSuccess(CodeModel model) {
                if (model.getStatus().equals("0")) {
                    mView.onSaveUserInfoSuccess();
                } else {
                    mView.onSaveUserInfoFailed(model.getMessage());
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
     * 上传头像
     */
    public void uploadImg(MultipartBody.Part part) {
        // The caller must build the MultipartBody.Part, including its form field name and file
        // body, before calling.
        addSubscription(apiStores.uploadImg(part), new ApiCallback<UploadImgModel>() {
            @Override
            public void onSuccess(UploadImgModel model) {
                if (model.getStatus().equals("0")) {
                    // On "0" the reply's data goes to the view without a null check.
                    mView.onUIUpLoadImgSuccess(model.getData());
                } else {
                    mView.onUIUpLoadImgFailed(model.getMessage());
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
