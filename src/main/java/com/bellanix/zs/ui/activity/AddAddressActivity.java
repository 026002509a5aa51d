/*
 * One screen both adds and edits a delivery address. createIntent puts the address fields into
 * extras only when a bean is given. initView treats a present ID extra as edit mode, setting the
 * title and prefilling the fields. save validates the trimmed inputs, builds a SaveAddressBean
 * with the stored user id, and calls saveAddress or updateAddress. The presenter answers through
 * ICodeView, and success closes the screen.
 */
package com.bellanix.zs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.bellanix.zs.R;
import com.bellanix.zs.base.XActivity;
import com.bellanix.zs.model.AddressModel;
import com.bellanix.zs.model.bean.SaveAddressBean;
import com.bellanix.zs.ui.presenter.AddAddressPresenter;
import com.bellanix.zs.ui.view.ICodeView;
import com.bellanix.zs.utils.SpUtils;

/**
 * 新增/编辑收货地址
 */
public class AddAddressActivity extends XActivity<AddAddressPresenter> implements ICodeView {
    private EditText receiver;
    private EditText mobile;
    private EditText address;
    //编辑的地址id，新增时为空
    private String addressId;

    public static Intent createIntent(Context context, AddressModel.DataBean data) {
        Intent intent = new Intent(context, AddAddressActivity.class);
        // With a null bean no extras are set, so the screen opens in add mode. A bean whose id is
        // null also ends in add mode, since getStringExtra then returns null.
        if (data != null) {
            intent.putExtra("ID", data.getId());
            intent.putExtra("RECEIVER", data.getReceiver());
            intent.putExtra("MOBILE", data.getMobile());
            intent.putExtra("ADDRESS", data.getAddress());
        }
        return intent;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_add_address;
    }

    @Override
    protected AddAddressPresenter createPresenter() {
        return new AddAddressPresenter(this);
    }

    @Override
    protected void initView() {
        TextView title = findViewById(R.id.tv_title_name);
        receiver = findViewById(R.id.et_address_receiver);
        mobile = findViewById(R.id.et_address_mobile);
        address = findViewById(R.id.et_address_detail);
        Intent intent = getIntent();
        addressId = intent.getStringExtra("ID");
        if (addressId == null) {
            title.setText("新增收货地址");
        } else {
            title.setText("编辑收货地址");
            receiver.setText(intent.getStringExtra("RECEIVER"));
            mobile.setText(intent.getStringExtra("MOBILE"));
            address.setText(intent.getStringExtra("ADDRESS"));
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_address_save).setOnClickListener(v -> save());
    }

    private void save() {
        // Values are trimmed, so whitespace-only input counts as empty. Checks stop at the first
        // empty field, in the order receiver, phone, address: with both receiver and phone blank,
        // only the receiver prompt appears.
        String name = receiver.getText().toString().trim();
        String phone = mobile.getText().toString().trim();
        String detail = address.getText().toString().trim();
        if (name.equals("")) {
            Toast.makeText(this, "请输入收货人", Toast.LENGTH_SHORT).show();
            return;
        }
        if (phone.equals("")) {
            Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (detail.equals("")) {
            Toast.makeText(this, "请输入详细地址", Toast.LENGTH_SHORT).show();
            return;
        }
        SaveAddressBean bean = new SaveAddressBean();
        bean.setUserId(SpUtils.getString(this, "user_id", ""));
        bean.setReceiver(name);
        bean.setMobile(phone);
        bean.setAddress(detail);
        // Only the edit path sets the id, which is what separates an update from a new address.
        if (addressId == null) {
            mvpPresenter.saveAddress(bean);
        } else {
            bean.setId(addressId);
            mvpPresenter.updateAddress(bean);
        }
    }

    @Override
    public void onCodeSuccess() {
        Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onCodeFailed(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
