/*
 * Shows course types as a vertical list with exactly one row highlighted, the one at posi. The
 * highlighted row shows its indicator view, uses the first text color and gets a shaded
 * background. A tap reports the row's position, id and name to the listener without moving the
 * highlight, so the caller must call setPosition to do that.
 */
package com.bellanix.zs.v2.adapter.pro;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellanix.zs.R;
import com.bellanix.zs.model.CoursesType;

import java.util.List;

public class MyProTagAdapter extends RecyclerView.Adapter<MyProTagAdapter.MyProTagViewHolder> {
    private List<CoursesType.DataBean> data;
    /**
     * Starts at 0, so the first row is highlighted before any choice. A value outside the data
     * range highlights no row.
     */
    private int posi = 0;
    private IProTagListener listener;

    @NonNull
    @Override
    public MyProTagViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyProTagViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pro_tag_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyProTagViewHolder myProTagViewHolder, int i) {
        CoursesType.DataBean bean = data.get(i);
        myProTagViewHolder.tag.setText(bean.getCourseTypeName());


        //回显
        if (i == posi) {
            myProTagViewHolder.imageView.setVisibility(View.VISIBLE);
            myProTagViewHolder.tag.setTextColor(Color.parseColor("#1f75ff"));
            myProTagViewHolder.bg.setBackgroundColor(Color.parseColor("#F4F5F9"));
        } else {
            // INVISIBLE rather than GONE keeps the indicator's space, so the row text does not
            // shift when the highlight moves.
            myProTagViewHolder.imageView.setVisibility(View.INVISIBLE);
            myProTagViewHolder.tag.setTextColor(Color.parseColor("#121835"));
            myProTagViewHolder.bg.setBackgroundColor(Color.parseColor("#ffffff"));
        }

        // The index and bean are captured at bind time, and the listener is looked up only when a
        // tap happens.
        myProTagViewHolder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.TagClick(i, bean.getId(), bean.getCourseTypeName());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    public class MyProTagViewHolder extends RecyclerView.ViewHolder {
        TextView tag;
        View imageView;
        LinearLayout bg;

        public MyProTagViewHolder(@NonNull View itemView) {
            super(itemView);
            tag = itemView.findViewById(R.id.tv_pro_tag);
            imageView = itemView.findViewById(R.id.iv_pro_tag);
            bg = itemView.findViewById(R.id.ll_bg);
        }
    }

    /**
     * Rebinds every row, so the old row drops its highlight and row p gains it.
     */
    public void setPosition(int p) {
        posi = p;
        notifyDataSetChanged();
    }

    /**
     * Replacing the data does not reset posi, so the same index stays highlighted in the new list.
     */
    public void setTagData(List<CoursesType.DataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public interface IProTagListener {
        void TagClick(int position, String id, String name);
    }

    public void setListener(IProTagListener listener) {
        this.listener = listener;
    }
}
