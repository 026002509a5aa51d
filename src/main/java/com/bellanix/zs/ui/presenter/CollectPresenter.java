/*
 * Loads the user's saved-items list for an ICollectView from a parameter map built by the caller.
 * A status of "0" with non-null data goes to onCollectSuccess, and any other response goes to
 * onCollectFailed with the server message; both callbacks also receive the caller's isload flag.
 */
package com.bellanix.zs.ui.presenter;

import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.http.ApiCallback;
import com.bellanix.zs.model.CollectModel;
import com.bellanix.zs.ui.view.ICollectView;

import java.util.Map;

public class CollectPresenter extends BasePresenter<ICollectView>{

    public CollectPresenter(ICollectView view){
        attachView(view);
    }

    /**
     * 获取收藏列表
     * */
    public void getCollectData(Map<String,String> map,boolean isload){
        // The map is sent unchanged, so every query parameter comes from the caller.
        addSubscription(apiStores.myCollect(map), new ApiCallback<CollectModel>() {
            @Override
            public void onSuccess(CollectModel model) {
                // Status "0" with null data is still treated as a failure and reaches
                // onCollectFailed.
                if (model.getStatus().equals("0") && model.getData() != null) {
                    mView.onCollectSuccess(model.getData(),isload);
                } else {
                    mView.onCollectFailed(model.getMessage(),isload);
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
