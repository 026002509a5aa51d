/*
 * Specialises RcvMultiAdapter for lists with one row layout: the constructor's id is returned for
 * every view type, leaving subclasses only onBindView.
 */
package com.bellanix.zs.rcvadapter;

import android.content.Context;

import java.util.List;

/**
 * 单一行布局的通用适配器
 */
public abstract class RcvSingleAdapter<T> extends RcvMultiAdapter<T> {

    private int mLayoutId;

    public RcvSingleAdapter(Context context, int layoutId, List<T> datas) {
        super(context, datas);
        this.mLayoutId = layoutId;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return mLayoutId;
    }
}
