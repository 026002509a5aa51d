/*
 * Declares success and failure callbacks for loading CoursesType entries.
 */
package com.bellanix.zs.hei.view;

import com.bellanix.zs.model.CoursesType;

import java.util.List;

public interface IPraView {
    void onCourseTypeSuccess(List<CoursesType.DataBean> data);

    void onCoursetypeFailed();
}
