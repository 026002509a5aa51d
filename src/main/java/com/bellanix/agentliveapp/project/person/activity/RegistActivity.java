/*
 * Registration screen that needs a phone number passed in through toThis; if the number is
 * missing, initView shows an error toast and closes the screen. Three text watchers keep one
 * validity flag per input. setBtnStatus turns those flags into the enabled state and colour of the
 * finish button. Tapping finish runs checkData, which compares the two passwords and then calls
 * submit to send phone, user code and password in one request. The request carries cancelTag, and
 * onDestroy cancels by the same tag. Two eye icons switch each password field between masked and
 * plain text.
 */
package com.bellanix.agentliveapp.project.person.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.base.BaseActivity;
import com.bellanix.agentliveapp.http.GsonWrapper;
import com.bellanix.agentliveapp.http.KalleHttpRequest;
import com.bellanix.agentliveapp.http.OnResponseListener;
import com.bellanix.agentliveapp.project.model.request.RequestRegistBean;
import com.bellanix.agentliveapp.project.model.response.ResponseCodeAndMsgBean;
import com.bellanix.agentliveapp.utils.L;
import com.bellanix.agentliveapp.utils.ToastUtils;
import com.bellanix.agentliveapp.utils.statusview.StatusBarUtil;
import com.bellanix.agentliveapp.view.AutoDeleteEditText;

/**
 * 注册
 */

public class RegistActivity extends BaseActivity {

    @BindView(R.id.title_iv_right)
    ImageView titleIvRight;
    @BindView(R.id.userCode)
    AutoDeleteEditText userCode;

    @BindView(R.id.pwd)
    EditText pwd;
    @BindView(R.id.see_pwd)
    ImageView seePwd;

    @BindView(R.id.pwd_again)
    EditText pwdAgain;
    @BindView(R.id.see_again_pwd)
    ImageView seeAgainPwd;

    @BindView(R.id.page_finish)
    TextView pageFinish;


    /**
     * Validity flags, one per input, recomputed on every text change; setBtnStatus needs all three
     * true, that is a non-empty user code and both password fields holding at least six
     * characters.
     */
    boolean isUserCodeTrue = false, isPwdTrue = false, isPwdAgainTrue = false;
    /**
     * Toggle state for the two eye icons; each click applies the look chosen by the current value
     * and only then flips the flag, so the first click on either icon takes the masked branch.
     */
    boolean isHidePwd = false, isHidePwdAgain = false;
    /**
     * Phone number from the launching intent; it is sent as the first field of the registration
     * request.
     */
    String txtPhone;
    /**
     * Shared by the request in submit and the cancel call in onDestroy, so a request still running
     * is dropped when the screen goes away.
     */
    public static final String cancelTag = RegistActivity.class.getSimpleName();

    @Override
    protected void initView() {
        // The extra key must match the one written by toThis; a null or empty value ends the
        // screen at once.
        txtPhone = getIntent().getStringExtra("INTENT_EXTRA_PHONE");
        if (TextUtils.isEmpty(txtPhone)) {
            ToastUtils.ToastShort(mContext, "未知错误");
            finish();
        } else {
            //设置状态栏的高度
            LinearLayout.LayoutParams ivTopParams = (LinearLayout.LayoutParams) titleIvRight.getLayoutParams();
            // The cast assumes the icon's parent is a LinearLayout; the top margin is the status
            // bar height measured at runtime.
            ivTopParams.topMargin = StatusBarUtil.getStatusBarHeight(mContext);
            titleIvRight.setLayoutParams(ivTopParams);
        }
    }

    @Override
    protected int getContentResId() {
        //注册时全屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The full-screen window flag is added as a side effect each time the layout id is asked
        // for.
        return R.layout.activity_regist;
    }

