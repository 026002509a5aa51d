/*
 * Loads one page of the news list for a type, with one overload that also sends a user id. Both
 * overloads handle the reply the same way. A "0" status with non-null data goes to
 * onNewsMoreSuccess, and any other reply goes to onNewsMoreFailed. A failed request does not reach
 * the view. The view therefore receives pages through one callback, whichever overload was called.
 */
package com.bellanix.zs.ui.presenter;

import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.http.ApiCallback;
import com.bellanix.zs.model.NewsMoreModel;
import com.bellanix.zs.ui.view.INewsMoreView;

/**
 * 描述：NewsMoreActivity管理类
 */
public class NewsMorePresenter extends BasePresenter<INewsMoreView> {

    public NewsMorePresenter(INewsMoreView baseView) {
        attachView(baseView);
    }

    //更多资讯数据获取
    public void getNewsMore(int page,String typeId, String userId) {
        // This overload passes userId to apiStores.newsList along with the page and type.
        addSubscription(apiStores.newsList(page,typeId, userId), new ApiCallback<NewsMoreModel>() {
            @Override
            public void onSuccess(NewsMoreModel model) {
                if (model.getStatus().equals("0") && model.getData() != null) {
                    mView.onNewsMoreSuccess(model.getData());
                } else {
                    mView.onNewsMoreFailed();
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

    //更多资讯数据获取
    public void getNewsMore(int page,String typeId) {
        // The two-argument newsList call sends no user id. The reply handling below is the same as
        // in the overload above.
        addSubscription(apiStores.newsList(page,typeId), new ApiCallback<NewsMoreModel>() {
            @Override
            public void onSuccess(NewsMoreModel model) {
                if (model.getStatus().equals("0") && model.getData() != null) {
                    mView.onNewsMoreSuccess(model.getData());
                } else {
                    mView.onNewsMoreFailed();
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
