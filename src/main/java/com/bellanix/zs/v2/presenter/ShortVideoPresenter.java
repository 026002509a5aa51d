/*
 * Presenter for a short-video screen that fetches a video's comments, likes or unlikes a comment,
 * and posts new comments. Each public method hands one apiStores request and an ApiCallback to
 * addSubscription from BasePresenter. The callback reports back to the IShortVideoView attached in
 * the constructor. Only a response status of exactly "0" counts as success; any other status goes
 * to the matching failure method on the view.
 */
package com.bellanix.zs.v2.presenter;

import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.http.ApiCallback;
import com.bellanix.zs.model.CodeModel;
import com.bellanix.zs.model.ShortVideoCommentModel;
import com.bellanix.zs.model.bean.VideoCommentBean;
import com.bellanix.zs.v2.view.IShortVideoView;

public class ShortVideoPresenter extends BasePresenter<IShortVideoView> {

    public ShortVideoPresenter(IShortVideoView view) {
        attachView(view);
    }

    /**
     * Requests the comment list for video id with the user's credentials; on status "0" the view
     * receives the response data as returned.
     */
    public void getComment(int id, String userId, String token) {
        addSubscription(apiStores.svComment(id, userId, token), new ApiCallback<ShortVideoCommentModel>() {
            @Override
            public void onSuccess(ShortVideoCommentModel model) {
                if (model.getStatus().equals("0")) {
                    mView.onSvCommentSuccess(model.getData());
                } else {
                    mView.onShortCommentFailed();
                }
            }

            // Request failures and completion call nothing on the view, so the view gets no
            // callback when the request itself fails.
            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onFinish() {

            }

        });
    }


    /**
     * 评论点赞/取消点赞
     *
     * @param userId
     * @param token
     * @param id
     * @param type
     */
    public void zanCommentAction(String userId, String token, int id, int type) {
        addSubscription(apiStores.zanShortVideoComment(userId, token, id, type), new ApiCallback<CodeModel>() {
            @Override
            public void onSuccess(CodeModel model) {
                if (model.getStatus().equals("0")) {
                    mView.onZanSuccess();
                } else {
                    // A rejected like forwards the server message to the view, while the two
                    // comment failure callbacks receive no detail.
                    mView.onZanFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onFinish() {

            }
        });

    }

    /**
     * 添加评论
     *
     * @param bean
     */
    public void addComment(VideoCommentBean bean) {
        addSubscription(apiStores.addcommentVideo(bean), new ApiCallback<CodeModel>() {
            @Override
            public void onSuccess(CodeModel model) {
                if (model.getStatus().equals("0")) {
                    mView.onAddCommentSuccess();
                } else {
                    mView.onAddCommentFailed();
                }
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

}
