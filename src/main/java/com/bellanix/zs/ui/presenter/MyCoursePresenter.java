/*
 * Fetches the user's course list and a video watch record for the course screen, and turns each
 * server reply into a success or failure call on the attached view. Each method hands an API
 * request and an ApiCallback to addSubscription. The reply arrives in onSuccess, or in onFailure
 * when the request itself fails. A reply counts as success only when its status string is "0".
 */
package com.bellanix.zs.ui.presenter;

import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.http.ApiCallback;
import com.bellanix.zs.model.MyCourseModel;
import com.bellanix.zs.model.VideoSeeModel;
import com.bellanix.zs.ui.view.IMyCourseView;

/**
 * 描述：MyCourseActivity管理类
 */
public class MyCoursePresenter extends BasePresenter<IMyCourseView> {

    public MyCoursePresenter(IMyCourseView baseView) {
        attachView(baseView);
    }

    //我的课程数据获取
    public void myCourse(final String userId, final String token) {
        addSubscription(apiStores.myCourse(userId, token,1), new ApiCallback<MyCourseModel>() {
            @Override
            public void onSuccess(MyCourseModel model) {
                // Both a "0" status and non-null data are needed, so a "0" reply with null data
                // still goes to onMyCourseFailed.
                if (model.getStatus().equals("0") && model.getData() !=null){
                    mView.onMyCourseSuccess(model.getData());
                }else {
                    mView.onMyCourseFailed();
                }
            }

            @Override
            public void onFailure(String msg) {
                // The error text is dropped, so a failed request reaches the view exactly like a
                // rejected reply.
                mView.onMyCourseFailed();
            }

            @Override
            public void onFinish() {
            }
        });
    }
    //进度查看
    public void GetVideRecord(String id) {
        addSubscription(apiStores.GetWatchTime(id), new ApiCallback<VideoSeeModel>() {
            @Override
            public void onSuccess(VideoSeeModel model) {
                // Unlike myCourse, model.data is forwarded without a null check, so SuccessRecord
                // may receive null when the status is "0".
                if (model.status.equals("0")) {
                    mView.SuccessRecord(model.data);
                } else {
                    mView.ErrorRecord();
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.ErrorRecord();
            }

            @Override
            public void onFinish() {
            }
        });
    }
}
