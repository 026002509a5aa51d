/*
 * Update-check callbacks, plus a delete-success callback that carries a message.
 */
package com.bellanix.zs.ui.view;

import com.bellanix.zs.model.CanUpdateModel;

public interface IHomeUpdateView {
    void onUpdateSuccess(CanUpdateModel model);

    void onUpdateFailed();

    void onDeleteSuccess(String msg);
}
