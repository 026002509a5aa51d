/*
 * Lists the questions of one exam unit in a RecyclerView. Each row holds a single-choice GridView
 * whose options come from a new COptionsListAdapter. Tapping an option reports the question's
 * 1-based number and the option's label through ICorrectOptions. check later takes the chosen
 * answers keyed by those same numbers, blocks further taps and rebinds, so every grid shows its
 * right and wrong options.
 */
package com.bellanix.zs.v2.adapter.cp;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bellanix.zs.R;
import com.bellanix.zs.model.ExamModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CQuestionOptionAdapter extends RecyclerView.Adapter<CQuestionOptionAdapter.QoViewHolder> {
    private static final String TAG = "CC";
    private ArrayList<ExamModel.DataBean.DListBean.UnitBeanX.AListBeanX> answer;
    public ICorrectOptions iCorrectOptions;

    private boolean isCheck = false;
    /**
     * Answers given to check, keyed by question number (position plus one); empty until check
     * runs.
     */
    private Map<Integer,String > map  = new HashMap<>();

    public CQuestionOptionAdapter(ExamModel.DataBean.DListBean.UnitBeanX aListBean) {
        this.answer = aListBean.getAList();
    }

    @NonNull
    @Override
    public QoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new QoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.question_option_item_c, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull QoViewHolder holder, final int position) {
        ExamModel.DataBean.DListBean.UnitBeanX.AListBeanX qs = answer.get(position);
        // Numbers questions from 1, so row 0 begins with "1、" before its title.
        holder.title.setText((position +1 ) + "、" + qs.getTitle());
        holder.des.setChoiceMode(GridView.CHOICE_MODE_SINGLE);

        // Each bind makes a new option adapter, so the grid's colours depend only on its checked
        // item and on the flags passed below.
        final COptionsListAdapter adapter = new COptionsListAdapter(holder.itemView.getContext(), qs.getUnitAnswer(),holder.des);
        holder.des.setAdapter(adapter);

        if (isCheck){
            // map.get returns null for a question with no entry, and COptionsListAdapter then
            // marks no option wrong.
            adapter.setMap(isCheck,map.get(position + 1));
        }

        if (qs.getTitleimg() != null && !qs.getTitleimg().equals("")){
            Glide.with(holder.itemView.getContext()).load(qs.getTitleimg()).into(holder.pic);
            holder.pic.setVisibility(View.VISIBLE);
        }else{
            holder.pic.setVisibility(View.GONE);
        }

        holder.des.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position1, long id) {
                // After check, option taps are ignored and the shown result stays fixed.
                if (isCheck) return;

                if (iCorrectOptions != null){
                    // position is this row's question and position1 the tapped option; the label
                    // is read from the bean, not from the view.
                    iCorrectOptions.cOptions(position + 1,answer.get(position).getUnitAnswer().get(position1).getOptions());
                }
                Log.e(TAG, "onItemClick: " + map.size() );
                // Redraws so the newly checked card gets card_wjx and the rest card_noanswer.
                adapter.notifyDataSetChanged();

            }
        });
    }

    @Override
    public int getItemCount() {
        return answer != null ? answer.size() : 0;
    }


    /**
     * putAll merges rather than replaces, so entries from an earlier call stay unless a key is
     * overwritten. Only this method sets isCheck, and only to true.
     */
    public void check(Map<Integer, String> map) {
        isCheck = true;
        this.map.putAll(map);
        Log.e(TAG, "check: " + this.map.get(1));
        notifyDataSetChanged();
    }

    public void setiCorrectOptions(ICorrectOptions iCorrectOptions) {
        this.iCorrectOptions = iCorrectOptions;
    }

    public interface ICorrectOptions{
        void cOptions(int position,String option);
    }

    public class QoViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        GridView des;
        ImageView pic;

        public QoViewHolder(@NonNull View view) {
            super(view);
            title = view.findViewById(R.id.tv_question_des_d);
            des = view.findViewById(R.id.rv_question_option_d);
            pic = view.findViewById(R.id.iv_question_pic);
        }
    }
}
