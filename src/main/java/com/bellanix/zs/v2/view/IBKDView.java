/*
 * Screen callbacks for two separate requests, each with a success method that takes a list of data
 * beans and a failure method with no arguments.
 */
package com.bellanix.zs.v2.view;

import com.bellanix.zs.model.BKDModel;
import com.bellanix.zs.model.CourseSubModel;

import java.util.List;

public interface IBKDView {
    void onBkdSuccess(List<BKDModel.DataBean> data);
    void onBkdFailed();

    void onCourseSubSuccess(List<CourseSubModel.DataBean> data);
    void onCourseSubFailed();
}
