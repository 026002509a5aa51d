/*
 * Declares the callbacks through which a screen receives category lists, collected-category lists
 * and VExamModel items, and learns whether a delete request succeeded or failed.
 */
package com.bellanix.zs.hei.ui.view;

import com.bellanix.zs.model.CategoryListModel;
import com.bellanix.zs.model.CollectCategoryListModel;
import com.bellanix.zs.qb.model.VExamModel;

import java.util.ArrayList;
import java.util.List;

public interface IPraRecodeView {
    void onCateListSuccess(List<CategoryListModel.DataBean> data);

    void onCollectCateSuccess(List<CollectCategoryListModel.DataBean> data);

    void onWrongData(ArrayList<VExamModel.DataBean> examModel);

    void onDeleteSuccess();

    void onDeleteError();
}
