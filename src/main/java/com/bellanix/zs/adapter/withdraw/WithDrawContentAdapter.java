/*
 * Renders one month's withdrawal records as rows inside a nested list, one row per ListBean from
 * the list passed in. Each row's account label, its text color and the time caption are chosen
 * from the record's pay status and payout type. The list is held by reference rather than copied,
 * so the adapter shows whatever the caller's list contains the next time the RecyclerView binds.
 */
package com.bellanix.zs.adapter.withdraw;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellanix.zs.R;
import com.bellanix.zs.model.WithDrawModel;

import java.util.List;

class WithDrawContentAdapter extends RecyclerView.Adapter<WithDrawContentAdapter.WithDrawContentViewHolder> {
    /**
     * Not copied and may be null; when it is null, getItemCount reports zero rows.
     */
    private List<WithDrawModel.DataBean.ListBean> state;

    public WithDrawContentAdapter(List<WithDrawModel.DataBean.ListBean> state) {
        this.state = state;
    }

    @NonNull
    @Override
    public WithDrawContentViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new WithDrawContentViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.with_draw_content_item,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull WithDrawContentViewHolder withDrawContentViewHolder, int i) {
        // Status 0 shows an under-review label with the application time, 1 shows a plain label
        // with the arrival time, and 2 shows a red not-passed label with the application time; any
        // other status sets neither text nor color on the row.
        WithDrawModel.DataBean.ListBean listBean = state.get(i);
        switch (listBean.getPayStatus()) {
            case 0://审核中
                withDrawContentViewHolder.account.setTextColor(Color.parseColor("#202020"));
                // A type of 1 selects the Alipay wording; every other type value falls to the
                // WeChat wording, not only one specific WeChat value.
                if (listBean.getTypes() == 1) {
                    withDrawContentViewHolder.account.setText("余额提现到支付宝账户(审核中)");
                }else {
                    withDrawContentViewHolder.account.setText("余额提现到微信账户(审核中)");
                }
                withDrawContentViewHolder.time.setText("申请时间" + listBean.getShowtime());
                break;
            case 1:
                withDrawContentViewHolder.account.setTextColor(Color.parseColor("#202020"));
                if (listBean.getTypes() == 1) {
                    withDrawContentViewHolder.account.setText("余额提现到支付宝账户");
                }else {
                    withDrawContentViewHolder.account.setText("余额提现到微信账户");
                }
                withDrawContentViewHolder.time.setText("到账时间" + listBean.getShowtime());
                break;
            case 2:
                // Only the rejected state uses red text; both other branches set the dark color,
                // which matters because holders are reused between rows.
                withDrawContentViewHolder.account.setTextColor(Color.parseColor("#fc3430"));
                if (listBean.getTypes() == 1) {
                    withDrawContentViewHolder.account.setText("余额提现到支付宝账户(未通过)");
                }else {
                    withDrawContentViewHolder.account.setText("余额提现到微信账户(未通过)");
                }
                withDrawContentViewHolder.time.setText("申请时间" + listBean.getShowtime());
                break;
        }
        if (listBean.getPayStatus() != 0 && listBean.getPayStatus() != 1) {
            listBean.getPayStatus();
        }
    }

    @Override
    public int getItemCount() {
        return state != null ? state.size() : 0;
    }

    public class WithDrawContentViewHolder extends RecyclerView.ViewHolder {
        TextView account;
        TextView time;
        TextView price;

        public WithDrawContentViewHolder(@NonNull View itemView) {
            super(itemView);
            account = itemView.findViewById(R.id.tv_withdraw_account);
            time = itemView.findViewById(R.id.tv_withdraw_time);
            price = itemView.findViewById(R.id.tv_withdraw_price);
        }
    }
}
