/*
 * Declares callbacks for sign-in lists, sign-in info, a report, a call and a like; the last three
 * each have a failure counterpart, and only onCallFailed carries a message.
 */
package com.bellanix.zs.hei.view;

import com.bellanix.zs.model.DayHomeModel;
import com.bellanix.zs.model.GiveLikeCallBack;
import com.bellanix.zs.model.QBReportModel;
import com.bellanix.zs.model.SignInModel;

import java.util.List;

public interface IDayClockView {
    void onSignSucess(List<SignInModel.DataBean> callBack);

    void onSignInfoSuccess(DayHomeModel.DataBean callBack);

    void onReportSuccess(QBReportModel.DataBean dataBean);

    void onReportFailed();

    void onCallSuccess();

    void onCallFailed(String msg);

    void onGiveLikeSucc(GiveLikeCallBack callBack);

    void onGiveLikeFail();
}
