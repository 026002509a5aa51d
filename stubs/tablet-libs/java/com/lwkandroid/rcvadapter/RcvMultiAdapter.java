// Stand-in for RcvAdapter (not served by Maven Central): only what this project calls.
package com.lwkandroid.rcvadapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.lwkandroid.rcvadapter.base.RcvBaseItemView;
import com.lwkandroid.rcvadapter.holder.RcvHolder;
import com.lwkandroid.rcvadapter.listener.RcvItemViewChildClickListener;
import com.lwkandroid.rcvadapter.listener.RcvItemViewClickListener;
import java.util.ArrayList;
import java.util.List;

public class RcvMultiAdapter<T> extends RecyclerView.Adapter<RcvHolder> {
    private final Context context;
    private final List<T> datas = new ArrayList<>();
    private final List<RcvBaseItemView<T>> itemViews = new ArrayList<>();
    private final SparseArray<RcvItemViewChildClickListener<T>> childClickListeners = new SparseArray<>();
    private RcvItemViewClickListener<T> itemClickListener;
    private boolean itemShowingAnim;
    private int lastAnimatedPosition = -1;

    public RcvMultiAdapter(Context context, List<T> datas) {
        this.context = context;
        if (datas != null) this.datas.addAll(datas);
    }

    public Context getContext() {
        return context;
    }

    public List<T> getDatas() {
        return datas;
    }

    public int getDataSize() {
        return datas.size();
    }

    public void addItemView(RcvBaseItemView<T> itemView) {
        itemViews.add(itemView);
    }

    public void addDatas(List<T> list) {
        if (list == null || list.isEmpty()) return;
        int start = datas.size();
        datas.addAll(new ArrayList<>(list));
        notifyItemRangeInserted(start, list.size());
    }

    public void deleteDatas(List<T> list) {
        if (list == null || list.isEmpty()) return;
        datas.removeAll(new ArrayList<>(list));
        lastAnimatedPosition = Math.min(lastAnimatedPosition, datas.size() - 1);
        notifyDataSetChanged();
    }

    public void deleteData(int position) {
        if (position < 0 || position >= datas.size()) return;
        datas.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, datas.size() - position);
    }

    public void addData(T data) {
        datas.add(data);
        notifyItemInserted(datas.size() - 1);
    }

    public int deleteData(T data) {
        int position = datas.indexOf(data);
        deleteData(position);
        return position;
    }

    public void enableItemShowingAnim(boolean enable) {
        itemShowingAnim = enable;
    }

    public void setOnItemClickListener(RcvItemViewClickListener<T> listener) {
        itemClickListener = listener;
    }

    public void setOnChildClickListener(int viewId, RcvItemViewChildClickListener<T> listener) {
        childClickListeners.put(viewId, listener);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public int getItemViewType(int position) {
        for (int i = 0; i < itemViews.size(); i++) {
            if (itemViews.get(i).isForViewType(datas.get(position), position)) return i;
        }
        throw new IllegalStateException("No item view matches the data at position " + position);
    }

    @NonNull
    @Override
    public RcvHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(itemViews.get(viewType).getItemViewLayoutId(), parent, false);
        return new RcvHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RcvHolder holder, int position) {
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                int pos = holder.getBindingAdapterPosition();
                if (pos != RecyclerView.NO_POSITION && itemClickListener != null) itemClickListener.onItemViewClicked(holder, datas.get(pos), pos);
            });
        }
        for (int i = 0; i < childClickListeners.size(); i++) {
            int viewId = childClickListeners.keyAt(i);
            RcvItemViewChildClickListener<T> listener = childClickListeners.valueAt(i);
            View child = holder.findView(viewId);
            if (child == null) continue;
            child.setOnClickListener(v -> {
                int pos = holder.getBindingAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) listener.onItemViewChildClicked(viewId, v, datas.get(pos), pos);
            });
        }
        itemViews.get(holder.getItemViewType()).onBindView(holder, datas.get(position), position);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RcvHolder holder) {
        super.onViewAttachedToWindow(holder);
        int position = holder.getLayoutPosition();
        if (!itemShowingAnim || position <= lastAnimatedPosition) return;
        lastAnimatedPosition = position;
        View view = holder.itemView;
        view.setAlpha(0f);
        view.setTranslationY(view.getResources().getDisplayMetrics().density * 24);
        view.animate().alpha(1f).translationY(0f).setDuration(300).start();
    }
}
