/*
 * Shows the user's cart grouped by shop, tracks which products are chosen and in what quantity,
 * and sends the chosen ones to checkout. Pages of cart data arrive through onCartSuccess, which
 * either rebuilds or extends the shared groups list that the adapter draws. The adapter reports
 * checkbox and count changes through CheckInterface and ModifyCountInterface. Each handler first
 * drops emptied shops, then changes the data, redraws and calls calculate, which keeps the total
 * and the select-all box in step with the data. settle copies the chosen products of each shop
 * into the checkout intent.
 */
package com.bellanix.zs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.bellanix.zs.R;
import com.bellanix.zs.adapter.CartAdapter;
import com.bellanix.zs.base.XActivity;
import com.bellanix.zs.model.CartModel;
import com.bellanix.zs.model.GroupInfo;
import com.bellanix.zs.model.ProductInfo;
import com.bellanix.zs.ui.presenter.CartPresenter;
import com.bellanix.zs.ui.view.CheckInterface;
import com.bellanix.zs.ui.view.ICartView;
import com.bellanix.zs.ui.view.ModifyCountInterface;
import com.bellanix.zs.utils.SpUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 购物车
 */
public class CartActivity extends XActivity<CartPresenter> implements ICartView, CheckInterface, ModifyCountInterface {
    private SwipeRefreshLayout refreshLayout;
    private SwipeMenuRecyclerView cartList;
    private CheckBox allCheck;
    private TextView total;
    private TextView empty;
    private CartAdapter adapter;
    /**
     * Passed to the adapter through setGroupData and changed in place by the handlers below;
     * adapter positions are used as indexes into it.
     */
    private List<GroupInfo> groups = new ArrayList<>();
    /**
     * Last page requested; load-more raises it before the request, and a failed load-more steps it
     * back.
     */
    private int page = 1;
    private String userId;

    public static Intent createIntent(Context context) {
        return new Intent(context, CartActivity.class);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_cart;
    }

