/*
 * Callbacks a screen implements to receive the results of six separate requests: an exam root
 * list, a report, a problem, a price, a daily report and an identity check. Five of them come in
 * success and failure pairs. Failures carry either nothing or an error string, and successes
 * receive the parsed model object. The daily report has only a success method.
 */
package com.bellanix.zs.v2.view;

import com.bellanix.zs.model.DayHomeModel;
import com.bellanix.zs.model.QBReportModel;
import com.bellanix.zs.model.QuestionCateModel;
import com.bellanix.zs.model.bean.CagetoryPrice;
import com.bellanix.zs.model.bean.IdentityBean;
import com.bellanix.zs.model.bean.ProblemBean;

import java.util.List;

public interface IChapterPraView {
    void onExamRootSuccess(List<QuestionCateModel.DataBean> title);

    void onExamRootFailed();

    void onReportSuccess(QBReportModel.DataBean reportModel);

    void onReportFailed();

    void GetProblemSuccess(ProblemBean reportModel);

    void GetProblemError(String error);

    void GetPriceSuccess(CagetoryPrice price);

    void GetPriceError(String error);

    void onDayReportSuccess(DayHomeModel.DataBean reportModel);

    void isOpenSuccess(IdentityBean identityBean);

    void isOpenError(String error);

}
