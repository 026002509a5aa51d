/*
 * Shows the answer options of one sub-question, each row with an option label and its text, and
 * highlights at most one row. The highlight is the single field position: -1 highlights nothing,
 * and setOption moves it and redraws every row. A tap stores the row index on the answer bean
 * through setSelectId and reports it through IOptionSelectListener. A tap does not move the
 * highlight itself; the listener's owner must call setOption for that.
 */
package com.bellanix.zs.v2.adapter.cp;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellanix.zs.R;
import com.bellanix.zs.model.ExamModel;

public class DOptionAdapter extends RecyclerView.Adapter<DOptionAdapter.QoViewHolder> {

    private ExamModel.DataBean.DListBean.UnitBeanX.AListBeanX answer;
    private IOptionSelectListener listener;
    /**
     * Index of the highlighted row. Row indices start at 0, so -1 matches no row.
     */
    private int position = -1;

    public DOptionAdapter(ExamModel.DataBean.DListBean.UnitBeanX.AListBeanX answer) {
        this.answer = answer;
    }


    @NonNull
    @Override
    public QoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new QoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.question_option_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull QoViewHolder holder, int p) {

        // This local shadows the field, so inside the click lambda position means the bound row's
        // index.
        final int position = p;
        ExamModel.DataBean.DListBean.UnitBeanX.AListBeanX.UnitAnswerBean bean = answer.getUnitAnswer().get(position);
        holder.option.setText(bean.getOptions());
        holder.des.setText(bean.getAnswers());
        //选中的选项使用选中背景，其余使用默认背景
        if (this.position == position) {
            holder.option.setBackgroundResource(R.mipmap.dr_y);
        } else {
            holder.option.setBackgroundResource(R.mipmap.dr_n);
        }
        holder.itemView.setOnClickListener(v -> {
            // Until setListener is called, taps do nothing at all, and setSelectId is not called
            // either.
            if (listener != null) {
                //记录该题选中的选项位置并通知监听者
                answer.setSelectId(position);
                listener.option(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null option list yields zero rows.
        return answer.getUnitAnswer() != null ? answer.getUnitAnswer().size() : 0;
    }

    public class QoViewHolder extends RecyclerView.ViewHolder {

        TextView option;
        TextView des;

        public QoViewHolder(@NonNull View itemView) {
            super(itemView);
            option = itemView.findViewById(R.id.tv_question_option_item);
            des = itemView.findViewById(R.id.tv_qo_des);
        }
    }

    /**
     * No bounds check is made: an index outside the rows simply highlights nothing.
     */
    public void setOption(int position) {
        this.position = position;
        notifyDataSetChanged();

    }

    //选项选择回调
    public interface IOptionSelectListener {
        void option(int id);
    }

    public void setListener(IOptionSelectListener listener) {
        this.listener = listener;
    }
}
