/*
 * Callbacks that deliver a withdrawal list or a bare failure.
 */
package com.bellanix.zs.ui.view;

import com.bellanix.zs.model.WithDrawModel;

import java.util.List;

public interface IWithDrawView {
    void onWithDrawListSuccess(List<WithDrawModel.DataBean> data);

    void onWithDrawListFailed();
}
