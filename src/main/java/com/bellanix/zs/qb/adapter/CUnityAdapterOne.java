/*
 * A read-only variant of CUnityAdapter that draws the same option rows but colours each badge only
 * from the bean's myAnswer and correct strings. It writes nothing back to the bean. setMap stores
 * isCheck and redraws, but updateBackground does not read that flag.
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

public class CUnityAdapterOne extends BaseAdapter {

    private static final String TAG = "CC";
    private Context mContext;
    private VExamModel.DataBean.UnitListBean aListBean;
    MyListView lv;
    private boolean isCheck = false;
    public CUnityAdapterOne(Context context, VExamModel.DataBean.UnitListBean aListBean, MyListView lv) {
        this.mContext = context;
        this.aListBean = aListBean;
        this.lv = lv;
    }

    @Override
    public int getCount() {
        // A null option list gives zero rows.
        return aListBean.getUnitAnswer() != null ? aListBean.getUnitAnswer().size() : 0;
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
        // Each call inflates a new row instead of reusing the given view.
        View v = LayoutInflater.from(mContext).inflate(R.layout.list_item_option, null);
        CheckedTextView ctv = v.findViewById(R.id.ctv_name);
        TextView tv = v.findViewById(R.id.tv_option);
        final AnswerBean a = (AnswerBean) aListBean.getUnitAnswer().get(i);
        ImageView iv = v.findViewById(R.id.iv_option_pic);
        if (null != a.getTitleimg() && !a.getTitleimg().equals("")) {
            Glide.with(viewGroup.getContext()).load(a.getTitleimg()).into(iv);
            iv.setVisibility(View.VISIBLE);
        } else {
            iv.setVisibility(View.GONE);
        }
        ctv.setText(a.getOptions());
        // A null answer text is shown as empty.
        tv.setText(a.getAnswers() != null ? a.getAnswers() : "");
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

    public void updateBackground(int i, CheckedTextView textView, VExamModel.DataBean.UnitListBean aListBean) {
        // When the bean or its myAnswer is null, no background is set and the layout's default
        // stays.
        if (this.aListBean != null && this.aListBean.getMyAnswer() != null) {
            String opt = ((AnswerBean) aListBean.getUnitAnswer().get(i)).getOptions();
            // Both checks are substring tests, and the correct test runs second, so an option that
            // is both chosen and correct ends up with the right badge. With myAnswer "AC" and
            // correct "AB", A and B get the right badge, C gets the wrong badge, and D is left
            // unchanged.
            if (this.aListBean.getMyAnswer().contains(opt)) {//选中
                textView.setBackground(mContext.getResources().getDrawable(R.mipmap.card_wrong));
            }
            if (this.aListBean.getCorrect().contains(opt)) {
                textView.setBackground(mContext.getResources().getDrawable(R.mipmap.card_right));
            }
        }

    }

    public void setMap(boolean b) {
        this.isCheck = b;
        notifyDataSetChanged();
    }

}
