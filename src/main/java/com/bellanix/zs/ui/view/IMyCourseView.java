/*
 * Callbacks for the user's course list and for a VideoSeeBean record, each as a success and
 * bare-failure pair.
 */
package com.bellanix.zs.ui.view;

import com.bellanix.zs.model.MyCourseModel;
import com.bellanix.zs.model.bean.VideoSeeBean;

import java.util.List;

public interface IMyCourseView {
    void onMyCourseSuccess(List<MyCourseModel.DataBean> data);

    void onMyCourseFailed();

    void SuccessRecord(VideoSeeBean bean);

    void ErrorRecord();
}
