/*
 * Shows the subclass list of one course-type bean as tag chips, with at most one chip highlighted.
 * A tap passes the chip's index, subclass name and id to the listener. The highlight moves only
 * when setPosition is called, and MyProChildAdapter does this inside its listener before
 * forwarding.
 */
package com.bellanix.zs.v2.adapter.pro;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellanix.zs.R;
import com.bellanix.zs.model.CourseSubModel;

public class ChildContentAdapter extends RecyclerView.Adapter<ChildContentAdapter.TagViewHolder> {
    private CourseSubModel.DataBean tagContent;
    private ITagClickListener listener;
    /**
     * -1 matches no index, so every chip starts unhighlighted.
     */
    private int position = -1;

    public ChildContentAdapter(CourseSubModel.DataBean tagContent) {
        this.tagContent = tagContent;
    }

    @NonNull
    @Override
    public TagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TagViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.tag_content_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TagViewHolder tagViewHolder, int i) {
        // getSublist() must be non-null here and in getItemCount whenever a bean was given.
        CourseSubModel.DataBean.SublistBean bean = tagContent.getSublist().get(i);
        tagViewHolder.tag.setText(bean.getCourseTypeSubclassName());
        // The selected chip gets the tag_normal background with the first text color. Every other
        // chip gets tag_grayl with the second color. Both branches set both properties, because
        // recycled holders keep earlier styling.
        if (position == i) {
            tagViewHolder.tag.setBackgroundResource(R.drawable.tag_normal);
            tagViewHolder.tag.setTextColor(Color.parseColor("#ffffff"));
        } else {
            tagViewHolder.tag.setBackgroundResource(R.drawable.tag_grayl);
            tagViewHolder.tag.setTextColor(Color.parseColor("#121835"));
        }

        // The name and id come from the bean bound at this index, so they stay in step with the
        // index passed.
        tagViewHolder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.click(i, bean.getCourseTypeSubclassName(), bean.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null bean gives an empty list instead of an exception.
        return tagContent != null ? tagContent.getSublist().size() : 0;
    }

    /**
     * A full rebind is needed because both the old and the new chip change style.
     */
    public void setPosition(int position) {
        this.position = position;
        notifyDataSetChanged();
    }

    public class TagViewHolder extends RecyclerView.ViewHolder {
        TextView tag;

        public TagViewHolder(@NonNull View itemView) {
            super(itemView);
            tag = itemView.findViewById(R.id.tv_tag_item);
        }
    }

    public interface ITagClickListener {
        void click(int i, String name, String id);
    }

    public ITagClickListener getListener() {
        return listener;
    }

    public void setListener(ITagClickListener listener) {
        this.listener = listener;
    }
}
