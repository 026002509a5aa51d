/*
 * Loads the live course list for an ILiveCourseView from a parameter map built by the caller. It
 * calls onLiveListSuccess with the data when the status is "0" and data is non-null, and
 * onLiveListFailed with no message otherwise.
 */
package com.bellanix.zs.ui.presenter;

import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.http.ApiCallback;
import com.bellanix.zs.model.LiveModel;
import com.bellanix.zs.ui.view.ILiveCourseView;

import java.util.Map;

public class LivePresenter extends BasePresenter<ILiveCourseView> {

    public LivePresenter(ILiveCourseView view) {
        attachView(view);
    }

    /**
     * 获取直播课程列表
     */
    public void getLiveList(Map<String, String> map) {
        // The map is forwarded unchanged, so every query parameter comes from the caller.
        addSubscription(apiStores.liveData(map), new ApiCallback<LiveModel>() {
            @Override
            public void onSuccess(LiveModel model) {
                // Null data with status "0" still goes to onLiveListFailed.
                if (model.getStatus().equals("0") && model.getData() != null) {
                    mView.onLiveListSuccess(model.getData());
                } else {
                    mView.onLiveListFailed();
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


    public void getCourseTypeList() {
    }
}
