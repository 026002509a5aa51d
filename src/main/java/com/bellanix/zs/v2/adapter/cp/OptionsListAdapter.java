/*
 * Renders each answer of one question bean as a row with an option label, answer text and an
 * optional picture, and sets the label's background from the row's checked state in the given
 * MyListView and from whether checking mode is on. Calling check(true) re-renders every row.
 * During that pass, the row whose answer is correct writes a state onto the question bean, 3 if
 * the selection matches that option and 2 if it does not. The MyListView passed in is the only
 * source of selection, so it must be the list this adapter feeds.
 */
package com.bellanix.zs.v2.adapter.cp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bellanix.zs.R;
import com.bellanix.zs.model.ExamModel;
import com.bellanix.zs.widget.MyListView;

public class OptionsListAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Starts false and changes only through check(). Both getView and updateBackground read it, so
     * one change affects every row at the next redraw.
     */
    private boolean isCheck = false;
    private ExamModel.DataBean.AListBean aListBean;
    MyListView lv;

    public OptionsListAdapter(Context mContext, ExamModel.DataBean.AListBean aListBean, MyListView lv) {
        this.mContext = mContext;
        this.aListBean = aListBean;
        this.lv = lv;
    }

    @Override
    public int getCount() {
        return aListBean.getAnswer().size();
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
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        convertView = LayoutInflater.from(mContext).inflate(R.layout.list_item_option, null);
        CheckedTextView ctv_name = (CheckedTextView) convertView.findViewById(R.id.ctv_name);
        TextView tv_option = (TextView) convertView.findViewById(R.id.tv_option);
        ImageView iv_option_pic = (ImageView) convertView.findViewById(R.id.iv_option_pic);
        ExamModel.DataBean.AListBean.AnswerBean answerBean = aListBean.getAnswer().get(position);
        // The picture row is hidden with GONE unless the answer has a non-null, non-empty image
        // URL, so text-only options take no picture space.
        if (answerBean.getTitleimg() != null && !answerBean.getTitleimg().equals("")) {
            Glide.with(parent.getContext()).load(answerBean.getTitleimg()).into(iv_option_pic);
            iv_option_pic.setVisibility(View.VISIBLE);
        } else {
            iv_option_pic.setVisibility(View.GONE);
        }

        // The state is written only in checking mode and only from the correct answer's row. For
        // example, with selectId "B": a correct option "B" sets 3, and a correct option "A" sets
        // 2. getSelectId() must be non-null here, because equals is called on it.
        if (isCheck && answerBean.isCorrect()) {
            if (aListBean.getSelectId().equals(answerBean.getOptions())) {
                aListBean.setState(3);
            } else {
                aListBean.setState(2);
            }
        }
        ctv_name.setText(answerBean.getOptions());
        tv_option.setText(answerBean.getAnswers());
        // The background is applied to the label view only, not to the whole row.
        updateBackground(position, ctv_name, answerBean.isCorrect());
        return convertView;
    }


    //更新背景
    public void updateBackground(int position, View convertView, boolean isTrue) {
        int resId = 0;
        if (isCheck) {
            if (isTrue) {
                resId = R.mipmap.card_right;
            } else {
                if (lv.isItemChecked(position)) {
                    resId = R.mipmap.card_wrong;
                } else {
                    resId = R.mipmap.card_noanswer;
                }
            }
        } else {
            if (lv.isItemChecked(position)) {
                resId = R.mipmap.card_wjx;
            } else {
                resId = R.mipmap.card_noanswer;
            }
        }
        convertView.setBackgroundDrawable(mContext.getResources().getDrawable(resId));
    }

    public void check(boolean check) {
        isCheck = check;
        notifyDataSetChanged();
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        return true;
    }
}
