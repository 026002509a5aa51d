/*
 * Loads a course list from a CourseListBean query and relays it to the callback view;
 * NewHomePresenter sends the same courseList2 request and forwards its result the same unfiltered
 * way.
 */
package com.bellanix.zs.hei.presenter;

import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.http.ApiCallback;
import com.bellanix.zs.model.CourseListModel2;
import com.bellanix.zs.model.bean.CourseListBean;

public class AllHotCoursePresenter extends BasePresenter<AllHotCoursePresenter.AllHotCoursePresenterCallBack> {
    public AllHotCoursePresenter(AllHotCoursePresenterCallBack view){
        attachView(view);
    }
    public void getCourseList(CourseListBean courseListBean){
        addSubscription(apiStores.courseList2(courseListBean), new ApiCallback<CourseListModel2>() {
            @Override
            public void onSuccess(CourseListModel2 model) {
                // No status or null check happens here, so the view receives whatever model the
                // request produced.
                mView.getCourseListSuccess(model);
            }

            @Override
            public void onFailure(String msg) {
                // Failures arrive as a single message string for the view to show or log.
                mView.onFailed(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }
    public interface AllHotCoursePresenterCallBack{
        void getCourseListSuccess(CourseListModel2 courseListModel2);

        void onFailed(String result);
    }
}
