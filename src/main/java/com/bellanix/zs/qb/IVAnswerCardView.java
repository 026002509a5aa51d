/*
 * Callback contract for an answer-card screen. The caller reports exam loading, collect and
 * next-step outcomes through paired success and failure methods.
 */
package com.bellanix.zs.qb;

import com.bellanix.zs.base.BaseView;
import com.bellanix.zs.model.UserFinishModel;
import com.bellanix.zs.qb.model.VExamModel;

import java.util.ArrayList;
import java.util.List;

public interface IVAnswerCardView extends BaseView {
    void onExamSuccess(ArrayList<VExamModel.DataBean> data);

    void onExamFailed();

    void onCollectSuccess();

    void onCollectFailed(String msg);

    void onNextSuccess(List<UserFinishModel.DataBean> data);

    void onNextFailed();
}
