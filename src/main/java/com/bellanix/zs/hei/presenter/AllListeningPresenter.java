/*
 * Fetches the free-course list described by a CourseListBean and hands the FreeCourseModel, or a
 * failure message, to the view given at construction.
 */
package com.bellanix.zs.hei.presenter;

import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.http.ApiCallback;
import com.bellanix.zs.model.FreeCourseModel;
import com.bellanix.zs.model.bean.CourseListBean;

public class AllListeningPresenter extends BasePresenter<AllListeningPresenter.AllListeningPresenterCallBack> {
    public AllListeningPresenter(AllListeningPresenterCallBack view) {
        attachView(view);
    }

    public void getFreeList(CourseListBean courseListBean) {
        addSubscription(apiStores.freeList(courseListBean), new ApiCallback<FreeCourseModel>() {
            @Override
            public void onSuccess(FreeCourseModel model) {
                // Forwarded as-is; deciding whether the response carries usable data is the view's
                // job.
                mView.getFreeCourseSuccess(model);
            }

            @Override
            public void onFailure(String msg) {
                mView.onFailed(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    public interface AllListeningPresenterCallBack {
        void getFreeCourseSuccess(FreeCourseModel model);

        void onFailed(String result);
    }
}
