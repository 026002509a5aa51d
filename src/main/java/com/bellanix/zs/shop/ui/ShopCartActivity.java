/*
 * Shopping-cart screen backed by a ShopCartPresenter, which reports back through the ShopCartView
 * callbacks onCartSuccess and onCartFailed. initView sets the title and attaches a MyCartAdapter
 * to the cart list. Each cart row inflates cart_child_item and looks up its cover, name, price,
 * check box, quantity buttons and count. The back arrow in the title bar closes the screen.
 */
package com.bellanix.zs.shop.ui;

import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bellanix.zs.R;
import com.bellanix.zs.base.XActivity;
import com.bellanix.zs.model.ProductInfo;
import com.bellanix.zs.shop.ui.presenter.ShopCartPresenter;
import com.bellanix.zs.shop.ui.view.ShopCartView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;

public class ShopCartActivity extends
        XActivity<ShopCartPresenter> implements ShopCartView {

    @BindView(R.id.tv_title_name)
    TextView title;
    @BindView(R.id.refresh_cart)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.cart_list)
    SwipeMenuRecyclerView content;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_shop_cart;
    }

    @Override
    protected ShopCartPresenter createPresenter() {
        // The presenter gets this activity as its view, so its results arrive through the
        // callbacks below.
        return new ShopCartPresenter(this);
    }

    @Override
    protected void initView() {
        title.setText("购物车");
        content.setLayoutManager(new LinearLayoutManager(this));
        // A fresh adapter is created here and no reference to it is kept in a field.
        content.setAdapter(new MyCartAdapter());
    }

    @Override
    public void initListener() {
        super.initListener();
        findViewById(R.id.iv_title_back).setOnClickListener(view -> finish());
    }

    @Override
    public void onCartSuccess(List<ProductInfo> productInfos) {

    }

    @Override
    public void onCartFailed(String msg) {

    }

    private class MyCartAdapter extends RecyclerView.Adapter<MyCartAdapter.MyCartViewHolder> {


        @NonNull
        @Override
        public MyCartViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new MyCartViewHolder(LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.cart_child_item, viewGroup, false));
        }

        @Override
        public int getItemCount() {
            return 0;
        }

        @Override
        public void onBindViewHolder(@NonNull MyCartViewHolder myCartViewHolder, int i) {

        }


        /**
         * Looks up each row view once when the holder is created, so binding does not search the
         * row's view tree again.
         */
        public class MyCartViewHolder extends RecyclerView.ViewHolder {

            ImageView cover, add, reduce;
            TextView cName, cPrice, count;
            CheckBox checkBox;

            public MyCartViewHolder(@NonNull View itemView) {
                super(itemView);

                cover = (ImageView) itemView.findViewById(R.id.goods_child_cover_item);
                cName = (TextView) itemView.findViewById(R.id.goods_child_name_item);
                cPrice = (TextView) itemView.findViewById(R.id.goods_child_price_item);

                checkBox = (CheckBox) itemView.findViewById(R.id.check_box);

                add = (ImageView) itemView.findViewById(R.id.tv_add);
                reduce = (ImageView) itemView.findViewById(R.id.tv_reduce);
                count = (TextView) itemView.findViewById(R.id.tv_num);
            }
        }
    }
}
