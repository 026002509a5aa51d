/*
 * RecyclerView adapter that shows one list of names in one of two modes fixed at construction.
 * Type 0 lists exam types from CoursesType data, and any other type lists majors from
 * CourseSubModel sublists. The row set through setPosition is drawn in orange and all others in
 * dark grey. A tap goes to the listener with the row's position, id and name, and the caller
 * decides whether to move the highlight.
 */
package com.bellanix.zs.v3.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellanix.zs.R;
import com.bellanix.zs.model.CourseSubModel;
import com.bellanix.zs.model.CoursesType;

import java.util.List;

/**
 * 选择考试类型(0)与专业(1)
 */
public class CoursesTypeApdater extends RecyclerView.Adapter<CoursesTypeApdater.CourseTypeViewHolder> {
    /**
     * 0 selects the exam-type list; any other value uses subData, and the list not in use is
     * ignored.
     */
    private int type;
    /**
     * -1 means no row is highlighted.
     */
    private int position = -1;
    private List<CoursesType.DataBean> data;
    private List<CourseSubModel.DataBean.SublistBean> subData;
    private ICourseTypeClickListener listener;

    public CoursesTypeApdater(int type) {
        this.type = type;
    }

    @NonNull
    @Override
    public CourseTypeViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new CourseTypeViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_course_type, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CourseTypeViewHolder holder, int i) {
        String id;
        String name;
        if (type == 0) {
            CoursesType.DataBean bean = data.get(i);
            id = bean.getId();
            name = bean.getCourseTypeName();
        } else {
            CourseSubModel.DataBean.SublistBean bean = subData.get(i);
            id = bean.getId();
            name = bean.getCourseTypeSubclassName();
        }
        holder.name.setText(name);
        if (position == i) {
            holder.name.setTextColor(Color.parseColor("#FF791A"));
        } else {
            holder.name.setTextColor(Color.parseColor("#333333"));
        }
        // The click reports the index from bind time together with that row's id and name; tapping
        // does not change the highlight by itself.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.clickListener(i, id, name);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before its data arrives.
        if (type == 0) {
            return data != null ? data.size() : 0;
        }
        return subData != null ? subData.size() : 0;
    }

    public void setData(List<CoursesType.DataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setSubData(List<CourseSubModel.DataBean.SublistBean> subData) {
        this.subData = subData;
        notifyDataSetChanged();
    }

    /**
     * Rebinds every row because both the old and the new highlighted rows need recolouring.
     */
    public void setPosition(int position) {
        this.position = position;
        notifyDataSetChanged();
    }

    public void setListener(ICourseTypeClickListener listener) {
        this.listener = listener;
    }

    public class CourseTypeViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        public CourseTypeViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_course_type_name);
        }
    }

    public interface ICourseTypeClickListener {
        void clickListener(int position, String id, String name);
    }
}
