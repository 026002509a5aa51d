/*
 * Phone-number registration screen. Tapping the code button asks LoginPresenter for a verification
 * code; onCodeSuccess then starts a countdown, and the button works again when it ends. Tapping
 * create account, once both agreement boxes are checked, sends the phone, password, code and
 * device details as a RegisterBean. On success the returned user ID and token are saved to
 * preferences and the user-info screen opens. The login and loading callbacks of ILoginView do
 * nothing here.
 */
package com.bellanix.zs.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellanix.zs.R;
import com.bellanix.zs.YszcActivity;
import com.bellanix.zs.base.XActivity;
import com.bellanix.zs.model.LoginModel;
import com.bellanix.zs.model.RegisterModel;
import com.bellanix.zs.model.bean.RegisterBean;
import com.bellanix.zs.ui.presenter.LoginPresenter;
import com.bellanix.zs.ui.view.ILoginView;
import com.bellanix.zs.utils.AppUtils;
import com.bellanix.zs.utils.MD5;
import com.bellanix.zs.utils.SpUtils;
import com.bellanix.zs.v2.ProtocolActivity;
import com.bellanix.zs.v2.ui.login.VUserInfoActivity;
import com.bellanix.zs.widget.downtime.view.CountdownListener;
import com.bellanix.zs.widget.downtime.view.CountdownTextView;

import java.util.HashMap;
import java.util.Map;

public class RegisterActivity extends XActivity<LoginPresenter> implements ILoginView {
    @BindView(R.id.et_register_phone)
    EditText phone;
    @BindView(R.id.tv_register_code)
    TextView getCode;
    @BindView(R.id.et_register_input_code)
    EditText inputCode;
    @BindView(R.id.et_register_input_pw)
    EditText pw;
    @BindView(R.id.tv_register_create_count)
    TextView submit;
    @BindView(R.id.cb_yszc)
    CheckBox yszc;
    @BindView(R.id.cb_yhxy)
    CheckBox yhxy;
    @BindView(R.id.tv_downtime)
    CountdownTextView downtime;
    /**
     * Gate for the code button: cleared when a request is sent and set back when the countdown
     * ends or the request fails, so taps in between only show a toast.
     */
    private boolean isCode=true;
    @Override
    protected void initView() {
    }
    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.phone_register_hei;
    }

    @Override
    public void onLoginSuccess(LoginModel.DataBean model) {

    }

    @Override
    public void onLoginFailed(String error) {

    }
    @Override
    public void showLoading() {
    }
    @Override
    public void hideLoading() {
    }

    @OnClick({R.id.tv_register_create_count, R.id.tv_register_code,R.id.tv_login__heiback,R.id.tv_register_yszc,R.id.tv_register_protocol})
    void registerClick(View view){
        switch (view.getId()){
            case R.id.tv_register_create_count:
                // Both agreement checkboxes must be ticked; otherwise only a toast is shown and
                // nothing is sent.
                if (!yszc.isChecked()||!yhxy.isChecked()){
                    Toast.makeText(this,"请查阅用户协议及隐私政策",Toast.LENGTH_SHORT).show();
                    return;
                }
                // Inputs are trimmed, so leading or trailing spaces in the password are dropped; "
                // abc " is sent as "abc".
                String phoneNum = phone.getText().toString().trim();
                String pass = pw.getText().toString().trim();
                String codes = inputCode.getText().toString().trim();
                // Device model, stored device token and device ID come first; a missing
                // "device_token" or "pro" preference is sent as an empty string.
                mvpPresenter.registerUser(new RegisterBean(AppUtils.getPhoneModel(),
                        SpUtils.getString(this,"device_token",""),
                        AppUtils.getDevicedID(this),1,phoneNum,pass,codes,
                        SpUtils.getString(this,"pro","") ,"xiaohei"));
                break;
            case R.id.tv_register_code:
                if (isCode){
                    // Cleared before the request goes out, so a tap while it is pending hits the
                    // toast below instead of sending again.
                    isCode=false;
                    String phoneNum1 = phone.getText().toString().trim();
                    String timeStamp = String.valueOf(System.currentTimeMillis());
                    Map<String, String> params = new HashMap<>();
                    params.put("mobile", phoneNum1);
                    params.put("types", "1");
                    params.put("companyId", "xiaohei");
                    params.put("timestamp", timeStamp);
                    // The sign is the MD5 of the phone text followed by the timestamp digits;
                    // phone "123" and timestamp "456" hash "123456", and an empty phone hashes the
                    // timestamp alone.
                    params.put("sign", MD5.Md5(phoneNum1 + timeStamp));
                    mvpPresenter.getCode(params);
                }else {
                    Toast.makeText(this, "验证码已发送，请勿多次触发", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_login__heiback:
                finish();
                break;
            case R.id.tv_register_protocol:
                toClass(this, ProtocolActivity.class);
                break;
            case R.id.tv_register_yszc:
                toClass(this, YszcActivity.class);
                break;
            default:
                break;
        }
    }
    @Override
    public void onCodeSuccess() {
        Toast.makeText(this, getString(R.string.code_success), Toast.LENGTH_SHORT).show();
        getCode.setText("s后重试");
        downtime.setVisibility(View.VISIBLE);
        getCode.setTextColor(Color.parseColor("#a8a8a8"));
        // The deadline is 50000 ms, or 50 seconds, after now; onStopTick then restores the label
        // and color, hides the countdown and reopens the gate.
        downtime.setCountdownDeadineTime(System.currentTimeMillis() + 50000)
                .setCountdownListener(new CountdownListener() {
                    @Override
                    public void onStartTick() {
                    }
                    @Override
                    public void onStopTick() {
                        getCode.setText("获取验证码");
                        getCode.setTextColor(Color.parseColor("#FF791A"));
                        downtime.setVisibility(View.GONE);
                        isCode=true;
                    }

                    @Override
                    public void onTick(CountdownTextView countdown, long tickTime, long tickCount) {

                    }
                }).start();
    }

    @Override
    public void onCodeFailed(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
        // Resetting the gate lets the user request a code again right away.
        isCode=true;
        if (downtime!=null){
            downtime.stop();
        }
    }

    @Override
    public void onRegisterSuccess(RegisterModel.DataBean model) {
        // The returned ID is stored under "user_id", the key PayBankActivity reads to fill its
        // order token.
        SpUtils.put(this, "user_id", model.getId());
        SpUtils.put(this, "token", model.getToken());
        // This screen stays on the back stack, since finish is not called.
        startActivity(new Intent(this, VUserInfoActivity.class));
    }

    @Override
    public void onRegisterFailed(String error) {
        Toast.makeText(mActivity, error, Toast.LENGTH_SHORT).show();
    }
}
