/*
 * Declares success and failure callbacks for two loads: CoursesType entries as an ArrayList and
 * CourseSubModel entries as a List.
 */
package com.bellanix.zs.hei.view;

import com.bellanix.zs.model.CourseSubModel;
import com.bellanix.zs.model.CoursesType;

import java.util.ArrayList;
import java.util.List;

public interface IHeiHomeView {
    void onCourseTypeSuccess(ArrayList<CoursesType.DataBean> data);

    void onCoursetypeFailed();

    void onCourseSubSuccess(List<CourseSubModel.DataBean> data);

    void onCourseSubFailed();
}
