/*
 * Loads the chapter list of one of a user's courses for an IMyCourseDesView, calling
 * onMyCourseAllDataSuccess on status "0" and onMyCourseDataFailed otherwise.
 */
package com.bellanix.zs.ui.presenter;

import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.http.ApiCallback;
import com.bellanix.zs.model.CourseChapterListModel;
import com.bellanix.zs.ui.view.IMyCourseDesView;

public class MyCourseDesPresenter extends BasePresenter<IMyCourseDesView>{

    public MyCourseDesPresenter(IMyCourseDesView view){
        attachView(view);
    }

    public void getMyCourseAllChapter(String userId, String courseId){
        // The third argument is fixed at 1 for every call, so this method cannot request any other
        // value for it.
        addSubscription(apiStores.courseChapterList(userId,courseId,1), new ApiCallback<CourseChapterListModel>() {
            @Override
            public void onSuccess(CourseChapterListModel model) {
                // Only the status is checked, so data is forwarded to the view even when it is
                // null.
                if (model.getStatus().equals("0")) {
                    mView.onMyCourseAllDataSuccess(model.getData());
                } else {
                    mView.onMyCourseDataFailed();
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
}
