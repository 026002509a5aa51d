/*
 * Base RecyclerView adapter that keeps its own list of items and leaves layout choice and binding
 * to subclasses. onCreateViewHolder inflates an RcvHolder for the view type's layout and attaches
 * one row click listener. onBindViewHolder calls onBindView, re-attaches every registered child
 * listener with the current item, and optionally fades the row in. addDatas and deleteDatas change
 * the list and send the matching change notifications.
 */
package com.bellanix.zs.rcvadapter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.bellanix.zs.rcvadapter.holder.RcvHolder;
import com.bellanix.zs.rcvadapter.listener.RcvItemViewClickListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * RecyclerView通用适配器：数据源、行点击、子View点击、子item展示动画
 */
public abstract class RcvMultiAdapter<T> extends RecyclerView.Adapter<RcvHolder> {

    //上下文
    protected Context mContext;
    //数据源
    protected List<T> mDataList = new ArrayList<>();
    //行布局点击监听
    protected RcvItemViewClickListener<T> mOnItemClickListener;
    //子View点击监听
    protected Map<Integer, OnChildClickListener<T>> mChildListenerMap;
    //是否开启子item展示动画
    protected boolean mItemAnimEnable = false;
    //上次子item展示动画最后的位置
    protected int mAnimLastPosition = -1;

    /**
     * Copies the given items into a new list, so later changes to the caller's list are not seen
     * here; null or empty input leaves the list empty.
     */
    public RcvMultiAdapter(Context context, List<T> datas) {
        this.mContext = context;
        if (datas != null && datas.size() > 0) {
            this.mDataList.addAll(datas);
        }
    }

    /**
     * 获取全局Context
     */
    public Context getContext() {
        return mContext;
    }

    /**
     * 获取当前所有数据
     */
    public List<T> getDatas() {
        // Returns the adapter's own list, so edits made through it send no change notifications.
        return mDataList;
    }

    /**
     * 获取数据数量
     */
    public int getDataSize() {
        return mDataList.size();
    }

    /**
     * 在尾部添加数据
     */
    public void addDatas(List<T> datas) {
        if (datas == null || datas.size() == 0) {
            return;
        }
        // The inserted range starts at the old size: with 10 items and 5 added, rows 10 to 14 are
        // announced.
        int start = mDataList.size();
        mDataList.addAll(datas);
        notifyItemRangeInserted(start, datas.size());
    }

    /**
     * 删除数据
     */
    public void deleteDatas(List<T> datas) {
        if (datas == null || datas.size() == 0) {
            return;
        }
        // Removed items may be scattered, so a full refresh is sent. The animation marker is reset
        // so rows bound afterwards fade in again.
        mDataList.removeAll(new ArrayList<>(datas));
        mAnimLastPosition = -1;
        notifyDataSetChanged();
    }

    /**
     * 开启子item展示动画（淡入）
     */
    public void enableItemShowingAnim(boolean enable) {
        this.mItemAnimEnable = enable;
    }

    /**
     * 设置行布局点击监听
     */
    public void setOnItemClickListener(RcvItemViewClickListener<T> listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * 设置行布局内某个子View的点击监听
     */
    public void setOnChildClickListener(int viewId, OnChildClickListener<T> listener) {
        // The map is created on first use; registering the same view id again replaces its
        // listener.
        if (mChildListenerMap == null) {
            mChildListenerMap = new LinkedHashMap<>();
        }
        mChildListenerMap.put(viewId, listener);
    }

    /**
     * 行布局资源id
     */
    protected abstract int getItemLayoutId(int viewType);

    /**
     * 绑定UI和数据
     */
    public abstract void onBindView(RcvHolder holder, T data, int position);

    @Override
    public RcvHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final RcvHolder holder = RcvHolder.get(mContext, parent, getItemLayoutId(viewType));
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so the row's current place is used; -1 (no
                // position) and indexes past the list are ignored.
                int position = holder.getLayoutPosition();
                if (mOnItemClickListener != null && position >= 0 && position < getDataSize()) {
                    mOnItemClickListener.onItemViewClicked(holder, mDataList.get(position), position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(final RcvHolder holder, int position) {
        final T data = mDataList.get(position);
        onBindView(holder, data, position);
        // Child listeners are set on every bind because they capture this row's item. The listener
        // itself is looked up at click time, so a later replacement takes effect.
        if (mChildListenerMap != null) {
            for (Map.Entry<Integer, OnChildClickListener<T>> entry : mChildListenerMap.entrySet()) {
                final int viewId = entry.getKey();
                holder.setClickListener(viewId, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        OnChildClickListener<T> listener = mChildListenerMap.get(viewId);
                        if (listener != null) {
                            listener.onChildClicked(viewId, v, data, holder.getLayoutPosition());
                        }
                    }
                });
            }
        }
        // Only positions past the highest animated one fade in: binding rows 0 to 5 animates each
        // once, and scrolling back to 3 does not animate it again. The fade runs alpha 0 to 1 over
        // 300 ms.
        if (mItemAnimEnable && position > mAnimLastPosition) {
            mAnimLastPosition = position;
            ObjectAnimator.ofFloat(holder.itemView, "alpha", 0f, 1f).setDuration(300).start();
        }
    }

    @Override
    public int getItemCount() {
        return getDataSize();
    }

    /**
     * 行布局内子View点击监听
     */
    public interface OnChildClickListener<T> {
        void onChildClicked(int viewId, View view, T t, int position);
    }
}
