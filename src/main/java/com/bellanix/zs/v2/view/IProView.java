/*
 * Callbacks for three requests used by the subject-selection screens: course types, course
 * subjects and a reset. Each has a success method and a failure method with no arguments.
 */
package com.bellanix.zs.v2.view;

import com.bellanix.zs.model.CourseSubModel;
import com.bellanix.zs.model.CoursesType;

import java.util.List;

public interface IProView {
    void onCourseTypeSuccess(List<CoursesType.DataBean> data);
    void onCoursetypeFailed();

    void onCourseSubSuccess(List<CourseSubModel.DataBean> data);
    void onCourseSubFailed();

    void onResetProSuccess(String data);
    void onResetProFailed();
}
