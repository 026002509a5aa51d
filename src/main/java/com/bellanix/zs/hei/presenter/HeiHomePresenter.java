/*
 * Loads the course categories and the user's chosen courses for a home view. Both requests pass
 * data on only when status is "0" and data is non-null, and call a separate failure method
 * otherwise; a failed request itself triggers neither.
 */
package com.bellanix.zs.hei.presenter;

import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.hei.view.IHeiHomeView;
import com.bellanix.zs.http.ApiCallback;
import com.bellanix.zs.model.CourseSubModel;
import com.bellanix.zs.model.CoursesType;

public class HeiHomePresenter extends BasePresenter<IHeiHomeView> {


    public HeiHomePresenter(IHeiHomeView mView) {
        attachView(mView);
    }


    public void getCourseTypeList(){
        // The course type request always sends the fixed argument "0".
        addSubscription(apiStores.courseType("0"), new ApiCallback<CoursesType>() {
            @Override
            public void onSuccess(CoursesType model) {
                // Requiring non-null data means the view's success method can use its argument
                // without a null check.
                if(model.getStatus().equals("0") && model.getData()!=null) {
                    mView.onCourseTypeSuccess(model.getData());
                }else{
                    mView.onCoursetypeFailed();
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
     * 获取用户选中的课程
     * @param userId
     */
    public void getCourseSub(String userId){
        // Same request and handling as HomeCoursePresenter.getCourseSub, but reported to
        // IHeiHomeView.
        addSubscription(apiStores.courseSubList(userId), new ApiCallback<CourseSubModel>() {
            @Override
            public void onSuccess(CourseSubModel model) {
                if(model.getStatus().equals("0") && model.getData()!=null) {
                    mView.onCourseSubSuccess(model.getData());
                }else{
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
