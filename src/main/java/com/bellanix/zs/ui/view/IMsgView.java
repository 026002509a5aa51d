/*
 * Callbacks that deliver message data or a bare failure.
 */
package com.bellanix.zs.ui.view;

import com.bellanix.zs.model.MsgModel;

import java.util.List;

public interface IMsgView {
    void onMsgSuccess(List<MsgModel.DataBean> data);

    void onMsgFailed();
}
