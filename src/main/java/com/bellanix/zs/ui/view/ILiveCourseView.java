/*
 * Callbacks that deliver the live list or a bare failure.
 */
package com.bellanix.zs.ui.view;

import com.bellanix.zs.model.LiveModel;

import java.util.List;

public interface ILiveCourseView {
    void onLiveListSuccess(List<LiveModel.DataBean> data);

    void onLiveListFailed();
}
