/*
 * Presenter bound to an IGbDesView at construction; getGbDesClass fetches course data through
 * gbDesCourse and hands it to onDesSuccess.
 */
package com.bellanix.zs.shop.ui.presenter;

import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.http.ApiCallback;
import com.bellanix.zs.model.CourseClassModel;
import com.bellanix.zs.shop.ui.view.IGbDesView;

public class GbDesPresenter extends BasePresenter<IGbDesView> {

    public GbDesPresenter(IGbDesView view) {
        attachView(view);
    }

    /**
     * 直播拼团购买单值
     *
     * @param classId
     * @param userId
     * @param issalegroup
     */
    public void getGbDesClass(String classId, String userId, String issalegroup) {
        // A fixed 1 is sent as the last argument. Only status "0" with non-null data reaches the
        // view; any other reply or a failure is dropped without notifying it.
        addSubscription(apiStores.gbDesCourse(classId, userId, issalegroup, 1), new ApiCallback<CourseClassModel>() {
            @Override
            public void onSuccess(CourseClassModel model) {
                if (model.getStatus().equals("0") && model.getData() != null) {
                    mView.onDesSuccess(model.getData());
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
