/*
 * Callbacks that deliver a list of college data or a bare failure.
 */
package com.bellanix.zs.ui.view;

import com.bellanix.zs.model.HCollegeModel;

import java.util.List;

public interface ICollegeView {
    void onCollegeSuccess(List<HCollegeModel.DataBean> list);

    void onCollegeFailed();
}
