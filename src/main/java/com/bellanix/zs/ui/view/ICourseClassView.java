/*
 * Callbacks that deliver one course-class bean or a bare failure.
 */
package com.bellanix.zs.ui.view;

import com.bellanix.zs.model.CourseClassModel;

public interface ICourseClassView {
    void onCourseClassSuccess(CourseClassModel.DataBean bean);

    void onCourseClassFailed();
}
