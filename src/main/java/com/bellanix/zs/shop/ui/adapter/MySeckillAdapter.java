/*
 * Shows a list of seckill products in a RecyclerView. setData hands in the list, the adapter
 * inflates a seckill_item row for each entry, and each bind fills the name, original price,
 * seckill price and a Glide-loaded cover from one SeckillListModel. The row's action view opens
 * that product's detail screen through Navigation.
 */
package com.bellanix.zs.shop.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bellanix.zs.R;
import com.bellanix.zs.model.SeckillListModel;
import com.bellanix.zs.utils.AppUtils;
import com.bellanix.zs.utils.Navigation;

import java.util.List;

public class MySeckillAdapter extends RecyclerView.Adapter<MySeckillAdapter.MySeckillViewHolder> {

    /**
     * Held by reference exactly as passed to setData; it stays null until then, and getItemCount
     * treats null as an empty list.
     */
    private List<SeckillListModel> data;


    @NonNull
    @Override
    public MySeckillViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MySeckillViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.seckill_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MySeckillViewHolder holder, int position) {
        SeckillListModel dataBean = data.get(position);
        holder.title.setText(dataBean.getProductName());
        // Both prices become text by appending an empty string, so each view shows the number's
        // default string form.
        holder.oprice.setText(dataBean.getOriginalPrice() + "");
        AppUtils.addLine(holder.oprice);
        holder.price.setText(dataBean.getSeckillprice() + "");
        // The same holder_cover image is used as the placeholder while loading and as the fallback
        // when the load fails.
        Glide.with(holder.itemView.getContext())
                .load(dataBean.getProductImg())
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.holder_cover)
                        .error(R.mipmap.holder_cover))
                .into(holder.cover);

        // The listener is replaced on every bind, so a recycled holder opens the item it currently
        // shows, not the one it was first bound to.
        holder.action.setOnClickListener(v -> {

            Navigation.getInstance().startLimitGoodsDesActivity(holder.itemView.getContext(), dataBean);
        });
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    public void setData(List<SeckillListModel> data) {
        this.data = data;
        // Redraws every row because the whole list may have been replaced.
        notifyDataSetChanged();
    }

    public class MySeckillViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView price;
        TextView oprice;
        TextView action;
        ImageView cover;

        public MySeckillViewHolder(@NonNull View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.iv_lt_group_cover_item);
            title = itemView.findViewById(R.id.tv_lt_group_name_item);
            oprice = itemView.findViewById(R.id.tv_lt_group_price);
            price = itemView.findViewById(R.id.tv_lt_price_item);
            action = itemView.findViewById(R.id.tv_lt_addgroup_item);
        }
    }

}
