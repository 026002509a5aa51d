package com.bellanix.zs.hei.ui;

import io.reactivex.functions.Consumer;

class QbCollectActivity$MyCategoryListAdapter$2 implements Consumer<Throwable> {
    final QbCollectActivity.MyCategoryListAdapter adapter;

    QbCollectActivity$MyCategoryListAdapter$2(QbCollectActivity.MyCategoryListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {

    }
}
