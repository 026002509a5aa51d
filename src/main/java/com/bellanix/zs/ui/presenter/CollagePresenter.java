/*
 * Requests college data with a parameter map built by the caller and passes it to an ICollegeView.
 * onCollegeSuccess receives the data when the status is "0" and data is non-null, and
 * onCollegeFailed is called with no message otherwise.
 */
package com.bellanix.zs.ui.presenter;

import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.http.ApiCallback;
import com.bellanix.zs.model.HCollegeModel;
import com.bellanix.zs.ui.view.ICollegeView;

import java.util.Map;

public class CollagePresenter extends BasePresenter<ICollegeView>{
    public CollagePresenter(ICollegeView view){
        attachView(view);
    }

    /**
     * 获取学院数据
     * */
    public void getCollege(Map<String,String> map){
        // The map is forwarded unchanged, so every query parameter comes from the caller.
        addSubscription(apiStores.loadCollege(map), new ApiCallback<HCollegeModel>() {
            @Override
            public void onSuccess(HCollegeModel model) {
                // Both conditions must hold: status "0" with null data falls through to
                // onCollegeFailed.
                if (model.getStatus().equals("0") && model.getData() != null) {
                    mView.onCollegeSuccess(model.getData());
                } else {
                    mView.onCollegeFailed();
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
