/*
 * Callbacks that deliver one UserBookModel data bean or a bare failure.
 */
package com.bellanix.zs.ui.view;

import com.bellanix.zs.model.UserBookModel;

public interface IShopIncomeView {
    void onBookSuccess(UserBookModel.DataBean data);

    void onBookFailed();
}
