/*
 * Presenter for a video-list screen that loads the list for a course type, likes or unlikes a
 * video, and reports views back to the server. Each method hands one apiStores request and an
 * ApiCallback to addSubscription from BasePresenter. Only getVideoList and zanAction report
 * results to the IVideoListView attached in the constructor. updateBrowseNumber and addFlow send
 * their request and ignore every outcome.
 */
package com.bellanix.zs.v2.presenter;

import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.http.ApiCallback;
import com.bellanix.zs.model.AddFlowBean;
import com.bellanix.zs.model.BKDModel;
import com.bellanix.zs.model.CodeModel;
import com.bellanix.zs.v2.view.IVideoListView;

public class VideoListPresenter extends BasePresenter<IVideoListView> {

    public VideoListPresenter(IVideoListView view) {
        attachView(view);
    }

    /**
     * 获取视频列表
     *
     * @param userId
     * @param token
     * @param courseTypeId
     */
    public void getVideoList(String userId, String token, int courseTypeId) {
        // The fourth argument is a fixed string sent with every list request, beside the caller's
        // courseTypeId.
        addSubscription(apiStores.bkdList(userId, token, courseTypeId, "xiaohei"), new ApiCallback<BKDModel>() {
            @Override
            public void onSuccess(BKDModel model) {
                // Status "0" passes the response data to the view; any other status calls
                // onVideoListFailed with no detail.
                if (model.getStatus().equals("0")) {
                    mView.onVideoListSuccess(model.getData());
                } else {
                    mView.onVideoListFailed();
                }

            }

            // A failed request reaches no view method.
            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 点赞/取消点赞
     *
     * @param id
     * @param token
     */
    public void zanAction(String id, String token) {
        addSubscription(apiStores.easyLike(id, token), new ApiCallback<CodeModel>() {
            @Override
            public void onSuccess(CodeModel model) {
                // As in getVideoList, only status "0" counts as success; otherwise the server
                // message is forwarded.
                if (model.getStatus().equals("0")) {
                    mView.onZanSuccess();
                } else {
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
     * 修改浏览量
     *
     * @param id
     * @param token
     */
    public void updateBrowseNumber(String id, String token) {

        // Fire-and-forget: the response arrives but is not read, and the view is never told.
        addSubscription(apiStores.updateBrowseNumber(id, token), new ApiCallback<CodeModel>() {
            @Override
            public void onSuccess(CodeModel model) {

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
     * 浏览日志
     *
     * @param flowBean
     */
    public void addFlow(AddFlowBean flowBean) {
        addSubscription(apiStores.addFlow(flowBean), new ApiCallback<CodeModel>() {
            @Override
            public void onSuccess(CodeModel model) {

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
