/*
 * Feeds a ListView with the answer options of one exam question and sets each option card's
 * background. Before setMap runs, the background follows the ListView's checked item. Afterwards,
 * the option equal to map is marked wrong unless it is correct, correct options are marked right,
 * and the rest are marked unanswered. Each row also shows the option's label, its answer text and,
 * when a URL is present, an image loaded with Glide.
 */
package com.bellanix.zs.v2.adapter.cp;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bellanix.zs.R;
import com.bellanix.zs.model.ExamModel;

import java.util.ArrayList;

public class CDOptionsListAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<ExamModel.DataBean.DListBean.UnitBeanX.AListBeanX.UnitAnswerBean> aListBean;
    /**
     * The ListView that shows this adapter; its checked item sets the backgrounds before any
     * result is shown.
     */
    ListView lv;
    private boolean isCheck = false;
    /**
     * The option label passed to setMap; it stays null until then.
     */
    private String map;

    public CDOptionsListAdapter(Context mContext, ArrayList<ExamModel.DataBean.DListBean.UnitBeanX.AListBeanX.UnitAnswerBean> aListBean, ListView lv) {
        this.mContext = mContext;
        this.aListBean = aListBean;
        this.lv = lv;
    }

    @Override
    public int getCount() {
        return aListBean.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean isEnabled(int position) {
        return true;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every call inflates a new row, so each field below is set from scratch.
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_item_option, null);
        CheckedTextView checkedTextView = view.findViewById(R.id.ctv_name);
        TextView tv_option = view.findViewById(R.id.tv_option);
        ImageView optionPic = view.findViewById(R.id.iv_option_pic);
        ExamModel.DataBean.DListBean.UnitBeanX.AListBeanX.UnitAnswerBean qs = aListBean.get(position);
        String ps = qs.getTitleimg();
        // The image shows only for a non-null, non-empty URL; otherwise GONE takes the view out of
        // the layout.
        if (ps != null && !ps.equals("")) {
            Glide.with(parent.getContext()).load(ps).into(optionPic);
            optionPic.setVisibility(View.VISIBLE);
        } else {
            optionPic.setVisibility(View.GONE);
        }

        checkedTextView.setText(qs.getOptions());
        tv_option.setText(qs.getAnswers());
        updateBackground(position, checkedTextView, qs);
        return view;
    }

    public void updateBackground(int position, CheckedTextView checkedTextView, ExamModel.DataBean.DListBean.UnitBeanX.AListBeanX.UnitAnswerBean qs) {
        int color;
        // The selection branch applies only while map is null and isCheck is false.
        if (map == null && !isCheck) {
            if (lv.isItemChecked(position)) {
                color = R.mipmap.card_wjx;
            } else {
                color = R.mipmap.card_noanswer;
            }
        } else {
            // Example with options A, B and C, where only B is correct and map is "C": A gets
            // card_noanswer, B gets card_right and C gets card_wrong. With map "B", B is marked
            // right and A and C unanswered.
            if (map.equals(qs.getOptions()) && !qs.isCorrect()) {
                color = R.mipmap.card_wrong;
            } else {
                if (qs.isCorrect()) {
                    color = R.mipmap.card_right;
                } else {
                    color = R.mipmap.card_noanswer;
                }
            }
        }

        Drawable drawable = mContext.getResources().getDrawable(color);
        checkedTextView.setBackgroundDrawable(drawable);
    }

    /**
     * Stores the chosen label and the flag, then redraws the rows so updateBackground can recolour
     * them.
     */
    public void setMap(String map, boolean isCheck) {
        this.map = map;
        this.isCheck = isCheck;
        notifyDataSetChanged();
    }
}
