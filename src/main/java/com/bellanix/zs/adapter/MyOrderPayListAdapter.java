/*
 * Shows an order's line items in a RecyclerView, one row per ProductInfo from the list given to
 * the constructor. Each row inflates order_goods_item, and binding writes the drug name, the money
 * value after a "¥ " prefix and the count after "* " into the three TextViews the holder looked up
 * once.
 */
package com.bellanix.zs.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellanix.zs.R;
import com.bellanix.zs.model.ProductInfo;

import java.util.List;

public class MyOrderPayListAdapter extends RecyclerView.Adapter<MyOrderPayListAdapter.MyOrderPayViewHolder> {

    /**
     * Kept by reference as passed; a null list gives zero rows in getItemCount instead of a crash.
     */
    private List<ProductInfo> cartlist;

    public MyOrderPayListAdapter(List<ProductInfo> cartlist) {
        this.cartlist = cartlist;
    }

    @NonNull
    @Override
    public MyOrderPayViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyOrderPayViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.order_goods_item,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyOrderPayViewHolder goodsHolder, int i) {
        ProductInfo productInfo = cartlist.get(i);
        goodsHolder.goodsName.setText(productInfo.getDrugName());
        // For example, a money value of 12.5 shows as "¥ 12.5"; the value is joined to the prefix
        // as it is, with no number formatting.
        goodsHolder.goodsPrice.setText("¥ "+productInfo.getMoney());
        goodsHolder.goodsCount.setText("* "+productInfo.getCount());
    }

    @Override
    public int getItemCount() {
        return cartlist!=null?cartlist.size():0;
    }

    public class MyOrderPayViewHolder extends RecyclerView.ViewHolder {

        TextView goodsName;
        TextView goodsPrice;
        TextView goodsCount;

        public MyOrderPayViewHolder(@NonNull View itemView) {
            super(itemView);
            goodsName = itemView.findViewById(R.id.tv_goods_name_item);
            goodsPrice = itemView.findViewById(R.id.tv_goods_price_item);
            goodsCount = itemView.findViewById(R.id.tv_goods_count_item);
        }
    }
}
