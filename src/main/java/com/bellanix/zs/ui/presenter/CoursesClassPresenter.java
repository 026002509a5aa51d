/*
 * Fetches the course list of a class for an ICourseClassView, sending the user, class and college
 * ids. The view gets onCourseClassSuccess with the data when the status is "0" and data is
 * non-null, and onCourseClassFailed otherwise.
 */
package com.bellanix.zs.ui.presenter;

import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.http.ApiCallback;
import com.bellanix.zs.model.CourseClassModel;
import com.bellanix.zs.ui.view.ICourseClassView;

public class CoursesClassPresenter extends BasePresenter<ICourseClassView>{

    public CoursesClassPresenter(ICourseClassView view){
        attachView(view);
    }

    /**
     * 获取班级课程列表
     * */
    public void getCourseClass(String userId, String classId, String colleageId){
        // The fourth argument is fixed at 1 for every call, so this method cannot request any
        // other value for it.
        addSubscription(apiStores.classCourse(userId,classId,colleageId,1), new ApiCallback<CourseClassModel>() {
            @Override
            public void onSuccess(CourseClassModel model) {
                // Status "0" alone is not enough; null data still routes to onCourseClassFailed,
                // which takes no message.
                if(model.getStatus().equals("0") && model.getData()!=null){
                    mView.onCourseClassSuccess(model.getData());
                }else{
                    mView.onCourseClassFailed();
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