    @Override
    protected CartPresenter createPresenter() {
        return new CartPresenter(this);
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title_name)).setText("购物车");
        refreshLayout = findViewById(R.id.refresh_cart);
        cartList = findViewById(R.id.rv_cart);
        allCheck = findViewById(R.id.cb_cart_all);
        total = findViewById(R.id.tv_cart_total);
        empty = findViewById(R.id.tv_cart_empty);
        userId = SpUtils.getString(this, "user_id", "");

        cartList.setLayoutManager(new LinearLayoutManager(this));
        cartList.useDefaultLoadMore();
        cartList.setLoadMoreListener(() -> {
            page++;
            mvpPresenter.getCart(userId, page, true);
        });
        adapter = new CartAdapter(this);
        adapter.setCheckInterface(this);
        adapter.setModifyCountInterface(this);
        cartList.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(() -> {
            page = 1;
            mvpPresenter.getCart(userId, page, false);
        });
        mvpPresenter.getCart(userId, page, false);
        calculate();
    }

    @Override
    public void initListener() {
        super.initListener();
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
        // Pushes the box's new state down to every shop and product. calculate then rederives the
        // box from the data, which turns it back off for an empty cart.
        allCheck.setOnClickListener(v -> {
            boolean checked = allCheck.isChecked();
            for (GroupInfo group : groups) {
                group.setChoosed(checked);
                for (ProductInfo product : group.getCartlist()) {
                    product.setChoosed(checked);
                }
            }
            adapter.notifyDataSetChanged();
            calculate();
        });
        findViewById(R.id.tv_cart_pay).setOnClickListener(v -> settle());
    }

    @Override
    public void onCartSuccess(List<CartModel.DataBean> data, boolean isLoad) {
        refreshLayout.setRefreshing(false);
        // A refresh (isLoad false) replaces the list; a load-more appends to it.
        if (!isLoad) {
            groups.clear();
        }
        for (CartModel.DataBean bean : data) {
            // Shops whose cart list is null or empty are never added.
            if (bean.getCartlist() == null || bean.getCartlist().size() == 0) {
                continue;
            }
            GroupInfo group = new GroupInfo();
            group.setShopName(bean.getShopName());
            group.setCartlist(bean.getCartlist());
            groups.add(group);
        }
        adapter.setGroupData(groups);
        // An empty page tells the load-more footer there is no more data; any non-empty page
        // allows another load.
        cartList.loadMoreFinish(data.size() == 0, data.size() > 0);
        empty.setVisibility(groups.size() == 0 ? View.VISIBLE : View.GONE);
        calculate();
    }

    @Override
    public void onCartFailed(String msg, boolean isLoad) {
        refreshLayout.setRefreshing(false);
        if (isLoad) {
            // Undoes the increment made by the load-more listener, so the next attempt asks for
            // the same page again.
            page--;
            cartList.loadMoreFinish(true, false);
        } else {
            // A failed refresh clears the cart and shows the empty view rather than keeping the
            // old data.
            groups.clear();
            adapter.setGroupData(groups);
            empty.setVisibility(View.VISIBLE);
            calculate();
        }
    }

    @Override
    public void checkGroup(int groupPosition, boolean isChecked) {
        syncGroups();
        GroupInfo group = groups.get(groupPosition);
        // Pushes isChecked to each product of the group; calculate then rederives the select-all
        // box.
        for (ProductInfo product : group.getCartlist()) {
            product.setChoosed(isChecked);
        }
        adapter.notifyDataSetChanged();
        calculate();
    }

    @Override
    public void checkChild(int groupPosition, int childPosition, boolean isChecked) {
        syncGroups();
        GroupInfo group = groups.get(groupPosition);
        // The group counts as chosen only when none of its products is unchosen, e.g. with 2 of 3
        // chosen it stays unchosen.
        boolean all = true;
        for (ProductInfo product : group.getCartlist()) {
            if (!product.isChoosed()) {
                all = false;
                break;
            }
        }
        group.setChoosed(all);
        adapter.notifyDataSetChanged();
        calculate();
    }

    @Override
    public void doIncrease(int groupPosition, int childPosition, boolean isChecked) {
        syncGroups();
        // The product is read from the adapter at the reported positions; isChecked is not used.
        ProductInfo product = adapter.getChild(groupPosition, childPosition);
        product.setCount(product.getCount() + 1);
        adapter.notifyDataSetChanged();
        calculate();
    }

    @Override
    public void doDecrease(int groupPosition, int childPosition, boolean isChecked) {
        syncGroups();
        ProductInfo product = adapter.getChild(groupPosition, childPosition);
        // The count never drops below 1; a tap at 1 is ignored and nothing is redrawn.
        if (product.getCount() <= 1) {
            return;
        }
        product.setCount(product.getCount() - 1);
        adapter.notifyDataSetChanged();
        calculate();
    }

    //列表中删光商品的店铺已被移除，保持与列表一致
    private void syncGroups() {
        for (int i = groups.size() - 1; i >= 0; i--) {
            if (groups.get(i).getCartlist().size() == 0) {
                groups.remove(i);
            }
        }
    }

    //选中商品的合计价格
    private BigDecimal calculate() {
        BigDecimal sum = new BigDecimal("0");
        // Starts true only when at least one shop exists, so an empty cart leaves select-all
        // unchecked; any unchosen product clears it.
        boolean all = groups.size() > 0;
        for (GroupInfo group : groups) {
            for (ProductInfo product : group.getCartlist()) {
                if (product.isChoosed()) {
                    // Each chosen line adds money times count, built from the string form of
                    // money; e.g. money 12.5 with count 3 adds 37.5.
                    sum = sum.add(new BigDecimal(String.valueOf(product.getMoney())).multiply(new BigDecimal(product.getCount())));
                } else {
                    all = false;
                }
            }
        }
        allCheck.setChecked(all);
        // toPlainString keeps the total out of exponent notation.
        total.setText("合计：¥ " + sum.toPlainString());
        return sum;
    }

    //去结算：每个店铺选中的商品
    private void settle() {
        syncGroups();
        // Builds new GroupInfo objects holding only the chosen products, so the cart's own groups
        // stay untouched; shops with nothing chosen are left out.
        ArrayList<GroupInfo> carts = new ArrayList<>();
        for (GroupInfo group : groups) {
            List<ProductInfo> chosen = new ArrayList<>();
            for (ProductInfo product : group.getCartlist()) {
                if (product.isChoosed()) {
                    chosen.add(product);
                }
            }
            if (chosen.size() > 0) {
                GroupInfo order = new GroupInfo();
                order.setShopName(group.getShopName());
                order.setCartlist(chosen);
                carts.add(order);
            }
        }
        if (carts.size() == 0) {
            Toast.makeText(this, "请选择要结算的商品", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(this, OrderPayActivity.class);
        // The ArrayList goes in as a Serializable extra, so its GroupInfo and product elements
        // must be serializable.
        intent.putExtra("CART", carts);
        // Recomputing the total here also refreshes the on-screen total and the select-all box.
        intent.putExtra("TOTAL", calculate().toPlainString());
        startActivity(intent);
    }
}
