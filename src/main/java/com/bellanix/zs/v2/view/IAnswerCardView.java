/*
 * Screen callback for loading an exam: gets the exam data bean on success, or a failure signal
 * with no details.
 */
package com.bellanix.zs.v2.view;

import com.bellanix.zs.base.BaseView;
import com.bellanix.zs.model.ExamModel;

public interface IAnswerCardView extends BaseView {

    void onExamSuccess(ExamModel.DataBean dataBean);

    void onExamFailed();
}
