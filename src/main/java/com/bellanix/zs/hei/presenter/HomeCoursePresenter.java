/*
 * Fetches the courses a user has chosen and reports them to IHomeCourseView, calling
 * onCourseSubSuccess only for status "0" with non-null data.
 */
package com.bellanix.zs.hei.presenter;

import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.hei.view.IHomeCourseView;
import com.bellanix.zs.http.ApiCallback;
import com.bellanix.zs.model.CourseSubModel;

public class HomeCoursePresenter extends BasePresenter<IHomeCourseView> {

    public HomeCoursePresenter(IHomeCourseView mView) {
        attachView(mView);
    }

    /**
     * 获取用户选中的课程
     * @param userId
     */
    public void getCourseSub(String userId){
        addSubscription(apiStores.courseSubList(userId), new ApiCallback<CourseSubModel>() {
            @Override
            public void onSuccess(CourseSubModel model) {
                if(model.getStatus().equals("0") && model.getData()!=null) {
                    mView.onCourseSubSuccess(model.getData());
                }else{
                    // Covers both a non-zero status and missing data; the view gets no message
                    // saying which.
                    mView.onCourseSubFailed();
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
