/*
 * Shows order rows from OrderModel.DataBean: image, name, price and a status label. The label's
 * wording depends on whether the entry is a group product or a course. setData keeps the caller's
 * list and redraws, and getItemCount treats an unset list as empty. Tapping a row opens the order
 * details screen for that entry's id.
 */
package com.bellanix.zs.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bellanix.zs.R;
import com.bellanix.zs.model.OrderModel;
import com.bellanix.zs.utils.Navigation;

import java.util.List;

public class MyOrderChildAdapter extends RecyclerView.Adapter<MyOrderChildAdapter.MyOrderChildViewHolder>{

    /**
     * Null until setData is called; it is the caller's list itself, not a copy.
     */
    private List<OrderModel.DataBean> mData;

    @NonNull
    @Override
    public MyOrderChildViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_child,parent,false);
        return new MyOrderChildViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull MyOrderChildViewHolder myOrderChildViewHolder, int i) {
        final OrderModel.DataBean dataBean = mData.get(i);
        myOrderChildViewHolder.goodsName.setText(dataBean.getProductName());
        // The quantity is always "x 1" and the spec text is cleared, whatever the entry holds.
        myOrderChildViewHolder.goodsCount.setText("x 1");
        myOrderChildViewHolder.goodsPrice.setText("¥ "+dataBean.getProductPrice());
        myOrderChildViewHolder.goodsGg.setText("");
        // Same image handling as the other adapters: center-crop, corner radius 10, and all
        // versions cached on disk.
        RequestOptions requestOptions = new RequestOptions()
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(10)))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(myOrderChildViewHolder.itemView.getContext()).load(dataBean.getProductImg()).
                apply(requestOptions)
                .into(myOrderChildViewHolder.icon);
        // With isproduct 1, statuses 0 to 3 map to 待付款, 付款成功, 拼团成功 and 拼团失败. Otherwise only 0
        // (待付款) and 1 (已开课) have text. Any other status leaves refund unchanged, so a recycled
        // holder keeps the previous row's label.
        if (dataBean.getIsproduct()==1){
            //类目是拼团
            switch (dataBean.getStatus()){
                case 0:
                    myOrderChildViewHolder.refund.setText("待付款");
                    break;
                case 1:
                    myOrderChildViewHolder.refund.setText("付款成功");
                    break;
                case 2:
                    myOrderChildViewHolder.refund.setText("拼团成功");
                    break;
                case 3:
                    myOrderChildViewHolder.refund.setText("拼团失败");
                    break;
            }
        }else {
            //类目是课程
            switch (dataBean.getStatus()){
                case 0:
                    myOrderChildViewHolder.refund.setText("待付款");
                    break;
                case 1:
                    myOrderChildViewHolder.refund.setText("已开课");
                    break;
            }
        }
        // The details screen is keyed by getId() of this order entry.
        myOrderChildViewHolder.itemView.setOnClickListener(v->{
            Navigation.getInstance().startOrderDesActivity(myOrderChildViewHolder.itemView.getContext(),dataBean.getId());
        });
    }

    @Override
    public int getItemCount() {
        return mData!=null?mData.size():0;
    }

    /**
     * Stores the given list directly; passing null shows zero rows.
     */
    public void setData(List<OrderModel.DataBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * The ids must exist in order_child, or findViewById leaves the field null.
     */
    public class MyOrderChildViewHolder extends RecyclerView.ViewHolder{
        ImageView icon;
        TextView goodsName;
        TextView goodsGg;
        TextView goodsPrice;
        TextView goodsCount;
        TextView refund;
        public MyOrderChildViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_order_child_icon);
            goodsName = itemView.findViewById(R.id.tv_goods_name_order);
            goodsGg = itemView.findViewById(R.id.tv_good_gg_order);
            goodsPrice = itemView.findViewById(R.id.tv_good_price);
            goodsCount = itemView.findViewById(R.id.tv_good_count);
            refund = itemView.findViewById(R.id.tv_good_refund);
        }
    }
}
