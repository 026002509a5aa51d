/*
 * Callbacks for a history request: a list of history data beans on success, or a failure with no
 * details.
 */
package com.bellanix.zs.v2.view;

import com.bellanix.zs.model.HistoryModel;

import java.util.List;

public interface IHistoryView {
    void onHistorySuccess(List<HistoryModel.DataBean> dataBean);
    void onHistoryFailed();
}
