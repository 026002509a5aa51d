/*
 * Callbacks for three requests: loading comments, adding a comment and a zan action. Each has a
 * success and a failure method, and only the zan failure carries a message.
 */
package com.bellanix.zs.v2.view;

import com.bellanix.zs.model.ShortVideoCommentModel;

import java.util.ArrayList;

public interface IShortVideoView {
    void onSvCommentSuccess(ArrayList<ShortVideoCommentModel.DataBean> dataBean);
    void onShortCommentFailed();

    void onAddCommentSuccess();
    void onAddCommentFailed();

    void onZanSuccess();
    void onZanFailed(String message);
}