    @Override
    protected void initListener() {
        // Each watcher only acts in onTextChanged, recomputing its own flag and refreshing the
        // button; the before and after callbacks stay empty.
        userCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any character counts here, so a single space already sets the flag true.
                isUserCodeTrue = s.length() > 0;
                setBtnStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        pwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Six characters is the minimum: "12345" leaves the flag false and "123456" sets
                // it true; whether the two passwords match is checked only in checkData.
                isPwdTrue = s.toString().length() >= 6;
                setBtnStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        pwdAgain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isPwdAgainTrue = s.toString().length() >= 6;

                setBtnStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Enabled state and text colour move together: white and clickable when all three flags hold,
     * grey (#999999) and disabled otherwise.
     */
    private void setBtnStatus() {
        if (isUserCodeTrue && isPwdTrue && isPwdAgainTrue) {
            pageFinish.setEnabled(true);
            pageFinish.setTextColor(0xffffffff);
        } else {
            pageFinish.setEnabled(false);
            pageFinish.setTextColor(Color.parseColor("#999999"));
        }
    }

    /**
     * One handler for the back icon, the finish button and the two show/hide icons, dispatched by
     * view id.
     */
    @OnClick({R.id.title_iv_right, R.id.see_pwd, R.id.see_again_pwd, R.id.page_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_iv_right:       //返回
                finish();
                break;

            case R.id.page_finish:          //完成注册
                checkData();
                break;

            case R.id.see_pwd:              //是否显示密码
                // A true flag switches the field to plain text with the open-eye icon, a false
                // flag to masked text with the closed-eye icon.
                if (isHidePwd) {
                    seePwd.setImageResource(R.drawable.icon_open_pwd);
                    HideReturnsTransformationMethod hideReturnsTransformationMethod = HideReturnsTransformationMethod.getInstance();
                    pwd.setTransformationMethod(hideReturnsTransformationMethod);

                } else {
                    seePwd.setImageResource(R.drawable.icon_close_pwd);
                    TransformationMethod instance = PasswordTransformationMethod.getInstance();
                    pwd.setTransformationMethod(instance);
                }
                isHidePwd = !isHidePwd;
                Editable pwdText = pwd.getText();
                int length = pwdText.toString().length();
                // Moves the cursor back to the end of the text after the transformation has been
                // swapped.
                pwd.setSelection(length);
                break;

            case R.id.see_again_pwd:                //是否显示重复密码
                // Same toggle as for the first password, using the repeat field and its own flag.
                if (isHidePwdAgain) {
                    seeAgainPwd.setImageResource(R.drawable.icon_open_pwd);
                    HideReturnsTransformationMethod hideReturnsTransformationMethod = HideReturnsTransformationMethod.getInstance();
                    pwdAgain.setTransformationMethod(hideReturnsTransformationMethod);

                } else {
                    seeAgainPwd.setImageResource(R.drawable.icon_close_pwd);
                    TransformationMethod instance = PasswordTransformationMethod.getInstance();
                    pwdAgain.setTransformationMethod(instance);
                }
                isHidePwdAgain = !isHidePwdAgain;
                Editable pwdAgainText = pwdAgain.getText();
                int lengthAgain = pwdAgainText.toString().length();
                pwdAgain.setSelection(lengthAgain);
                break;
        }
    }

    /**
     * 检查数据并提交
     */
    private void checkData() {
        // All three values are trimmed before comparing and sending, so "abc123 " and "abc123"
        // count as the same password.
        String txtUserCode = userCode.getText().toString().trim();
        String txtPwd = pwd.getText().toString().trim();
        String txtPwdAgain = pwdAgain.getText().toString().trim();
        // On a mismatch only a toast is shown and no request is sent.
        if (!txtPwd.equals(txtPwdAgain)) {
            ToastUtils.ToastShort(mContext, "两次输入的密码不一致");
        } else {
            submit(txtUserCode, txtPwd);
        }
    }

    private void submit(String txtUserCode, String txtPwd) {
        // Sends the stored phone plus the trimmed user code and password; the listener callbacks
        // below drive the loading dialog and the button state.
        KalleHttpRequest.request(new RequestRegistBean(txtPhone, txtUserCode, txtPwd), cancelTag, new OnResponseListener() {
            @Override
            public void onStart() {
                startMyDialog();
                // The loading dialog and the unclickable button stop a second submit while this
                // request runs; onFinish undoes both.
                pageFinish.setClickable(false);
            }

            @Override
            public void onSucess(String result) {
                L.Li(result);
                // A null parse result is reported as a network failure. Only statusCode 200 counts
                // as success and closes the screen; any other code shows the server's message.
                ResponseCodeAndMsgBean response = GsonWrapper.instanceOf().parseJson(result, ResponseCodeAndMsgBean.class);
                if (response != null) {
                    if (response.statusCode == 200) {
                        ToastUtils.ToastShort(mContext, "注册成功");
                        finish();
                    } else {
                        ToastUtils.ToastShort(mContext, response.message);
                    }
                } else {
                    ToastUtils.ToastShort(mContext, "网络请求失败，请稍后重试");
                }
            }

            @Override
            public void onFailure(Exception e) {
                ToastUtils.ToastShort(mContext, e.getMessage());
            }

            @Override
            public void onFinish() {
                stopMyDialog();
                pageFinish.setClickable(true);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancels the pending request by tag before the base class teardown.
        KalleHttpRequest.cancle(cancelTag);
        super.onDestroy();
    }

    /**
     * Static entry point; the phone goes under the same extra key that initView reads.
     */
    public static final void toThis(Context from, String phone) {
        Intent intent = new Intent(from, RegistActivity.class);
        intent.putExtra("INTENT_EXTRA_PHONE", phone);
        from.startActivity(intent);
    }
}
