/*
 * Renders one of four mall lists, chosen by the int type from the constructor. Type 1 shows
 * HMallModel products, 2 shows SeckillModel group entries, 3 shows SeckillListModel items, and 4
 * inflates mall_lick_item rows but binds nothing. Each of types 1 to 3 reads its own data field,
 * filled by its own setter (setDate, setGData, setSeckillData). getItemCount, onCreateViewHolder
 * and onBindViewHolder all switch on the same type, so only the matching field is read. Taps open
 * product screens through Navigation, with an id and flags that depend on whether the item is an
 * open group, a seckill or neither.
 */
package com.bellanix.zs.adapter;

import android.content.Context;
import android.graphics.Paint;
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
import com.bellanix.zs.model.HMallModel;
import com.bellanix.zs.model.SeckillListModel;
import com.bellanix.zs.model.SeckillModel;
import com.bellanix.zs.utils.AppUtils;
import com.bellanix.zs.utils.Navigation;
import com.bellanix.zs.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class MyMallAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Fixed at construction; it decides the layout, the data source and the row count.
     */
    private int type;
    /**
     * Only data is created up front. list and groupList stay null until their setters run, and
     * getItemCount treats null as zero rows.
     */
    private List<HMallModel.DataBean> data;
    private List<SeckillListModel> list;
    private List<SeckillModel.DataBean.GroupListBean> groupList;

    public MyMallAdapter(int type) {
        this.type = type;
        data = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // The view-type argument is ignored, so every row of one adapter uses the same holder
        // class. Types outside 1 to 4 fall through to return null.
        switch (type) {
            case 1:
                return new MallDiscountViewHolder(
                        LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.home_brand_item, parent, false));
            case 2:
                return new MallBrandViewHolder(
                        LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.limitedtime_group_item, parent, false));
            case 3:
                return new MallShopViewHolder(
                        LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.mall_shop_item, parent, false));
            case 4:
                return new MallLikeViewHolder(
                        LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.mall_lick_item, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        switch (type) {
            case 1:
                // With no items there is nothing to bind, so the method returns before
                // data.get(i).
                if (data.size() == 0) {
                    return;
                }
                final HMallModel.DataBean dataBean = data.get(i);
                // The cover is requested twice, first through setImage with rounded corners and
                // then through the plain Glide call. A later into() on the same ImageView replaces
                // the earlier request for it, so the second, untransformed load is the one that
                // applies.
                final MallDiscountViewHolder disViewHolder = (MallDiscountViewHolder) viewHolder;
                //复用set方法设置图片
                setImage(disViewHolder.itemView.getContext(), dataBean.getProductImg(), disViewHolder.cover, R.mipmap.holder_cover);
                //使用glide
                Glide.with(disViewHolder.itemView.getContext())
                        .load(dataBean.getProductImg())
                        .apply(new RequestOptions().error(R.mipmap.holder_cover)
                                .placeholder(R.mipmap.holder_cover))
                        .into(disViewHolder.cover);
                disViewHolder.name.setText(dataBean.getProductName());
                disViewHolder.des.setText(dataBean.getParticulars());
                // The price shown follows this order: an open group (isopen 1) shows the group
                // price and the label "N人成团"; otherwise a seckill (isseckill 1) shows
                // seckillprice; otherwise the discounted price is shown. For example, isopen 0 and
                // isseckill 1 gives "¥" + seckillprice with the group label hidden. INVISIBLE
                // keeps the label's space, so row heights stay equal.
                if (dataBean.getIsopen() == 1) {
                    disViewHolder.price.setText("¥" + dataBean.getGroupPrice());
                    disViewHolder.group.setText(dataBean.getGroupCount() + "人成团");
                    disViewHolder.group.setVisibility(View.VISIBLE);
                } else if (dataBean.getIsseckill() == 1) {
                    disViewHolder.price.setText("¥" + dataBean.getSeckillprice());
                    disViewHolder.group.setVisibility(View.INVISIBLE);
                } else {
                    disViewHolder.price.setText("¥" + dataBean.getDiscountedPrice());
                    disViewHolder.group.setVisibility(View.INVISIBLE);
                }
                // The original price is always shown and struck through. setFlags replaces the
                // paint's whole flag set with the strike-through flag.
                disViewHolder.disprice.setText("¥" + dataBean.getOriginalPrice());
                disViewHolder.disprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                // GONE removes the rebate view and its space from every type-1 row.
                disViewHolder.rebate.setVisibility(View.GONE);
                // Uses the same order as the price. An open group calls startShopActivity(id, 1,
                // 1), a seckill opens goods details, and anything else calls startShopActivity(id,
                // 0, 1). The second argument follows isopen.
                disViewHolder.itemView.setOnClickListener(v -> {
                    if (dataBean.getIsopen() == 1) {
                        Navigation.getInstance().startShopActivity(
                                disViewHolder.itemView.getContext(),
                                dataBean.getId(), 1, 1
                        );
                    } else if (dataBean.getIsseckill() == 1) {
                        Navigation.getInstance().startGoodsDesActivity(
                                disViewHolder.itemView.getContext(),
                                dataBean.getId()
                        );
                    } else {
                        Navigation.getInstance().startShopActivity(
                                disViewHolder.itemView.getContext(),
                                dataBean.getId(), 0, 1
                        );
                    }
                });
                break;
            case 2:
                final MallBrandViewHolder brandViewHolder = (MallBrandViewHolder) viewHolder;
                // groupList must have been set through setGData; getItemCount uses its size, so i
                // is always in range.
                final SeckillModel.DataBean.GroupListBean groupListBean = groupList.get(i);
                //使用glide
                Glide.with(brandViewHolder.itemView.getContext())
                        .load(groupListBean.getProductImg())
                        .apply(new RequestOptions().error(R.mipmap.holder_cover)
                                .placeholder(R.mipmap.holder_cover))
                        .into(brandViewHolder.cover);
                brandViewHolder.price.setText("¥" + groupListBean.getGroupPrice());
                // The original price is shown without the ¥ prefix and then passed to
                // AppUtils.addLine.
                brandViewHolder.oprice.setText(groupListBean.getOriginalPrice() + "");
                brandViewHolder.title.setText(groupListBean.getProductName());
                AppUtils.addLine(brandViewHolder.oprice);
                // endtime is a string. When it is non-empty it is parsed as a long, and a
                // non-numeric value makes Long.parseLong throw NumberFormatException. A null or
                // empty endtime clears the text, so a reused holder does not keep another row's
                // time.
                String endtime = groupListBean.getEndtime();
                if (endtime != null && !endtime.equals("")) {
                    brandViewHolder.state.setText("截止时间：" + StringUtils.formatDate(Long.parseLong(endtime)));
                } else {
                    brandViewHolder.state.setText("");
                }
                // Only the action view is clickable here, not the whole row. isopen is a string
                // compared with "1" (type 1 compares an int), and it must be non-null.
                brandViewHolder.action.setOnClickListener(v -> {
                    if (groupListBean.getIsopen().equals("1")) {//已开团
                        Navigation.getInstance().startShopActivity(
                                brandViewHolder.itemView.getContext(),
                                groupListBean.getId(), 1, 1
                        );
                    } else {
                        Navigation.getInstance().startShopActivity(
                                brandViewHolder.itemView.getContext(),
                                groupListBean.getId(), 0, 1
                        );
                    }
                });
                break;
            case 3:
                // list must have been set through setSeckillData before any type-3 rows are bound.
                final SeckillListModel seckillListModel = list.get(i);
                final MallShopViewHolder shopViewHolder = (MallShopViewHolder) viewHolder;
                Glide.with(shopViewHolder.itemView.getContext())
                        .load(seckillListModel.getProductImg())
                        .apply(new RequestOptions().error(R.mipmap.holder_cover)
                                .placeholder(R.mipmap.holder_cover))
                        .into(shopViewHolder.cover);
                // Both prices are shown as bare numbers, without a currency prefix.
                shopViewHolder.price.setText(seckillListModel.getDiscountedPrice() + "");
                shopViewHolder.oprice.setText(seckillListModel.getOriginalPrice() + "");
                AppUtils.addLine(shopViewHolder.oprice);
                shopViewHolder.itemView.setOnClickListener(v -> {
                    // The whole SeckillListModel is passed to the details screen, not just an id.
                    Navigation.getInstance().startLimitGoodsDesActivity(shopViewHolder.itemView.getContext(), seckillListModel);
                });
                break;
            // Type-4 rows keep whatever their inflated layout shows; nothing is bound.
            case 4:
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Types 1 to 3 each count their own field, with null counting as zero. Any other type,
        // including 4, reports 3 rows.
        if (type == 1) {
            return data != null ? data.size() : 0;
        } else if (type == 3) {
            return list != null ? list.size() : 0;
        } else if (type == 2) {
            return groupList != null ? groupList.size() : 0;
        }
        return 3;
    }

    /**
     * Copies the elements into the internal list, so the caller's list is not kept. A null
     * argument makes addAll throw.
     */
    public void setDate(List<HMallModel.DataBean> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Unlike setDate, this and setGData keep the caller's list object itself, so later changes to
     * it show after the next notify.
     */
    public void setSeckillData(List<SeckillListModel> data) {
        this.list = data;
        notifyDataSetChanged();
    }

    public void setGData(List<SeckillModel.DataBean.GroupListBean> groupData) {
        this.groupList = groupData;
        notifyDataSetChanged();
    }

    /**
     * Created for type 4; its fields are looked up, but binding never sets them.
     */
    private class MallLikeViewHolder extends RecyclerView.ViewHolder {
        ImageView cover;
        TextView des;
        TextView price;

        public MallLikeViewHolder(View root) {
            super(root);
            cover = root.findViewById(R.id.brand_bg_item);
            des = root.findViewById(R.id.brand_name_item);
            price = root.findViewById(R.id.brand_price_item);
        }
    }

    private class MallShopViewHolder extends RecyclerView.ViewHolder {
        ImageView cover;
        TextView price, oprice;

        public MallShopViewHolder(View root) {
            super(root);
            cover = root.findViewById(R.id.iv_ggroup_cover);
            price = root.findViewById(R.id.tv_ggroup_price);
            oprice = root.findViewById(R.id.tv_ggroup_oprice);
        }
    }

    /**
     * The field initialisers run after super(root) returns, so itemView is already set when
     * findViewById is called. The field named type hides the adapter's int type inside this class.
     */
    private class MallBrandViewHolder extends RecyclerView.ViewHolder {
        ImageView cover = itemView.findViewById(R.id.iv_lt_group_cover_item);
        TextView type = itemView.findViewById(R.id.tv_lt_group_state_item);
        TextView title = itemView.findViewById(R.id.tv_lt_group_name_item);
        TextView price = itemView.findViewById(R.id.tv_lt_group_price);
        TextView oprice = itemView.findViewById(R.id.tv_lt_oprice_group);
        TextView state = itemView.findViewById(R.id.tv_lt_time_item);
        TextView action = itemView.findViewById(R.id.tv_lt_addgroup_item);

        public MallBrandViewHolder(View root) {
            super(root);
        }
    }

    /**
     * rebate is found here, and type-1 binding hides it with GONE every time.
     */
    private class MallDiscountViewHolder extends RecyclerView.ViewHolder {
        ImageView cover;
        TextView name, price, disprice, group, rebate, des;

        public MallDiscountViewHolder(View root) {
            super(root);
            cover = root.findViewById(R.id.brand_bg_item);
            name = root.findViewById(R.id.brand_name_item);
            price = root.findViewById(R.id.brand_price_item);
            des = root.findViewById(R.id.brand_des_item);
            disprice = root.findViewById(R.id.discountprice);
            group = root.findViewById(R.id.brand_group_count);
            rebate = root.findViewById(R.id.tv_mall_rebate);
        }
    }

    /**
     * Center-crops, rounds the corners with radius 10, and shows holcer while loading and on
     * error, caching all versions on disk. holcer is unboxed to an int for error and placeholder,
     * so it must be non-null.
     */
    private void setImage(Context context, String imageUrl, ImageView imageView, Integer holcer) {
        RequestOptions requestOptions = new RequestOptions()
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(10)))
                .error(holcer)
                .placeholder(holcer)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(imageUrl).apply(requestOptions).into(imageView);
    }

}
