/*
 * Fetches one page of the card list and hands it to a CardDataView, calling Success with the data
 * on status "0", and Error with a message on any other status or on a transport failure.
 */
package com.bellanix.zs.ui.presenter;

import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.http.ApiCallback;
import com.bellanix.zs.model.CardModel;
import com.bellanix.zs.v2.view.CardDataView;

public class CardPresenter extends BasePresenter<CardDataView> {

    public CardPresenter(CardDataView view) {
        attachView(view);
    }

    public void CardList(int page) {
        // Only the page number is sent, unchanged.
        addSubscription(apiStores.CardList(page),new ApiCallback<CardModel>() {

            @Override
            public void onSuccess(CardModel model) {
                // Reads the response fields directly rather than through getters, and data is not
                // checked for null before Success.
                if (model.status.equals("0")) {
                    mView.Success(model.data);
                } else {
                    mView.Error(model.message);
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.Error(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }


}
