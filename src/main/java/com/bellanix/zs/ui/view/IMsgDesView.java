/*
 * Callbacks that deliver a message list or a bare failure.
 */
package com.bellanix.zs.ui.view;

import com.bellanix.zs.model.MsgListModel;

import java.util.List;

public interface IMsgDesView {
    void onMsgListSuccess(List<MsgListModel.DataBean> data);

    void onMsgListFailed();
}
