/*
 * Lists the options of a whole DataBean question, where UnityAdapter's siblings work on a unit
 * bean. It colours each badge from selectId, the correct string and the list view's checked state,
 * and writes nothing back to the bean. check toggles between answering and review colouring and
 * redraws every option.
 */
package com.bellanix.zs.qb.adapter;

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
import com.bellanix.zs.qb.model.AnswerBean;
import com.bellanix.zs.qb.model.VExamModel;
import com.bellanix.zs.widget.MyListView;

public class UnityAdapter extends BaseAdapter {

    private static final String TAG = "UnityAdapter";
    private Context mContext;
    private VExamModel.DataBean aListBean;
    MyListView lv;
    private boolean isCheck = false;
    public UnityAdapter(Context context, VExamModel.DataBean aListBean, MyListView lv) {
        this.mContext = context;
        this.aListBean = aListBean;
        this.lv = lv;
    }

    @Override
    public int getCount() {
        // There is no null guard here, so getAnswer must return a list.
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
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A fresh row is inflated on every call; the recycled view is not used.
        View v = LayoutInflater.from(mContext).inflate(R.layout.list_item_option, null);
        CheckedTextView ctv = v.findViewById(R.id.ctv_name);
        TextView tv = v.findViewById(R.id.tv_option);
        ImageView iv = v.findViewById(R.id.iv_option_pic);
        AnswerBean a = (AnswerBean) aListBean.getAnswer().get(i);
        if (null != a.getTitleimg() && !a.getTitleimg().equals("")) {
            Glide.with(viewGroup.getContext()).load(a.getTitleimg()).into(iv);
            iv.setVisibility(View.VISIBLE);
        } else {
            iv.setVisibility(View.GONE);
        }
        ctv.setText(a.getOptions());
        tv.setText(a.getAnswers());
        updateBackground(i, ctv, aListBean);
        return v;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        return true;
    }

    /**
     * Uses substring tests. In review mode with correct "B" and selectId "A", A gets the wrong
     * badge, B gets the right badge and all other options get the no-answer badge. While
     * answering, options in selectId or checked in the list view get the highlighted badge and the
     * rest get the no-answer badge.
     */
    public void updateBackground(int i, CheckedTextView textView, VExamModel.DataBean aListBean) {

        String opt = ((AnswerBean) aListBean.getAnswer().get(i)).getOptions();
        int r = R.mipmap.card_wjx;
        if (isCheck) {
            String correct = aListBean.getCorrect();
            if (aListBean.getSelectId().contains(opt)) {//选中
                if (!correct.contains(opt)) {
                    r = R.mipmap.card_wrong;
                } else {
                    r = R.mipmap.card_right;
                }
            } else {
                if (!correct.contains(opt)) {
                    r = R.mipmap.card_noanswer;
                } else {
                    r = R.mipmap.card_right;
                }
            }
        } else {
            if (this.aListBean == null) {
                r = 0;
            } else {
                // The answering branch reads the bean held by the adapter rather than the
                // parameter, so the result depends on the constructor's bean.
                if (!this.aListBean.getSelectId().contains(opt)) {
                    boolean state = lv.isItemChecked(i);
                    if (state) {
                        r = R.mipmap.card_wjx;
                    } else {
                        r = R.mipmap.card_noanswer;
                    }
                } else {
                    r = R.mipmap.card_wjx;
                }
            }

        }
        textView.setBackgroundDrawable(mContext.getResources().getDrawable(r));
    }

    public void check(boolean b) {
        // Switches the colouring rules in updateBackground and redraws every option row.
        this.isCheck = b;
        notifyDataSetChanged();
    }

}
