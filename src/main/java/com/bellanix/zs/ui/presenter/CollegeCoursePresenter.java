/*
 * Runs two network requests for a college course list screen, one for the course types and one for
 * a course list chosen by a CourseListBean. Each result goes to the IcollegeCourseView attached in
 * the constructor. Both requests are registered through addSubscription and follow the same
 * success check.
 */
package com.bellanix.zs.ui.presenter;

import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.http.ApiCallback;
import com.bellanix.zs.model.CourseListModel;
import com.bellanix.zs.model.CoursesType;
import com.bellanix.zs.model.bean.CourseListBean;
import com.bellanix.zs.ui.view.IcollegeCourseView;

/**
 *
 * 描述:学院课程列表 的 网络请求
 */
public class CollegeCoursePresenter extends BasePresenter<IcollegeCourseView> {

    public CollegeCoursePresenter(IcollegeCourseView mView) {
        attachView(mView);
    }

    /**
     * 获取课程类型的集合
     * */
    public void getCourseTypeList(){
        addSubscription(apiStores.courseType(),new ApiCallback<CoursesType>() {
            @Override
            public void onSuccess(CoursesType model) {

                // Status "0" with non-null data is success; any other status, or "0" with null
                // data, calls onCoursetypeFailed.
                if (model.getStatus().equals("0") && model.getData() != null){
                    mView.onCourseTypeSuccess(model.getData());
                }else {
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
     * 获取课程列表
     * */
    public void getCourseList(CourseListBean listBean){

        // listBean is handed to courseList unchanged, so its contents decide which courses come
        // back; a non-"0" status or null data calls onCourseListFailed.
        addSubscription(apiStores.courseList(listBean),new ApiCallback<CourseListModel>() {
            @Override
            public void onSuccess(CourseListModel model) {
                if (model.getStatus().equals("0") && model.getData() != null){
                    mView.onCourseListSuccess(model.getData());
                }else {
                    mView.onCourseListFailed();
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
