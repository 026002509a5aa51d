/*
 * Callbacks for collect list data, each with an isLoadMore flag and failure message.
 */
package com.bellanix.zs.ui.view;

import com.bellanix.zs.model.CollectModel;

import java.util.List;

public interface ICollectView {
    void onCollectSuccess(List<CollectModel.DataBean> data, boolean isLoadMore);

    void onCollectFailed(String msg, boolean isLoadMore);
}
