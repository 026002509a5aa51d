/*
 * Callbacks for three separate requests: a free course list with an isUpData flag, the course
 * types, and play data for one course. Only the play failure carries a message.
 */
package com.bellanix.zs.ui.view;

import com.bellanix.zs.model.CoursesType;
import com.bellanix.zs.model.FreeCourseModel;
import com.bellanix.zs.model.FreeCoursePlayModel;

import java.util.ArrayList;
import java.util.List;

public interface IFreeCourseView {
    void onFreeCourseSuccess(List<FreeCourseModel.DataBean> data, boolean isUpData);

    void onFreeCourseFailed();

    void onCourseTypeSuccess(ArrayList<CoursesType.DataBean> data);

    void onCoursetypeFailed();

    void onPlaySuccess(FreeCoursePlayModel.DataBean data);

    void onPlayFailed(String message);
}
