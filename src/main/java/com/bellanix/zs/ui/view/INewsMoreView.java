/*
 * Callbacks that deliver a list of news entries or a bare failure.
 */
package com.bellanix.zs.ui.view;

import com.bellanix.zs.model.NewsMoreModel;

import java.util.List;

public interface INewsMoreView {
    void onNewsMoreSuccess(List<NewsMoreModel.DataBean> data);

    void onNewsMoreFailed();
}
