/*
 * Feeds the answer options of one question to a list, one row per AnswerBean, and tints each
 * option's label by comparing it with the bean's own answer and its correct answer. getView builds
 * a row for each call, fills in the label, the text and an optional picture, then hands the label
 * view to updateBackground. check stores a flag and asks the list to redraw.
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

public class UnityAdapterOne extends BaseAdapter {
    private static final String TAG = "UnityAdapter";
    private VExamModel.DataBean aListBean;

    private Context mContext;

    MyListView lv;
    private boolean isCheck = false;

    public UnityAdapterOne(Context ctx, VExamModel.DataBean bean, MyListView lv) {
        mContext = ctx;
        aListBean = bean;
        this.lv = lv;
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
     * The row count follows the size of the answer list, so an empty list gives an empty view; the
     * bean and its answer list must be non-null.
     */
    @Override
    public int getCount() {
        return aListBean.getAnswer().size();
    }

    /**
     * The item is the boxed position and the id equals the position, which matches hasStableIds
     * only while the options keep their order.
     */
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
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
            // A fresh row is inflated on every call, so no background or image from another
            // position carries over into this one.
            view = LayoutInflater.from(mContext).inflate(R.layout.list_item_option, null);
            CheckedTextView nameView = (CheckedTextView) view.findViewById(R.id.ctv_name);
            TextView option = (TextView) view.findViewById(R.id.tv_option);
            ImageView op_pic = (ImageView) view.findViewById(R.id.iv_option_pic);
            AnswerBean bean = aListBean.getAnswer().get(position);
            // The picture shows only for a non-null, non-empty image address; otherwise GONE
            // removes it from the layout.
            if (bean.getTitleimg() != null && !bean.getTitleimg().equals("")) {
                //加载图片
                Glide.with(parent.getContext()).load(bean.getTitleimg()).into(op_pic);
                op_pic.setVisibility(View.VISIBLE);
            } else {
                op_pic.setVisibility(View.GONE);
            }

            nameView.setText(bean.getOptions());

            option.setText(bean.getAnswers());


        updateBackground(position,nameView,aListBean);
        return view;

    }

    /**
     * The wrong check runs first and the right check second, so an option found in both the own
     * answer and the correct answer ends up with the right background; an option in neither keeps
     * the layout default. dataBean only supplies the option, while both lookups read the adapter's
     * own bean.
     */
    public void updateBackground(int position, View holder, VExamModel.DataBean dataBean) {

        AnswerBean bean = dataBean.getAnswer().get(position);
        String optionBean = bean.getOptions();

        if (aListBean.getMyAnswer().contains(optionBean)) {
            //如果是错误的选项
            holder.setBackground(mContext.getResources().getDrawable(R.mipmap.card_wrong));

        }
        if (aListBean.getCorrect().contains(optionBean)) {
            holder.setBackground(mContext.getResources()
                    .getDrawable(R.mipmap.card_right));

        }
    }
    public void check(boolean isChecked) {
        isCheck = isChecked;
        notifyDataSetChanged();
    }
}
