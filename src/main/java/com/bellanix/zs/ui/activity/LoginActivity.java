/*
 * Logs the user in with a phone number plus either a password or an SMS code, and isCodeLogin
 * chooses the mode. Taps go through loginClick: the code button builds signed parameters for the
 * presenter's getCode, and the login button calls login, which checks the input and sends a
 * LoginBean. Presenter callbacks do the rest: onCodeSuccess starts a 50 second countdown that
 * blocks new code requests, and onLoginSuccess stores user_id and token in SpUtils and then closes
 * the screen.
 */
package com.bellanix.zs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellanix.zs.R;
import com.bellanix.zs.base.XActivity;
import com.bellanix.zs.model.LoginModel;
import com.bellanix.zs.model.RegisterModel;
import com.bellanix.zs.model.bean.LoginBean;
import com.bellanix.zs.ui.presenter.LoginPresenter;
import com.bellanix.zs.ui.view.ILoginView;
import com.bellanix.zs.utils.AppUtils;
import com.bellanix.zs.utils.MD5;
import com.bellanix.zs.utils.SpUtils;
import com.bellanix.zs.widget.downtime.view.CountdownListener;
import com.bellanix.zs.widget.downtime.view.CountdownTextView;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录：手机号+密码，或手机号+短信验证码
 */
public class LoginActivity extends XActivity<LoginPresenter> implements ILoginView {
    @BindView(R.id.et_login_phone_number)
    EditText phone;
    @BindView(R.id.et_login_pw)
    EditText pw;
    @BindView(R.id.tv_get_code)
    TextView code;
    @BindView(R.id.tv_login_code)
    TextView login_type;
    @BindView(R.id.et_register_input_code)
    EditText inputCode;
    @BindView(R.id.downtime)
    CountdownTextView downtime;
    //是否验证码登录
    private boolean isCodeLogin = false;
    //是否可以获取验证码
    private boolean isCode = true;

    public static Intent createIntent(Context context) {
        return new Intent(context, LoginActivity.class);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_login;
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected void initView() {
        // isCodeLogin starts false, so the screen opens in password mode.
        changeLoginType();
    }

    //切换密码登录与验证码登录
    private void changeLoginType() {
        // The countdown is hidden only in the password branch; the code branch leaves it as it is,
        // and only onCodeSuccess shows it.
        if (isCodeLogin) {
            login_type.setText("密码登录");
            pw.setVisibility(View.GONE);
            inputCode.setVisibility(View.VISIBLE);
            code.setVisibility(View.VISIBLE);
        } else {
            login_type.setText("验证码登录");
            pw.setVisibility(View.VISIBLE);
            inputCode.setVisibility(View.GONE);
            code.setVisibility(View.GONE);
            downtime.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @OnClick({R.id.tv_get_code, R.id.tv_login_code, R.id.tv_login_hei_back, R.id.tv_login_register,
            R.id.tv_forgot_pw, R.id.tv_normal_login})
    void loginClick(View view) {
        switch (view.getId()) {
            case R.id.tv_login_hei_back:
                finish();
                break;
            case R.id.tv_login_register:
                toClass(this, RegisterActivity.class);
                break;
            case R.id.tv_forgot_pw:
                toClass(this, ChangePassWordActivity.class);
                break;
            case R.id.tv_login_code:
                // Flips the mode and reapplies visibility; text already typed into the hidden
                // field stays but is not used by login.
                isCodeLogin = !isCodeLogin;
                changeLoginType();
                break;
            case R.id.tv_get_code:
                // isCode is false from the moment a request is sent until the countdown ends or
                // the request fails, so repeated taps only show a toast.
                if (isCode) {
                    String phoneNum = phone.getText().toString().trim();
                    if (phoneNum.equals("")) {
                        Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Cleared before the request goes out, so a second tap during the network call
                    // is refused as well.
                    isCode = false;
                    // One clock reading serves as both the timestamp parameter and part of the
                    // signed text, so the two always agree.
                    String timeStamp = String.valueOf(System.currentTimeMillis());
                    Map<String, String> params = new HashMap<>();
                    params.put("mobile", phoneNum);
                    params.put("types", "2");
                    params.put("companyId", "xiaohei");
                    params.put("timestamp", timeStamp);
                    // sign is MD5.Md5 over the phone number followed directly by the timestamp;
                    // for example, phone 123 and timestamp 456 hash the string 123456.
                    params.put("sign", MD5.Md5(phoneNum + timeStamp));
                    mvpPresenter.getCode(params);
                } else {
                    Toast.makeText(this, "验证码已发送，请勿多次触发", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_normal_login:
                login();
                break;
            default:
                break;
        }
    }

    private void login() {
        String phoneNum = phone.getText().toString().trim();
        String pass = pw.getText().toString().trim();
        String codes = inputCode.getText().toString().trim();
        // Checks run in order: the phone first, then the code or the password for the current
        // mode. The first empty one shows a toast and stops; trimming makes input of only spaces
        // count as empty.
        if (phoneNum.equals("")) {
            Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        LoginBean bean = new LoginBean();
        bean.setMobile(phoneNum);
        if (isCodeLogin) {
            if (codes.equals("")) {
                Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
                return;
            }
            bean.setCode(codes);
        } else {
            if (pass.equals("")) {
                Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
                return;
            }
            bean.setPassword(pass);
        }
        // Device details are attached in both modes; the device token falls back to an empty
        // string when none is stored.
        bean.setPhoneModel(AppUtils.getPhoneModel());
        bean.setDeviceToken(SpUtils.getString(this, "device_token", ""));
        bean.setDevicedId(AppUtils.getDevicedID(this));
        bean.setCompanyId("xiaohei");
        mvpPresenter.login(bean);
    }

    @Override
    public void onLoginSuccess(LoginModel.DataBean model) {
        // ProfessionActivity reads the user_id stored here from SpUtils when it calls resetPro.
        SpUtils.put(this, "user_id", model.getId());
        SpUtils.put(this, "token", model.getToken());
        Toast.makeText(this, "登录成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onLoginFailed(String error) {
        // The presenter's error text is shown as is; the fields and the mode stay unchanged, so
        // the user can retry.
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCodeSuccess() {
        Toast.makeText(this, getString(R.string.code_success), Toast.LENGTH_SHORT).show();
        code.setText("s后重试");
        downtime.setVisibility(View.VISIBLE);
        code.setTextColor(Color.parseColor("#a8a8a8"));
        // The deadline is now plus 50000 ms, so onStopTick runs and codes can be requested again
        // after 50 seconds.
        downtime.setCountdownDeadineTime(System.currentTimeMillis() + 50000)
                .setCountdownListener(new CountdownListener() {
                    @Override
                    public void onStartTick() {
                    }

                    @Override
                    public void onStopTick() {
                        code.setText("获取验证码");
                        code.setTextColor(Color.parseColor("#FF791A"));
                        downtime.setVisibility(View.GONE);
                        // Restoring isCode here is what lets the get-code button work again after
                        // the countdown.
                        isCode = true;
                    }

                    @Override
                    public void onTick(CountdownTextView countdown, long tickTime, long tickCount) {

                    }
                }).start();
    }

    @Override
    public void onCodeFailed(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
        // isCode is reset at once, so after a failure the user can request a code again without
        // waiting.
        isCode = true;
        if (downtime != null) {
            downtime.stop();
        }
    }

    @Override
    public void onRegisterSuccess(RegisterModel.DataBean model) {
    }

    @Override
    public void onRegisterFailed(String error) {
    }
}
