/*
 * Lets a user set a new password for the phone number passed in the launching intent. Two text
 * watchers check that each password field holds at least six characters, and the submit button is
 * enabled only when both do. Eye icons switch each field between masked and plain text. Submitting
 * trims both fields, rejects a mismatch, then sends the phone and password through
 * KalleHttpRequest under cancelTag, and a status of 200 closes the screen. The same tag cancels
 * pending requests when the activity is destroyed.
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
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.base.BaseActivity;
import com.bellanix.agentliveapp.http.GsonWrapper;
import com.bellanix.agentliveapp.http.KalleHttpRequest;
import com.bellanix.agentliveapp.http.OnResponseListener;
import com.bellanix.agentliveapp.project.model.request.RequestForgetPwdBean;
import com.bellanix.agentliveapp.project.model.response.ResponseCodeAndMsgBean;
import com.bellanix.agentliveapp.utils.L;
import com.bellanix.agentliveapp.utils.ToastUtils;

public class ForgetPwdActivity extends BaseActivity {
    /**
     * One tag covers every request this screen sends, so onDestroy can cancel them together; its
     * value is the class's simple name.
     */
    public static final String cancelTag = ForgetPwdActivity.class.getSimpleName();
    @BindView(R.id.pwd)
    EditText pwd;
    @BindView(R.id.pwd_again)
    EditText pwdAgain;
    @BindView(R.id.page_finish)
    TextView pageFinish;
    @BindView(R.id.see_pwd)
    ImageView seePwd;
    @BindView(R.id.see_again_pwd)
    ImageView seeAgainPwd;
    /**
     * Both start false, so the first tap on an eye icon masks its field and sets the flag to true;
     * the next tap shows plain text.
     */
    boolean isHidePwd;
    boolean isHidePwdAgain;
    String txtPhone;
    /**
     * The text watchers set these; the submit button is enabled only while both are true.
     */
    boolean isPwdTrue;
    boolean isPwdAgainTrue;

    @Override
    protected void initView() {
        // The key must match the one toThis writes. A missing or empty phone shows an error toast
        // and closes the screen, since submit sends this value.
        txtPhone = getIntent().getStringExtra("INTENT_EXTRA_PHONE");
        if (TextUtils.isEmpty(txtPhone)) {
            ToastUtils.ToastShort(mContext,"未知错误");
            ForgetPwdActivity.this.finish();
        }
    }

    @Override
    protected int getContentResId() {
        //全屏，去除状态栏显示
        ForgetPwdActivity.this.getWindow()
                .addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_forgetpwd;
    }

    @Override
    protected void initListener() {
        pwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Length is counted on the raw text, spaces included. Five characters leave the
                // button disabled, and a sixth enables it if the other field also qualifies.
                // Trimming happens only later, in checkData.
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
                // Same six-character rule for the confirmation field, rechecked on every change.
                isPwdAgainTrue = s.toString().length() >= 6;
                setBtnStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Recomputes the submit button from both flags after each change in either field: enabled with
     * white text, or disabled with grey text.
     */
    private void setBtnStatus() {
        if (isPwdTrue && isPwdAgainTrue) {
            pageFinish.setEnabled(true);
            pageFinish.setTextColor(Color.WHITE);
        } else {
            pageFinish.setEnabled(false);
            pageFinish.setTextColor(Color.parseColor("#999999"));
        }
    }

    @OnClick({R.id.title_iv_right, R.id.see_pwd, R.id.see_again_pwd, R.id.page_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_iv_right:
                finish();
                break;
            case R.id.see_pwd:
                if (isHidePwd) {
                    //明文显示
                    seePwd.setImageResource(R.drawable.icon_open_pwd);
                    HideReturnsTransformationMethod hideTransformationMethod = HideReturnsTransformationMethod
                            .getInstance();
                    pwd.setTransformationMethod(hideTransformationMethod);
                } else {
                    //密文显示
                    seePwd.setImageResource(R.drawable.icon_close_pwd);
                    PasswordTransformationMethod passwordTransformationMethod = PasswordTransformationMethod
                            .getInstance();
                    pwd.setTransformationMethod(passwordTransformationMethod);
                }
                // Flipped after the new mode is applied, so the flag decides what the next tap
                // does: true shows plain text, false masks it.
                isHidePwd = !isHidePwd;
                // Switching the transformation method can move the cursor, so it is put back after
                // the last character.
                int index = pwd.getText().toString().length();
                pwd.setSelection(index);//将光标移至文字末尾
                break;
            case R.id.see_again_pwd:
                if (isHidePwdAgain) {
                    //明文显示
                    seeAgainPwd.setImageResource(R.drawable.icon_open_pwd);
                    HideReturnsTransformationMethod hideTransformationMethod = HideReturnsTransformationMethod
                            .getInstance();
                    pwdAgain.setTransformationMethod(hideTransformationMethod);
                } else {
                    //密文显示
                    seeAgainPwd.setImageResource(R.drawable.icon_close_pwd);
                    PasswordTransformationMethod passwordTransformationMethod = PasswordTransformationMethod
                            .getInstance();
                    pwdAgain.setTransformationMethod(passwordTransformationMethod);
                }
                // Same toggle and cursor handling as above, for the confirmation field.
                isHidePwdAgain = !isHidePwdAgain;
                int indexAgain = pwdAgain.getText().toString().length();
                pwdAgain.setSelection(indexAgain);//将光标移至文字末尾
                break;
            // The button reaches here only when both fields pass the length check and no request
            // is running.
            case R.id.page_finish:
                checkData();
                break;
        }
    }

    /**
     * Compares the trimmed texts, so leading or trailing spaces cause no mismatch. On a match, the
     * trimmed password is what gets sent.
     */
    private void checkData() {
        String txtPwd = pwd.getText().toString().trim();
        String txtPwdAgain = pwdAgain.getText().toString().trim();
        if (!txtPwd.equals(txtPwdAgain)) {
            ToastUtils.ToastShort(mContext,"两次输入的密码不一致");
            return;
        }
        submit(txtPwd);
    }

    private void submit(String txtPwd) {
        RequestForgetPwdBean requestForgetPwdBean = new RequestForgetPwdBean(txtPhone, txtPwd);
        // onStart and onFinish bracket the request: a progress dialog is shown and the button made
        // unclickable so the form can't be sent twice, then both are undone.
        KalleHttpRequest.request(requestForgetPwdBean, cancelTag, new OnResponseListener() {
            @Override
            public void onStart() {
                ForgetPwdActivity.this.startMyDialog();
                pageFinish.setClickable(false);
            }

            @Override
            public void onSucess(String result) {
                L.Li(result);
                ResponseCodeAndMsgBean bean = GsonWrapper.instanceOf().parseJson(result, ResponseCodeAndMsgBean.class);
                if (bean != null) {
                    // Only status 200 counts as success and closes the screen. Any other status
                    // shows the server's message, and a null parse result shows a generic retry
                    // toast.
                    if (200 == bean.statusCode) {
                        ToastUtils.ToastShort(mContext,"修改成功");
                        ForgetPwdActivity.this.finish();
                    } else {
                        ToastUtils.ToastShort(mContext,bean.message);
                    }
                } else {
                    ToastUtils.ToastShort(mContext,"请求数据失败，请稍后重试");
                }
            }

            @Override
            public void onFailure(Exception e) {
                // Request failures show the exception's message.
                ToastUtils.ToastShort(mContext,e.getMessage());
            }

            @Override
            public void onFinish() {
                ForgetPwdActivity.this.stopMyDialog();
                pageFinish.setClickable(true);
            }
        });
    }


    @Override
    protected void onDestroy() {
        // Cancels any pending request under this screen's tag before the base teardown runs.
        KalleHttpRequest.cancle(cancelTag);
        super.onDestroy();
    }

    /**
     * Starts the screen with the phone stored under the key initView reads; a null or empty phone
     * makes the new screen close at once.
     */
    public static final void toThis(Context context, String phone) {
        Intent intent = new Intent(context, ForgetPwdActivity.class);
        intent.putExtra("INTENT_EXTRA_PHONE", phone);
        context.startActivity(intent);
    }
}
