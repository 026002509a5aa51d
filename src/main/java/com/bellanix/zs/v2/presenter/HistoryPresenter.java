/*
 * Loads one page of the user's viewing history and reports it to the attached IHistoryView. Status
 * "0" with non-null data is success; anything else, including a transport error, goes to
 * onHistoryFailed.
 */
package com.bellanix.zs.v2.presenter;

import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.http.ApiCallback;
import com.bellanix.zs.model.HistoryModel;
import com.bellanix.zs.v2.view.IHistoryView;

public class HistoryPresenter extends BasePresenter<IHistoryView> {

    public HistoryPresenter(IHistoryView view) {
        attachView(view);
    }

    /**
     * 观看历史
     *
     * @param userId
     * @param page
     */
    public void getHistory(String userId, int page) {
        // The page number is passed through unchanged, and any paging or appending is left to the
        // view.
        addSubscription(apiStores.getHistory(userId, page), new ApiCallback<HistoryModel>() {
            @Override
            public void onSuccess(HistoryModel model) {
                if (model.getStatus().equals("0") && model.getData() != null) {
                    mView.onHistorySuccess(model.getData());
                } else {
                    mView.onHistoryFailed();
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.onHistoryFailed();
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
