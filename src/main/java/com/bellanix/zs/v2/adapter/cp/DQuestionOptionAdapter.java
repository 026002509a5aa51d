/*
 * Lists the sub-questions of one question group. Each row has a numbered title and a single-choice
 * MyListView of its options, filled by a CDOptionsListAdapter. Before checking, tapping an option
 * reports the 1-based question number and the option label through ICorrectOptions. check() turns
 * the list into a read-only review: it merges a map keyed by 1-based question number, sets isCheck
 * and rebinds, so every row's option adapter receives its entry, and later taps are ignored.
 */
package com.bellanix.zs.v2.adapter.cp;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.bellanix.zs.R;
import com.bellanix.zs.model.ExamModel;
import com.bellanix.zs.widget.MyListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DQuestionOptionAdapter extends RecyclerView.Adapter<DQuestionOptionAdapter.QoViewHolder> {


    /**
     * The list returned by getAList is kept by reference; if it is null, getItemCount shows zero
     * rows.
     */
    private ArrayList<ExamModel.DataBean.DListBean.UnitBeanX.AListBeanX> answer;
    private boolean isCheck = false;

    /**
     * Keys are 1-based question numbers, so row 0 reads key 1.
     */
    private Map<Integer, String> map = new HashMap<>();

    public ICorrectOptions iCorrectOptions;

    public DQuestionOptionAdapter(ExamModel.DataBean.DListBean.UnitBeanX batchs) {
        this.answer = batchs.getAList();
    }

    @NonNull
    @Override
    public QoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new QoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.question_option_item_d, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull QoViewHolder holder, final int position) {
        final ExamModel.DataBean.DListBean.UnitBeanX.AListBeanX answerBean = answer.get(position);
        holder.title.setText((position + 1) + "、" + answerBean.getTitle());
        holder.des.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // A new options adapter is built on each bind and is given the holder's own list view.
        final CDOptionsListAdapter optionsListAdapter = new CDOptionsListAdapter(holder.itemView.getContext(), answerBean.getUnitAnswer(), holder.des);
        holder.des.setAdapter(optionsListAdapter);

        // Before any check the map is empty, so setMap is not called. Afterwards, a question with
        // no entry receives null.
        if (map.size() != 0) {
            optionsListAdapter.setMap(map.get(position + 1), isCheck);
        }
        holder.des.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position1, long id) {
                if (isCheck)
                    return;
                if (iCorrectOptions != null) {
                    // For example, a tap in the third row reports 3 together with the tapped
                    // option's label.
                    iCorrectOptions.cOptions(position + 1, answerBean.getUnitAnswer().get(position1).getOptions());
                }
                optionsListAdapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * Nothing in this class resets isCheck. putAll keeps earlier entries and overwrites entries
     * with the same key.
     */
    public void check(Map<Integer, String> map) {
        isCheck = true;
        this.map.putAll(map);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return answer != null ? answer.size() : 0;
    }

    public class QoViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        MyListView des;

        public QoViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_question_des_d);
            des = itemView.findViewById(R.id.rv_question_option_d);
        }
    }

    public void setiCorrectOptions(ICorrectOptions iCorrectOptions) {
        this.iCorrectOptions = iCorrectOptions;
    }

    public interface ICorrectOptions {
        // position 第几道题
        void cOptions(int position, String options);
    }
}
