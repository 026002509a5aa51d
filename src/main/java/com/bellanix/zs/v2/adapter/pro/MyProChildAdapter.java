/*
 * Builds a two-level list in which each row shows one course type's name and a nested chip list of
 * its subclasses backed by ChildContentAdapter. A chip tap highlights that chip in its own row,
 * then forwards the subclass name and id together with the parent type's id and name. The list
 * stays empty until setTagData supplies data.
 */
package com.bellanix.zs.v2.adapter.pro;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellanix.zs.R;
import com.bellanix.zs.model.CourseSubModel;

import java.util.List;

public class MyProChildAdapter extends RecyclerView.Adapter<MyProChildAdapter.MyProTagViewHolder> {
    private List<CourseSubModel.DataBean> data;
    private IProTagListener listener;

    @NonNull
    @Override
    public MyProTagViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyProTagViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pro_child_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyProTagViewHolder myProTagViewHolder, int i) {
        CourseSubModel.DataBean bean = data.get(i);
        myProTagViewHolder.tag.setText(bean.getCourseTypeName());
        // A new layout manager and child adapter are made on every bind. The chip highlight
        // therefore lives only in that child adapter and resets to none whenever the row is
        // rebound, for example after setTagData. Highlights in different rows are independent, so
        // a tap in one row does not clear another row's chip.
        myProTagViewHolder.content.setLayoutManager(new LinearLayoutManager(myProTagViewHolder.itemView.getContext()));
        ChildContentAdapter adapter = new ChildContentAdapter(bean);
        myProTagViewHolder.content.setAdapter(adapter);
        // The highlight is updated before the outer listener runs, so it changes even when no
        // listener is set.
        adapter.setListener((position, name, id) -> {
            adapter.setPosition(position);
            if (listener != null) {
                listener.TagContent(name, id, bean.getId(), bean.getCourseTypeName());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns zero until setTagData has been called with a non-null list.
        return data != null ? data.size() : 0;
    }

    public class MyProTagViewHolder extends RecyclerView.ViewHolder {
        TextView tag;
        RecyclerView content;

        public MyProTagViewHolder(@NonNull View itemView) {
            super(itemView);
            tag = itemView.findViewById(R.id.tv_pro_child_title);
            content = itemView.findViewById(R.id.rv_pro_child_content);
        }
    }

    public interface IProTagListener {
        void TagContent(String name, String id, String ParentID, String pName);
    }

    /**
     * Stores the given list itself and rebinds every row, which also recreates every nested chip
     * adapter.
     */
    public void setTagData(List<CourseSubModel.DataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setListener(IProTagListener listener) {
        this.listener = listener;
    }
}
