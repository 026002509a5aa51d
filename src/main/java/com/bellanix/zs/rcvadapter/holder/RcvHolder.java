/*
 * ViewHolder that keeps the inflated row and caches child views by id, so findView and
 * setClickListener search the view tree once per id.
 */
package com.bellanix.zs.rcvadapter.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 通用ViewHolder，缓存行布局里查找过的子View
 */
public class RcvHolder extends RecyclerView.ViewHolder {

    private SparseArray<View> mViews;
    private View mConvertView;
    private Context mContext;

    public RcvHolder(Context context, View itemView) {
        super(itemView);
        mContext = context;
        mConvertView = itemView;
        mViews = new SparseArray<>();
    }

    public static RcvHolder get(Context context, ViewGroup parent, int layoutId) {
        // Inflates against parent to get layout params without attaching, since RecyclerView adds
        // the row itself.
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new RcvHolder(context, itemView);
    }

    /**
     * 获取行布局
     */
    public View getConvertView() {
        return mConvertView;
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * 根据id查找子View
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int viewId) {
        View view = mViews.get(viewId);
        // A missing id stores null, so it is searched again on every call.
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // Unchecked cast: a mismatched target type fails as a ClassCastException at the caller.
        return (T) view;
    }

    /**
     * 给子View设置点击监听
     */
    public void setClickListener(int viewId, View.OnClickListener listener) {
        View view = findView(viewId);
        // Ids not found in the row are skipped without error.
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }
}
