/*
 * Presenter for the chapter-practice screen that issues six independent API requests (category
 * tree, accuracy report, daily check-in status, latest practice record, question-bank access and
 * category price) and forwards each result to the attached IChapterPraView. Every request is
 * registered with addSubscription from BasePresenter, and each one treats status "0" as success.
 * The results arrive separately, so a caller that depends on several of them has to handle any
 * arrival order.
 */
package com.bellanix.zs.v2.presenter;

import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.http.ApiCallback;
import com.bellanix.zs.model.CagetoryPriceModel;
import com.bellanix.zs.model.DayHomeModel;
import com.bellanix.zs.model.IdentityModel;
import com.bellanix.zs.model.ProblemModel;
import com.bellanix.zs.model.QBReportModel;
import com.bellanix.zs.model.QuestionCateModel;
import com.bellanix.zs.v2.view.IChapterPraView;

import java.util.Map;

public class ChapterPracticePresenter extends BasePresenter<IChapterPraView> {

    public ChapterPracticePresenter(IChapterPraView view) {
        attachView(view);
    }

    /**
     * 获取答题类目
     *
     * @param map
     */
    public void getChapterData(Map<String, String> map) {
        // Only the status is checked, so a null data field is passed on to onExamRootSuccess as it
        // is.
        addSubscription(apiStores.examRoot(map), new ApiCallback<QuestionCateModel>() {
            @Override
            public void onSuccess(QuestionCateModel model) {
                if (model.getStatus().equals("0")) {
                    mView.onExamRootSuccess(model.getData());
                } else {
                    mView.onExamRootFailed();
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.onExamRootFailed();
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 获取正确率
     *
     * @param userId
     */
    public void getReport(String userId) {
        addSubscription(apiStores.singlerrank(userId), new ApiCallback<QBReportModel>() {
            @Override
            public void onSuccess(QBReportModel model) {
                // A non-"0" status and null data both end in onReportFailed, so the view cannot
                // tell them apart.
                if (model.getStatus().equals("0") && model.getData() != null) {
                    mView.onReportSuccess(model.getData());
                } else {
                    mView.onReportFailed();
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.onReportFailed();
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 每日一练打卡情况
     *
     * @param map
     */
    public void getDayReport(Map<String, String> map) {
        // Failures are silent: a non-"0" status, null data or a network error leaves the view
        // untouched, so it keeps whatever check-in state it already shows.
        addSubscription(apiStores.getDayHome(map), new ApiCallback<DayHomeModel>() {
            @Override
            public void onSuccess(DayHomeModel model) {
                if (model.getStatus().equals("0") && model.getData() != null) {
                    mView.onDayReportSuccess(model.getData());
                }
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 最新做题记录
     *
     * @param userId
     * @param courseTypeSubclassName
     */
    public void GetProblem(String userId, String courseTypeSubclassName) {
        // This and the next two requests read public fields rather than getters. On a non-"0"
        // status they pass the server's message to the view, and on transport failure the
        // ApiCallback message instead.
        addSubscription(apiStores.GetProblem(userId, courseTypeSubclassName), new ApiCallback<ProblemModel>() {
            @Override
            public void onSuccess(ProblemModel model) {
                if (model.status.equals("0")) {
                    mView.GetProblemSuccess(model.data);
                } else {
                    mView.GetProblemError(model.message);
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.GetProblemError(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 获取题库是否被限制
     *
     * @param userId
     */
    public void GetIsOpen(String userId) {
        // The raw data field is forwarded as it is; how it maps to open or limited is decided by
        // the IChapterPraView implementation.
        addSubscription(apiStores.IsOpen(userId), new ApiCallback<IdentityModel>() {
            @Override
            public void onSuccess(IdentityModel model) {
                if (model.status.equals("0")) {
                    mView.isOpenSuccess(model.data);
                } else {
                    mView.isOpenError(model.message);
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.isOpenError(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 获取类目价格
     *
     * @param courseTypeName
     */
    public void GetPrice(String courseTypeName) {
        // Looks up the price by category name rather than by id.
        addSubscription(apiStores.GetCagetoryPrice(courseTypeName), new ApiCallback<CagetoryPriceModel>() {
            @Override
            public void onSuccess(CagetoryPriceModel model) {
                if (model.status.equals("0")) {
                    mView.GetPriceSuccess(model.data);
                } else {
                    mView.GetPriceError(model.message);
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.GetPriceError(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
