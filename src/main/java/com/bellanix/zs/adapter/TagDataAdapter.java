/*
 * Lays out a list of string tags where at most one, chosen by setPosition, is drawn with the
 * tag_normal background and white text; the rest use text_fream with dark text. Taps only report
 * the index and text to the listener. The adapter never moves the highlight itself, so the caller
 * must call setPosition to do so.
 */
package com.bellanix.zs.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellanix.zs.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TagDataAdapter extends RecyclerView.Adapter<TagDataAdapter.TagViewHolder> {
    private List<String> tagContent = new ArrayList<>();
    //item点击事件监听器接口
    private ITagClickListener listener;
    /**
     * -1 means no tag is highlighted, since no row index can equal it.
     */
    private int position = -1;

    @NonNull
    @Override
    public TagViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new TagViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.tag_data_item,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull TagViewHolder tagViewHolder, int i) {

        final String s = tagContent.get(i);
        tagViewHolder.tag.setText(s);
        if (position==i) {
            tagViewHolder.tag.setBackgroundResource(R.drawable.tag_normal);
            tagViewHolder.tag.setTextColor(Color.parseColor("#ffffff"));
        }else {
            tagViewHolder.tag.setBackgroundResource(R.drawable.text_fream);
            tagViewHolder.tag.setTextColor(Color.parseColor("#202020"));
        }
        // The listener receives the index and string captured when this row was bound.
        tagViewHolder.itemView.setOnClickListener(v -> {
            if (listener!=null){
                listener.click(i,s);
            }
        });

    }

    @Override
    public int getItemCount() {
        return tagContent!=null?tagContent.size():0;
    }


    public void setPosition(int position) {
        this.position = position;
        notifyDataSetChanged();
    }

    /**
     * Arrays.asList wraps the array in a fixed-size list backed by it, so later writes to the
     * array's elements appear on the next bind. Resetting position keeps an old highlight from
     * landing on a tag of the new set.
     */
    public void setData(String[] tags){
        this.tagContent = Arrays.asList(tags);
        position = -1;
        notifyDataSetChanged();
    }

    public ITagClickListener getListener() {
        return listener;
    }

    public void setListener(ITagClickListener listener) {
        this.listener = listener;
    }

    public class TagViewHolder extends RecyclerView.ViewHolder{
        TextView tag;
        public TagViewHolder(@NonNull View itemView) {
            super(itemView);
            tag = itemView.findViewById(R.id.tv_tag_item);
        }
    }


    public interface  ITagClickListener{
        void  click(int position,String content);
    }
}
