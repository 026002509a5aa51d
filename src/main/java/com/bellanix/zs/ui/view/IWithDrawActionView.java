/*
 * Callbacks for loading book data and saving a withdrawal, plus a separate Wx state result string.
 */
package com.bellanix.zs.ui.view;

import com.bellanix.zs.model.UserBookModel;

public interface IWithDrawActionView {
    void onBookSuccess(UserBookModel.DataBean bean);

    void onBookFailed();

    void onWithDrawSaveSuccess();

    void onWithDrawSaveFailed(String res);

    void onWxState(String res);
}
