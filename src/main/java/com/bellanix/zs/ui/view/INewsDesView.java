/*
 * Callbacks that deliver one news-detail bean or a bare failure.
 */
package com.bellanix.zs.ui.view;

import com.bellanix.zs.model.NewDesModel;

public interface INewsDesView {
    void onNewsDesSuccess(NewDesModel.DataBean dataBean);

    void onNewsDesFailed();
}
