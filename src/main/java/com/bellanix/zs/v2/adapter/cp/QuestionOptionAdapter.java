/*
 * Shows exactly four option cells and highlights the one whose index equals the stored position. A
 * tap only reports its index to the listener and leaves the highlight unchanged, so the caller
 * must call setOption to move it.
 */
package com.bellanix.zs.v2.adapter.cp;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellanix.zs.R;

public class QuestionOptionAdapter extends RecyclerView.Adapter<QuestionOptionAdapter.QoViewHolder> {
    /**
     * -1 matches no bound index from 0 to 3, so no cell is highlighted until setOption is called.
     */
    private int position = -1;
    private IOptionSelectListener listener;

    @NonNull
    @Override
    public QoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new QoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.question_option_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull QoViewHolder holder, int i) {
        if (position == i) {
            holder.option.setBackgroundResource(R.mipmap.dr_y);
        } else {
            holder.option.setBackgroundResource(R.mipmap.dr_n);
        }
        // The lambda captures the index from bind time. The listener is checked at click time, so
        // it may be set after binding.
        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.option(i);
            }
        });

    }

    @Override
    public int getItemCount() {
        return 4;
    }

    /**
     * Rebinds all four cells, so the previously highlighted cell reverts to dr_n.
     */
    public void setOption(int position) {
        this.position = position;
        notifyDataSetChanged();
    }

    public void setListener(IOptionSelectListener listener) {
        this.listener = listener;
    }

    public class QoViewHolder extends RecyclerView.ViewHolder {
        TextView option, des;

        public QoViewHolder(@NonNull View itemView) {
            super(itemView);
            option = itemView.findViewById(R.id.tv_question_option_item);
            des = itemView.findViewById(R.id.tv_qo_des);
        }
    }

    public interface IOptionSelectListener {
        void option(int i);
    }
}
