/*
 * Loads a news article's detail for a user and sends add-favourite and remove-favourite requests.
 * getNewDes reports to the view only from onSuccess: a "0" status with data gives
 * onNewsDesSuccess, and any other reply gives onNewsDesFailed. addCollect and removeCollect send
 * their requests but leave every callback empty, so the view gets no notice of how they ended. A
 * failed request in any of the three methods is not passed on either.
 */
package com.bellanix.zs.ui.presenter;

import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.http.ApiCallback;
import com.bellanix.zs.model.CodeModel;
import com.bellanix.zs.model.NewDesModel;
import com.bellanix.zs.model.bean.CollectBean;
import com.bellanix.zs.ui.view.INewsDesView;

/**
 * 描述：NewsDesActivity管理类
 */
public class NewsDesPresenter extends BasePresenter<INewsDesView> {

    public NewsDesPresenter(INewsDesView baseView) {
        attachView(baseView);
    }

    //资讯详情数据获取
    public void getNewDes(String id, String userId) {
        addSubscription(apiStores.newsDes(id, userId), new ApiCallback<NewDesModel>() {
            @Override
            public void onSuccess(NewDesModel model) {
                // && short-circuits, so getData is only checked once the status is "0". Either a
                // non-"0" status or null data leads to onNewsDesFailed.
                if (model.getStatus().equals("0") && model.getData() != null) {
                    mView.onNewsDesSuccess(model.getData());
                } else {
                    mView.onNewsDesFailed();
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

    //添加收藏
    public void addCollect(CollectBean collectBean) {
        // The CollectBean goes to apiStores.addCollect as it is, and no field is checked here.
        addSubscription(apiStores.addCollect(collectBean), new ApiCallback<CodeModel>() {
            @Override
            public void onSuccess(CodeModel model) {

            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    //删除收藏
    public void removeCollect(String id, String userId, String type) {
        // The three strings are sent unchanged, and the reply is not read.
        addSubscription(apiStores.removeCollect(id, userId, type), new ApiCallback<CodeModel>() {
            @Override
            public void onSuccess(CodeModel model) {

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
