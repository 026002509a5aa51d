/*
 * Backs a home view that needs four independent loads: banners, a course list, free courses, and a
 * preHandleOpinion request for a user. Each method issues its own request and passes the whole
 * response model to the matching HomePresenterCallBack method without inspecting it. All four
 * share onFailed, so the view gets a message but no sign of which request failed. The requests do
 * not depend on each other and may finish in any order.
 */
package com.bellanix.zs.hei.presenter;

import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.http.ApiCallback;
import com.bellanix.zs.model.BannerModel;
import com.bellanix.zs.model.CourseListModel2;
import com.bellanix.zs.model.FreeCourseModel;
import com.bellanix.zs.model.PreHandleOpinionModel;
import com.bellanix.zs.model.bean.CourseListBean;

public class NewHomePresenter extends BasePresenter<NewHomePresenter.HomePresenterCallBack> {
    public NewHomePresenter(HomePresenterCallBack view) {
        attachView(view);
    }

    public void getBanner() {
        // Both arguments are fixed, so every call asks for the same banner set.
        addSubscription(apiStores.getBanner(1, "xiaohei"), new ApiCallback<BannerModel>() {
            @Override
            public void onSuccess(BannerModel model) {
                mView.getBannerSuccess(model);
            }

            @Override
            public void onFailure(String msg) {
                mView.onFailed(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    public void getCourseList(CourseListBean courseListBean) {
        // Identical request to AllHotCoursePresenter.getCourseList; only the receiving view
        // differs.
        addSubscription(apiStores.courseList2(courseListBean), new ApiCallback<CourseListModel2>() {
            @Override
            public void onSuccess(CourseListModel2 model) {
                mView.getCourseListSuccess(model);
            }

            @Override
            public void onFailure(String msg) {
                mView.onFailed(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    public void getFreeList(CourseListBean courseListBean) {
        // Same request as AllListeningPresenter.getFreeList.
        addSubscription(apiStores.freeList(courseListBean), new ApiCallback<FreeCourseModel>() {
            @Override
            public void onSuccess(FreeCourseModel model) {
                mView.getFreeCourseSuccess(model);
            }

            @Override
            public void onFailure(String msg) {
                mView.onFailed(msg);
            }

            @Override
            public void onFinish() {
            }
        });
    }

    public void preHandleOpinion(String userId) {
        addSubscription(apiStores.preHandleOpinion(userId), new ApiCallback<PreHandleOpinionModel>() {
            @Override
            public void onSuccess(PreHandleOpinionModel model) {
                // The model goes to the view as-is; acting on its contents is left to the view.
                mView.preHandleOpinionSuccess(model);
            }

            @Override
            public void onFailure(String msg) {
                mView.onFailed(msg);
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * A view implementing this must handle all five callbacks, including onFailed for errors from
     * any of the four requests.
     */
    public interface HomePresenterCallBack {
        void getBannerSuccess(BannerModel bannerModel);

        void getCourseListSuccess(CourseListModel2 courseListModel2);

        void getFreeCourseSuccess(FreeCourseModel freeCourseModel);

        void preHandleOpinionSuccess(PreHandleOpinionModel model);

        void onFailed(String result);
    }
}
