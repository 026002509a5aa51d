/*
 * Declares the success and failure callbacks for loading CourseSubModel entries into a screen.
 */
package com.bellanix.zs.hei.view;

import com.bellanix.zs.model.CourseSubModel;

import java.util.List;

public interface IHomeCourseView {
    void onCourseSubSuccess(List<CourseSubModel.DataBean> data);

    void onCourseSubFailed();
}
