/*
 * Callbacks for loading a video list and for a zan action; only the zan failure receives a message
 * string.
 */
package com.bellanix.zs.v2.view;

import com.bellanix.zs.model.BKDModel;

import java.util.List;

public interface IVideoListView {

    void onVideoListSuccess(List<BKDModel.DataBean> dataBean);
    void onVideoListFailed();

    void onZanSuccess();
    void onZanFailed(String msg);
}
