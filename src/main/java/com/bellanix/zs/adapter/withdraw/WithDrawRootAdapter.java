/*
 * Shows withdrawal history grouped by month: each row holds a date header, an arrow icon and a
 * nested RecyclerView of that month's records, shown only while the row is expanded. Expansion
 * state lives in the expands list, which holds positions as strings and is replaced by the host
 * through setExpands. A row tap only reports its position through IWithDrawExpand, so the host
 * must call setExpands for any row to open or close.
 */
package com.bellanix.zs.adapter.withdraw;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellanix.zs.R;
import com.bellanix.zs.model.WithDrawModel;

import java.util.ArrayList;
import java.util.List;

public class WithDrawRootAdapter extends RecyclerView.Adapter<WithDrawRootAdapter.WithDrwaViewHolder> {
    private List<WithDrawModel.DataBean> dataContent = new ArrayList<>();//数据数量
    /**
     * Positions are stored as decimal strings, so row 3 is expanded when the list contains "3".
     */
    private List<String> expands = new ArrayList<>();//展开的数据数量
    private IWithDrawExpand iWithDrawExpand;
    @NonNull
    @Override
    public WithDrwaViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new WithDrwaViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.with_draw_root_item,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull WithDrwaViewHolder withDrwaViewHolder, int i) {
        WithDrawModel.DataBean dataBean = dataContent.get(i);
        // The empty-list branch and the not-contained branch both collapse the row; a row opens
        // only when its position string is present.
        if (expands.size() > 0) {
            if (expands.contains(i + "")) {//展开
                withDrwaViewHolder.content.setVisibility(View.VISIBLE);
                withDrwaViewHolder.state.setImageResource(R.mipmap.withdraw_down);
            }else {
                withDrwaViewHolder.content.setVisibility(View.GONE);
                withDrwaViewHolder.state.setImageResource(R.mipmap.withdraw_normal);
            }
        }else {
            withDrwaViewHolder.content.setVisibility(View.GONE);
            withDrwaViewHolder.state.setImageResource(R.mipmap.withdraw_normal);
        }
        withDrwaViewHolder.date.setText(dataBean.getYearMonth());
        // A fresh layout manager and child adapter are built on every bind, so the nested list
        // always reflects the current DataBean's list.
        withDrwaViewHolder.content.setLayoutManager(new LinearLayoutManager(withDrwaViewHolder.itemView.getContext()));
        withDrwaViewHolder.content.setAdapter(new WithDrawContentAdapter(dataBean.getList()));
        // The listener captures the bind-time position i; both setters call notifyDataSetChanged,
        // which rebinds every row and so refreshes the captured value.
        withDrwaViewHolder.itemView.setOnClickListener(view -> {
            if (iWithDrawExpand != null) {
                iWithDrawExpand.expandClick(i);
            }
        });

        // With three months, only position 2 hides its bottom divider.
        if (i == dataContent.size() - 1) {//最后一条不显示尾部线
            withDrwaViewHolder.line.setVisibility(View.GONE);
        } else {
            withDrwaViewHolder.line.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return dataContent != null ? dataContent.size() : 0;
    }

    /**
     * Copies the given positions into the adapter's own list, so later changes to the caller's
     * list have no effect until setExpands is called again.
     */
    public void setExpands(List<String> expands) {
        this.expands.clear();
        this.expands.addAll(expands);
        notifyDataSetChanged();
    }

    public void setDataContent(List<WithDrawModel.DataBean> dataContent) {
        this.dataContent.clear();
        this.dataContent.addAll(dataContent);
        notifyDataSetChanged();
    }

    public class WithDrwaViewHolder extends RecyclerView.ViewHolder {
        TextView date;//提现日期
        ImageView state;//状态
        RecyclerView content;//内容
        View line;//底部的线

        public WithDrwaViewHolder(@NonNull View itemView) {
            super(itemView);
            date = itemView.findViewById(R.id.tv_withdraw_root_date);
            state = itemView.findViewById(R.id.iv_withdraw_root_state);
            content = itemView.findViewById(R.id.rv_withdraw_content);
            line = itemView.findViewById(R.id.line_withdraw);
        }
    }

    public void setiWithDrawExpand(IWithDrawExpand iWithDrawExpand) {
        this.iWithDrawExpand = iWithDrawExpand;
    }

    public interface IWithDrawExpand {
        void expandClick(int position);
    }
}
