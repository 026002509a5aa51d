/*
 * Callbacks that deliver the whole chapter list as an ArrayList, or a bare failure.
 */
package com.bellanix.zs.ui.view;

import com.bellanix.zs.model.CourseChapterListModel;

import java.util.ArrayList;

public interface IMyCourseDesView {
    void onMyCourseAllDataSuccess(ArrayList<CourseChapterListModel.DataBean> list);

    void onMyCourseDataFailed();
}
