/*
 * Lists the user's saved addresses page by page and lets the user pick, edit, add or delete one.
 * initResume reloads from page 1, and the swipe list's load-more listener requests the next page.
 * The presenter answers through onAddressSuccess or onAddressFailed, whose isLoad flag tells a
 * refresh from an append. The inner AddressAdapter shares the mData list: picking a row posts the
 * bean on the default EventBus and closes the screen, while delete asks the presenter to remove it
 * and drops it from the list at once.
 */
package com.bellanix.zs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellanix.zs.R;
import com.bellanix.zs.base.BaseAdapter;
import com.bellanix.zs.base.XActivity;
import com.bellanix.zs.model.AddressModel;
import com.bellanix.zs.ui.presenter.AddressPresenter;
import com.bellanix.zs.ui.view.IAddressView;
import com.bellanix.zs.utils.Navigation;
import com.bellanix.zs.utils.SpUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 收货地址管理：选中的地址通过EventBus交给结算页面
 */
public class AddressManagerActivity extends XActivity<AddressPresenter> implements IAddressView {
    private SwipeMenuRecyclerView addressList;
    private TextView empty;
    private AddressAdapter adapter;
    /**
     * The adapter holds this same list object after setData, so removals made in the adapter also
     * change it.
     */
    private List<AddressModel.DataBean> mData = new ArrayList<>();
    /**
     * Last requested page, starting at 1.
     */
    private int page = 1;

    public static Intent createIntent(Context context) {
        return new Intent(context, AddressManagerActivity.class);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_address_manager;
    }

    @Override
    protected AddressPresenter createPresenter() {
        return new AddressPresenter(this);
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title_name)).setText("收货地址");
        addressList = findViewById(R.id.rv_address);
        empty = findViewById(R.id.tv_address_list_empty);
        addressList.setLayoutManager(new LinearLayoutManager(this));
        addressList.useDefaultLoadMore();
        addressList.setLoadMoreListener(() -> {
            // The page is raised before the request, and a failed load lowers it again. With page
            // 2 loaded, a failed request for page 3 leaves page at 2, so the next attempt asks for
            // 3 again.
            page++;
            mvpPresenter.getAddressInfo(SpUtils.getString(this, "user_id", ""), page, true);
        });
        adapter = new AddressAdapter();
        addressList.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_address_add).setOnClickListener(v ->
                Navigation.getInstance().startAddAddressActivity(this, null));
    }

    @Override
    public void initResume() {
        super.initResume();
        // A refresh restarts at page 1 with isLoad false, so the reply replaces the rows instead
        // of appending.
        page = 1;
        mvpPresenter.getAddressInfo(SpUtils.getString(this, "user_id", ""), page, false);
    }

    @Override
    public void onAddressSuccess(AddressModel model, boolean isLoad) {
        if (!isLoad) {
            mData.clear();
        }
        mData.addAll(model.getData());
        adapter.setData(mData);
        // After a success, paging stays open with more data expected; only a failure passes the
        // values that end load-more.
        addressList.loadMoreFinish(false, true);
        empty.setVisibility(mData.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onAddressFailed(boolean isLoad) {
        // A failed load-more keeps the rows already shown; a failed refresh clears them and shows
        // the empty hint.
        if (isLoad) {
            page--;
            addressList.loadMoreFinish(true, false);
        } else {
            mData.clear();
            adapter.setData(mData);
            addressList.loadMoreFinish(true, false);
            empty.setVisibility(View.VISIBLE);
        }
    }

    private class AddressAdapter extends BaseAdapter<AddressAdapter.AddressViewHolder> {
        private List<AddressModel.DataBean> data;

        public void setData(List<AddressModel.DataBean> data) {
            this.data = data;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public AddressViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new AddressViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_address, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull AddressViewHolder holder, int i) {
            AddressModel.DataBean bean = data.get(i);
            holder.name.setText(bean.getReceiver());
            holder.phone.setText(bean.getMobile());
            holder.address.setText(bean.getAddress());
            // Picking posts the bean on the default EventBus, so subscribers for
            // AddressModel.DataBean receive it, and then this screen closes.
            holder.itemView.setOnClickListener(v -> {
                EventBus.getDefault().post(bean);
                finish();
            });
            holder.edit.setOnClickListener(v ->
                    Navigation.getInstance().startAddAddressActivity(AddressManagerActivity.this, bean));
            holder.delete.setOnClickListener(v -> {
                // Removal is requested and the row is dropped locally without waiting for the
                // reply. remove matches by equals, and the empty hint is updated from the
                // remaining rows.
                mvpPresenter.deleteAddress(bean.getId());
                data.remove(bean);
                notifyDataSetChanged();
                empty.setVisibility(data.size() == 0 ? View.VISIBLE : View.GONE);
            });
        }

        @Override
        public int getItemCount() {
            // No rows until setData is first called.
            return data == null ? 0 : data.size();
        }

        class AddressViewHolder extends RecyclerView.ViewHolder {
            TextView name;
            TextView phone;
            TextView address;
            TextView edit;
            TextView delete;

            AddressViewHolder(@NonNull View itemView) {
                super(itemView);
                name = itemView.findViewById(R.id.tv_address_name);
                phone = itemView.findViewById(R.id.tv_address_phone);
                address = itemView.findViewById(R.id.tv_address_content);
                edit = itemView.findViewById(R.id.tv_address_edit);
                delete = itemView.findViewById(R.id.tv_address_delete);
            }
        }
    }
}
