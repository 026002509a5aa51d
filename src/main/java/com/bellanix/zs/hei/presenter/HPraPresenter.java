/*
 * Requests the list of course types from the API and passes the result to the IPraView attached in
 * the constructor, which must be attached before any reply can reach mView.
 */
package com.bellanix.zs.hei.presenter;

import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.hei.view.IPraView;
import com.bellanix.zs.http.ApiCallback;
import com.bellanix.zs.model.CoursesType;

public class HPraPresenter extends BasePresenter<IPraView> {

    public HPraPresenter(IPraView mView) {
        attachView(mView);
    }

    /**
     * 获取课程类型的集合
     * */
    public void getCourseTypeList(){
        addSubscription(apiStores.courseType(),new ApiCallback<CoursesType>() {
            @Override
            public void onSuccess(CoursesType model) {

                // Only status "0" with non-null data counts as success; any other status, or "0"
                // with null data, goes to onCoursetypeFailed.
                if (model.getStatus().equals("0") && model.getData() != null){
                    mView.onCourseTypeSuccess(model.getData());
                }else {
                    mView.onCoursetypeFailed();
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
