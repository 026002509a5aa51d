/*
 * Supplies an IFreeCourseView with a filtered list of free courses and with the play data for a
 * chosen course. Each request goes through addSubscription, where status "0" with non-null data
 * counts as success and anything else calls the view's failure method. On success, the list
 * request also passes the caller's isload flag back.
 */
package com.bellanix.zs.ui.presenter;

import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.http.ApiCallback;
import com.bellanix.zs.model.FreeCourseModel;
import com.bellanix.zs.model.FreeCoursePlayModel;
import com.bellanix.zs.model.bean.CourseListBean;
import com.bellanix.zs.ui.view.IFreeCourseView;

public class FreeCoursePresenter extends BasePresenter<IFreeCourseView>{

    public FreeCoursePresenter(IFreeCourseView view){
        attachView(view);
    }

    /**
     * 获取免费课程列表
     * */
    public void getFreeList(CourseListBean bean, boolean isload){
        // All filter and paging fields travel inside the bean, which is sent unchanged.
        addSubscription(apiStores.freeList(bean), new ApiCallback<FreeCourseModel>() {
            @Override
            public void onSuccess(FreeCourseModel model) {
                if(model.getStatus().equals("0") && model.getData()!=null){
                    mView.onFreeCourseSuccess(model.getData(),isload);
                }else{
                    // Unlike the success path, this failure callback receives neither the isload
                    // flag nor the server message.
                    mView.onFreeCourseFailed();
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
     * 获取课程播放的视频id
     * */
    public void getFreePlayID(String courseId, String userId){
        // The course id goes first and the user id second, matching this method's parameter order.
        addSubscription(apiStores.freePlayId(courseId,userId), new ApiCallback<FreeCoursePlayModel>() {
            @Override
            public void onSuccess(FreeCoursePlayModel model) {
                if(model.getStatus().equals("0") && model.getData()!=null){
                    mView.onPlaySuccess(model.getData());
                }else{
                    // The server message is not passed on; the view receives a constant string in
                    // its place.
                    mView.onPlayFailed("");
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


    public void getCourseTypeList() {
    }
}
