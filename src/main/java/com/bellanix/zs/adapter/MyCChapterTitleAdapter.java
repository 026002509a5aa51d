/*
 * Shows a list of chapter titles in which the chapter whose id equals mSelectId is highlighted.
 * setData selects the first chapter by default, and setSelectId changes the selection from
 * outside. A tap selects that row, reports it to the ICChapterClickListner and then redraws every
 * row so the old highlight is cleared.
 */
package com.bellanix.zs.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellanix.zs.R;
import com.bellanix.zs.model.CourseClassModel;

import java.util.List;

public class MyCChapterTitleAdapter extends RecyclerView.Adapter<MyCChapterTitleAdapter.MyCCViewHolder> {
    private List<CourseClassModel.DataBean.CourselistBean> courselist;
    /**
     * Id of the highlighted chapter. It is compared with equals against each row's id, so it must
     * not be null.
     */
    private String mSelectId = "";
    private ICChapterClickListner listner;

    @NonNull
    @Override
    public MyCCViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyCCViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cc_title_item, viewGroup, false));

    }

    @Override
    public void onBindViewHolder(@NonNull MyCCViewHolder vHolder, int position) {
        CourseClassModel.DataBean.CourselistBean courselistBean = courselist.get(position);

        vHolder.title.setText(courselistBean.getCourseName());

        // Both branches set the background, the text color and the underline visibility, so a
        // recycled row never keeps another row's highlight.
        if (mSelectId.equals(courselistBean.getId())) {
            vHolder.llCcTitleItem.setBackgroundResource(R.color.white);
            vHolder.title.setTextColor(Color.parseColor("#1F75FF"));
            vHolder.viewLine.setVisibility(View.VISIBLE);
        } else {
            vHolder.viewLine.setVisibility(View.INVISIBLE);
            vHolder.llCcTitleItem.setBackgroundResource(R.color.bg);
            vHolder.title.setTextColor(Color.parseColor("#080808"));
        }

        vHolder.itemView.setOnClickListener(v -> {
            // While no listener is set, taps are ignored and the selection stays the same.
            if (listner != null) {
                mSelectId = courselistBean.getId();
                listner.onClickListener(position, courselistBean.getCourseName(), courselistBean.getId(), courselistBean.getCourseStatus());
                // A full redraw is needed because the row highlighted before, wherever it is, must
                // be bound again to clear its styling.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return courselist != null ? courselist.size() : 0;
    }

    public class MyCCViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        LinearLayout llCcTitleItem;
        View viewLine;

        public MyCCViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_cc_title_item);
            llCcTitleItem = itemView.findViewById(R.id.ll_cc_title_item);
            viewLine = itemView.findViewById(R.id.view_line);
        }
    }

    public interface ICChapterClickListner {
        void onClickListener(int position, String title, String id, int type);
    }

    public void setData(List<CourseClassModel.DataBean.CourselistBean> courselist) {
        // An empty list keeps the previous selection id; otherwise the first chapter is selected,
        // so ids ["a","b"] select "a". The list is kept by reference, not copied.
        if (!courselist.isEmpty()) {
            mSelectId = courselist.get(0).getId();
        }
        this.courselist = courselist;
        notifyDataSetChanged();
    }

    public void setSelectId(String mSelectId) {
        this.mSelectId = mSelectId;
        notifyDataSetChanged();
    }

    public void setListner(ICChapterClickListner listner) {
        this.listner = listner;
    }
}
