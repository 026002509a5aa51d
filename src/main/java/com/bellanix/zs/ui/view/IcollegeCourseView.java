/*
 * Callbacks for two requests, the course types and the course list, each with a bare failure.
 */
package com.bellanix.zs.ui.view;

import com.bellanix.zs.model.CourseListModel;
import com.bellanix.zs.model.CoursesType;

import java.util.List;

public interface IcollegeCourseView {
    void onCourseTypeSuccess(List<CoursesType.DataBean> data);

    void onCoursetypeFailed();

    void onCourseListSuccess(List<CourseListModel.DataBean> data);

    void onCourseListFailed();
}
