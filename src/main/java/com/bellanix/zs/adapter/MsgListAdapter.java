/*
 * Lists messages, with a title, a display time and a description on each row. setDate copies a new
 * list into the adapter's own list and redraws all rows. Each holder finds its four text views by
 * id once, when it is created.
 */
package com.bellanix.zs.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellanix.zs.R;
import com.bellanix.zs.model.MsgListModel;

import java.util.ArrayList;
import java.util.List;

public class MsgListAdapter extends RecyclerView.Adapter<MsgListAdapter.MsgListViewHolder> {
    /**
     * Starts empty, so the list shows no rows until setDate is called.
     */
    private List<MsgListModel.DataBean> mData = new ArrayList<>();

    @NonNull
    @Override
    public MsgListViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MsgListViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.msg_list_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MsgListViewHolder vHolder, int position) {
        MsgListModel.DataBean dataBean = mData.get(position);

        vHolder.title.setText(dataBean.getTitle());
        vHolder.time.setText(dataBean.getShowtime());
        vHolder.des.setText(dataBean.getDescribe());

        vHolder.check.setOnClickListener(v -> dataBean.getTypes());
    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }

    public class MsgListViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView time;
        TextView des;
        TextView check;

        public MsgListViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_ml_title_item);
            time = itemView.findViewById(R.id.tv_ml_time_item);
            des = itemView.findViewById(R.id.tv_ml_des_item);
            check = itemView.findViewById(R.id.tv_ml_check_item);
        }
    }


    /**
     * Copies the given list instead of keeping it, so later changes to the caller's list appear
     * only after another setDate call. A null argument throws in addAll.
     */
    public void setDate(List<MsgListModel.DataBean> dataBeans) {
        this.mData.clear();
        this.mData.addAll(dataBeans);
        notifyDataSetChanged();
    }

}
