/*
 * Presenter for choosing an exam type and a major. It lists course types, lists the majors under a
 * given type id, and switches the user's major by name, passing each result to the attached
 * IProView through separate success and failure callbacks.
 */
package com.bellanix.zs.v2.presenter;

import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.http.ApiCallback;
import com.bellanix.zs.model.CourseSubModel;
import com.bellanix.zs.model.CoursesType;
import com.bellanix.zs.model.SwitchProModel;
import com.bellanix.zs.v2.view.IProView;

public class ProfessionPresenter extends BasePresenter<IProView> {

    public ProfessionPresenter(IProView view) {
        attachView(view);
    }

    /**
     * 获取课程类型的集合
     */
    public void getCourseTypeList() {
        // The fixed argument "0" is sent on every call.
        addSubscription(apiStores.courseType("0"), new ApiCallback<CoursesType>() {
            @Override
            public void onSuccess(CoursesType model) {
                if (model.getStatus().equals("0") && model.getData() != null) {
                    mView.onCourseTypeSuccess(model.getData());
                } else {
                    mView.onCoursetypeFailed();
                }
            }

            // Transport errors here and in getCourseSub are swallowed, so the view gets no failure
            // callback and must not wait for one.
            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 获取课程类型下的专业
     *
     * @param courseTypeId
     */
    public void getCourseSub(String courseTypeId) {
        addSubscription(apiStores.courseSubList(courseTypeId), new ApiCallback<CourseSubModel>() {
            @Override
            public void onSuccess(CourseSubModel model) {
                if (model.getStatus().equals("0") && model.getData() != null) {
                    mView.onCourseSubSuccess(model.getData());
                } else {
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

    /**
     * 切换专业
     *
     * @param userId
     * @param courseTypeSubclassName
     */
    public void resetPro(String userId, String courseTypeSubclassName) {
        // On success the server's message is passed to the view; on failure no reason is
        // forwarded.
        addSubscription(apiStores.switchCourseType(userId, courseTypeSubclassName, "xiaohei"), new ApiCallback<SwitchProModel>() {
            @Override
            public void onSuccess(SwitchProModel model) {
                if (model.getStatus().equals("0")) {
                    mView.onResetProSuccess(model.getMessage());
                } else {
                    mView.onResetProFailed();
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.onResetProFailed();
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
