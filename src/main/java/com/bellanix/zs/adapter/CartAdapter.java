/*
 * Renders a shopping cart as rows of shop groups, each with a group checkbox, the shop name and a
 * nested RecyclerView of that group's products. Every bind builds a fresh MyChildAdapter for the
 * group's cart list and passes its child events up with the group position added: check changes go
 * to CheckInterface and quantity changes go to ModifyCountInterface. Both interfaces are set from
 * outside through their setters. setGroupData replaces all groups and redraws.
 */
package com.bellanix.zs.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bellanix.zs.R;
import com.bellanix.zs.model.GroupInfo;
import com.bellanix.zs.model.ProductInfo;
import com.bellanix.zs.ui.view.CheckInterface;
import com.bellanix.zs.ui.view.ModifyCountInterface;

import java.util.ArrayList;
import java.util.List;

public class CartAdapter extends RecyclerView.Adapter<CartAdapter.MyGroupViewHolder> {
    private List<GroupInfo> groupBeans = new ArrayList<>();
    private Context context;
    private CheckInterface checkInterface;
    private ModifyCountInterface modifyCountInterface;
    private static final String TAG = "";

    public ModifyCountInterface getModifyCountInterface() {
        return modifyCountInterface;
    }

    public void setModifyCountInterface(ModifyCountInterface modifyCountInterface) {
        this.modifyCountInterface = modifyCountInterface;
    }

    public void setCheckInterface(CheckInterface checkInterface) {
        this.checkInterface = checkInterface;
    }

    public CheckInterface getCheckInterface() {
        return checkInterface;
    }

    public CartAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public MyGroupViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cart_group_item, viewGroup, false);
        return new MyGroupViewHolder(v);

    }

    @Override
    public void onBindViewHolder(@NonNull MyGroupViewHolder vHolder, int position) {
        GroupInfo groupBean = groupBeans.get(position);

        vHolder.gName.setText(groupBean.getShopName());
        // A new layout manager and child adapter are made on every bind, so a recycled row never
        // keeps the previous group's products.
        vHolder.goods.setLayoutManager(new LinearLayoutManager(vHolder.itemView.getContext()));
        MyChildAdapter myChildAdapter = new MyChildAdapter(groupBean.getCartlist());
        vHolder.goods.setAdapter(myChildAdapter);

        myChildAdapter.setListener(new MyChildAdapter.IChildClickListener() {
            @Override
            public void childListener(int childPositon, boolean isChecked) {
                // Child events carry only the child index, so the group position from this bind is
                // added to let the receiver find the product, as getChild does.
                checkInterface.checkChild(position, childPositon, isChecked);

            }

            @Override
            public void doChildIncrease(int childPosition, boolean b) {
                modifyCountInterface.doIncrease(position, childPosition, b);

            }

            @Override
            public void doChildDecrease(int childPosition, boolean b) {
                modifyCountInterface.doDecrease(position, childPosition, b);

            }

            @Override
            public void doClear() {
                // Clearing a group removes it and redraws every row, so the remaining rows are
                // bound again with their new positions.
                groupBeans.remove(position);
                CartAdapter.this.notifyDataSetChanged();
            }
        });

        vHolder.state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The model is updated before the callback, so a receiver that reads isChoosed
                // sees the new state.
                groupBean.setChoosed(((CheckBox) v).isChecked());//sync checkbox status

                if (checkInterface != null) {
                    checkInterface.checkGroup(position, ((CheckBox) v).isChecked());
                }
            }
        });
        // Runs on every bind so that a recycled checkbox shows this group's stored state and not
        // the one from its previous group.
        vHolder.state.setChecked(groupBean.isChoosed());

    }

    @Override
    public int getItemCount() {
        return groupBeans != null ? groupBeans.size() : 0;
    }

    /**
     * Finds one product by group index and child index. The cast expects every cart list entry to
     * be a ProductInfo, and an index out of range throws.
     */
    public ProductInfo getChild(int groupPosition, int childPosition) {//obtain single data
        return (ProductInfo) groupBeans.get(groupPosition).getCartlist().get(childPosition);
    }

    //region self defined method

    public void setGroupData(List<GroupInfo> userBeans) {
        groupBeans.clear();
        groupBeans.addAll(userBeans);
        notifyDataSetChanged();
    }
    //endregion
   public class MyGroupViewHolder extends RecyclerView.ViewHolder {
        CheckBox state;
        TextView gName;

        RecyclerView goods;

        public MyGroupViewHolder(@NonNull View itemView) {
            super(itemView);
            gName = itemView.findViewById(R.id.cart_group_name_item);
            goods = itemView.findViewById(R.id.rv_cart_child_item);
            state = itemView.findViewById(R.id.iv_cart_normal);
        }
    }

}
