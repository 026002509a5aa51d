package com.bellanix.zs.hei.ui;

import android.widget.Toast;

import com.bellanix.zs.model.CollectCategoryListModel;
import com.bellanix.zs.model.SubCollectCategoryListModel;

import io.reactivex.functions.Consumer;

class QbCollectActivity$MyCategoryListAdapter$1 implements Consumer<SubCollectCategoryListModel> {
    final QbCollectActivity.MyCategoryListAdapter adapter;
    final int position;

    QbCollectActivity$MyCategoryListAdapter$1(QbCollectActivity.MyCategoryListAdapter adapter, int i) {
        this.adapter = adapter;
        position = i;
    }

    @Override
    public void accept(SubCollectCategoryListModel subCollectCategoryListModel) throws Exception {
        if (subCollectCategoryListModel.getStatus().equals("0") && subCollectCategoryListModel.getData() != null && subCollectCategoryListModel.getData().size() > 0) {
            //设置数据
            ((CollectCategoryListModel.DataBean) this.adapter.data.get(this.position)).setCategoryBean(subCollectCategoryListModel.getData());
            this.adapter.notifyDataSetChanged();

        } else {
            Toast.makeText(this.adapter.getOuterActivity(), "当前试题下暂无相关题目", Toast.LENGTH_SHORT).show();

        }
    }
}
