/*
 * Callbacks for course details and payment results; GbDesPresenter invokes only onDesSuccess.
 */
package com.bellanix.zs.shop.ui.view;

import com.bellanix.zs.model.CourseClassModel;
import com.bellanix.zs.model.PayModel;

public interface IGbDesView {
    void onDesSuccess(CourseClassModel.DataBean dataBean);

    void onPayActionSuccess(PayModel.DataBean data);

    void onPayActionFailed();
}
