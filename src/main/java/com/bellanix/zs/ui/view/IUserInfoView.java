/*
 * Callbacks for image upload, saving user info and loading user state; the upload success carries
 * the image string.
 */
package com.bellanix.zs.ui.view;

import com.bellanix.zs.model.UserInfoModel;

public interface IUserInfoView {
    void onUIUpLoadImgSuccess(String img);

    void onUIUpLoadImgFailed(String msg);

    void onSaveUserInfoSuccess();

    void onSaveUserInfoFailed(String msg);

    void onStateSuccess(UserInfoModel userInfoModel);

    void onStateFailed();
}
