/*
 * Resets the password using the phone number, an SMS code and a new password typed twice. The
 * get-code button sends a signed code request through the presenter. isCode then locks the button
 * until the request fails or the countdown started on success runs out. The submit button checks
 * the four fields in order and sends a ChangePwBean. The presenter answers through the IUpdateView
 * callbacks, and a successful change closes the screen.
 */
package com.bellanix.zs.ui.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.bellanix.zs.R;
import com.bellanix.zs.base.XActivity;
import com.bellanix.zs.model.bean.ChangePwBean;
import com.bellanix.zs.ui.presenter.UpdatePresenter;
import com.bellanix.zs.ui.view.IUpdateView;
import com.bellanix.zs.utils.MD5;
import com.bellanix.zs.utils.SpUtils;
import com.bellanix.zs.widget.downtime.view.CountdownListener;
import com.bellanix.zs.widget.downtime.view.CountdownTextView;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改密码/忘记密码：手机号+短信验证码设置新密码
 */
public class ChangePassWordActivity extends XActivity<UpdatePresenter> implements IUpdateView {
    private EditText phone;
    private EditText inputCode;
    private EditText pw;
    private EditText pwAgain;
    private TextView getCode;
    private CountdownTextView downtime;
    /**
     * Gate for code requests: true allows one; false rejects further taps with a toast until
     * onCodeFailed or the countdown's stop sets it back.
     */
    private boolean isCode = true;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_change_password;
    }

    @Override
    protected UpdatePresenter createPresenter() {
        return new UpdatePresenter(this);
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title_name)).setText("修改密码");
        phone = findViewById(R.id.et_change_phone);
        inputCode = findViewById(R.id.et_change_code);
        pw = findViewById(R.id.et_change_pw);
        pwAgain = findViewById(R.id.et_change_pw_again);
        getCode = findViewById(R.id.tv_change_get_code);
        downtime = findViewById(R.id.tv_change_downtime);
    }

    @Override
    public void initListener() {
        super.initListener();
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
        getCode.setOnClickListener(v -> {
            if (isCode) {
                String phoneNum = phone.getText().toString().trim();
                if (phoneNum.equals("")) {
                    Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Cleared before the request is sent, so a second tap while the request is still
                // in flight is already rejected.
                isCode = false;
                // The timestamp is sent as its own parameter and is also mixed into the signature.
                String timeStamp = String.valueOf(System.currentTimeMillis());
                Map<String, String> params = new HashMap<>();
                params.put("mobile", phoneNum);
                params.put("types", "3");
                params.put("companyId", "xiaohei");
                params.put("timestamp", timeStamp);
                // The signature is the lowercase hex MD5 of the phone number followed directly by
                // the timestamp, with no separator.
                params.put("sign", MD5.Md5(phoneNum + timeStamp));
                mvpPresenter.getCode(params);
            } else {
                Toast.makeText(this, "验证码已发送，请勿多次触发", Toast.LENGTH_SHORT).show();
            }
        });
        findViewById(R.id.tv_change_submit).setOnClickListener(v -> submit());
    }

    private void submit() {
        String phoneNum = phone.getText().toString().trim();
        String codes = inputCode.getText().toString().trim();
        // Both passwords are trimmed before they are compared, so leading and trailing spaces are
        // dropped from the password that is sent.
        String pass = pw.getText().toString().trim();
        String passAgain = pwAgain.getText().toString().trim();
        // The checks run in the order phone, code, password, match; the first failure shows its
        // toast and stops.
        if (phoneNum.equals("")) {
            Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (codes.equals("")) {
            Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (pass.equals("")) {
            Toast.makeText(this, "请输入新密码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!pass.equals(passAgain)) {
            Toast.makeText(this, "两次输入的密码不一致", Toast.LENGTH_SHORT).show();
            return;
        }
        ChangePwBean bean = new ChangePwBean();
        // The saved user_id goes in as the token and is empty when none is stored.
        bean.setToken(SpUtils.getString(this, "user_id", ""));
        bean.setCompanyId("xiaohei");
        bean.setMobile(phoneNum);
        bean.setCode(codes);
        bean.setPassword(pass);
        mvpPresenter.changePassWord(bean);
    }

    @Override
    public void onCodeSuccess() {
        Toast.makeText(this, getString(R.string.code_success), Toast.LENGTH_SHORT).show();
        getCode.setText("s后重试");
        downtime.setVisibility(View.VISIBLE);
        getCode.setTextColor(Color.parseColor("#a8a8a8"));
        // The lock lasts 50000 ms, i.e. 50 seconds from now; onStopTick then restores the button's
        // text and colour and sets isCode back.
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
                        isCode = true;
                    }

                    @Override
                    public void onTick(CountdownTextView countdown, long tickTime, long tickCount) {

                    }
                }).start();
    }

    @Override
    public void onCodeFailed(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        isCode = true;
        // Opens the gate again so the user can ask for a new code right away.
        downtime.stop();
    }

    @Override
    public void onUpdatePwSuccess() {
        Toast.makeText(this, "密码修改成功", Toast.LENGTH_SHORT).show();
        // Closes only on success; a failed change keeps the form filled in so the user can retry.
        finish();
    }

    @Override
    public void onUpdatePwFailed(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
