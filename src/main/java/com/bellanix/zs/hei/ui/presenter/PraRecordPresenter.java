/*
 * Presenter for practice-record screens: each method sends one request through apiStores and
 * reports to the attached IPraRecodeView on the main thread. The category list and wrong-question
 * calls notify the view only when the reply status is "0" (and, for wrong questions, the data is
 * non-null); any other status or a failed request is dropped silently. DeleteQuestion is the only
 * call that reports both outcomes, sending onDeleteError for a non-"0" status and for a request
 * failure alike.
 */
package com.bellanix.zs.hei.ui.presenter;

import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.hei.ui.view.IPraRecodeView;
import com.bellanix.zs.http.ApiCallback;
import com.bellanix.zs.model.CategoryListModel;
import com.bellanix.zs.model.CodeModel;
import com.bellanix.zs.model.CollectCategoryListModel;
import com.bellanix.zs.qb.model.VExamModel;

import java.util.Map;

public class PraRecordPresenter extends BasePresenter<IPraRecodeView> {

    public PraRecordPresenter(IPraRecodeView view) {
        attachView(view);
    }

    /**
     * 错题/答题记录类目列表
     *
     * @param map
     */
    public void categorylist(Map<String, String> map) {
        // The query map is passed through unchanged; on status "0" the reply's data goes to
        // onCateListSuccess.
        addSubscription(apiStores.getCategory(map), new ApiCallback<CategoryListModel>() {
            @Override
            public void onSuccess(CategoryListModel model) {
                if (model.getStatus().equals("0")) {
                    mView.onCateListSuccess(model.getData());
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
     * 收藏题目类目列表
     *
     * @param map
     */
    public void collectCatelist(Map<String, String> map) {
        // Same pattern as categorylist, but against the collection endpoint and delivering to
        // onCollectCateSuccess.
        addSubscription(apiStores.getCollectCategory(map), new ApiCallback<CollectCategoryListModel>() {
            @Override
            public void onSuccess(CollectCategoryListModel model) {
                if (model.getStatus().equals("0")) {
                    mView.onCollectCateSuccess(model.getData());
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
     * 做错的题
     *
     * @param userId
     * @param courseTypeSubclassName
     * @param types
     */
    public void WrongQuestion(String userId, String courseTypeSubclassName, String types) {
        addSubscription(apiStores.WrongQuestion(userId, courseTypeSubclassName, types), new ApiCallback<VExamModel>() {
            @Override
            public void onSuccess(VExamModel model) {
                // A "0" status with null data is ignored, so onWrongData never receives null.
                if (model.getStatus().equals("0") && model.getData() != null) {
                    mView.onWrongData(model.getData());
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
     * 删除题库中的题
     *
     * @param id
     * @param types
     */
    public void DeleteQuestion(String id, String types) {
        // The view cannot tell a rejected delete from a network failure, since both end in
        // onDeleteError.
        addSubscription(apiStores.DeleteQuestion(id, types), new ApiCallback<CodeModel>() {
            @Override
            public void onSuccess(CodeModel model) {
                if (model.getStatus().equals("0")) {
                    mView.onDeleteSuccess();
                } else {
                    mView.onDeleteError();
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.onDeleteError();
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
