/*
 * Screen where the signed-in user changes a password. Three fields (old, new, repeat) each need at
 * least six characters, tracked by text watchers that set shared boolean flags, and the confirm
 * view is enabled only while all three flags are true. Eye icons switch each field between masked
 * and plain text. Pressing confirm runs checkData, which rejects a new password equal to the old
 * one or not matching the repeat. It then calls submit, which sends the old and new values with
 * the stored user id and closes the screen on a 200 status.
 */
package com.bellanix.agentliveapp.project.person.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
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
import com.bellanix.agentliveapp.project.model.request.RequestModifyPwdBean;
import com.bellanix.agentliveapp.project.model.response.ResponseCodeAndMsgBean;
import com.bellanix.agentliveapp.utils.SPUtils;
import com.bellanix.agentliveapp.utils.ToastUtils;

/**
 * @class describe修改密码Activity
 */

public class ModifyPwdActivity extends BaseActivity {

    /**
     * Tag attached to each request this screen sends, so onDestroy can cancel them together.
     */
    public final static String cancelTag = ModifyPwdActivity.class.getSimpleName();


    @BindView(R.id.oldpwd)
    EditText oldpwd;

    @BindView(R.id.see_oldpwd)
    ImageView seeOldpwd;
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
     * Visibility flags for the three fields. Each starts false, so the first tap on an eye icon
     * masks its field and sets the closed-eye icon, and every tap after that flips it.
     */
    boolean isHideOldPwd;
    boolean isHidePwd;
    boolean isHidePwdAgain;
    /**
     * Length flags written by the text watchers and read only by setBtnStatus; a flag is true when
     * its field holds at least six characters.
     */
    boolean isOldPwdTrue;
    boolean isPwdTrue;
    boolean isPwdAgainTrue;
    int userId;

    @Override
    protected void initView() {

        //获取用户Id
        userId = SPUtils.getInstance("SP_NAME_USER").getInt("SP_USERID");

    }

    @Override
    protected int getContentResId() {
        // The window is made fullscreen here, as a side effect of supplying the layout id.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_modify_pwd;
    }

    @Override
    protected void initListener() {

        // Each watcher recomputes its own flag on every edit and then re-evaluates the confirm
        // view, so deleting back below six characters disables it again.
        oldpwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The length counts the raw, untrimmed text; five letters plus a trailing space
                // count as six here, although checkData trims before comparing.
                isOldPwdTrue = s.toString().length() >= 6;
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
     * 设置按钮是否可点
     */
    private void setBtnStatus() {
        // All three fields must reach six characters; if any one is short, the view is disabled
        // and greyed.
        if (isOldPwdTrue && isPwdTrue && isPwdAgainTrue) {
            pageFinish.setEnabled(true);
            pageFinish.setTextColor(0xffffffff);
        } else {
            pageFinish.setEnabled(false);
            pageFinish.setTextColor(Color.parseColor("#999999"));
        }
    }

    /**
     * The right title icon acts as back here, the three eye icons share one toggle pattern, and
     * confirm starts validation.
     */
    @OnClick({R.id.title_iv_right, R.id.see_oldpwd, R.id.see_pwd, R.id.see_again_pwd, R.id.page_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_iv_right://返回
                finish();
                break;
            case R.id.see_oldpwd://查看明文
                // When the flag is true the field switches to plain text with the open-eye icon,
                // otherwise it is masked; the flag flips afterwards.
                if (isHideOldPwd) {
                    seeOldpwd.setImageResource(R.drawable.icon_open_pwd);
                    oldpwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    seeOldpwd.setImageResource(R.drawable.icon_close_pwd);
                    oldpwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                isHideOldPwd = !isHideOldPwd;
                // The cursor is placed after the last character, so typing continues at the end
                // after the toggle.
                CharSequence txtOldpwd = oldpwd.getText().toString();
                int index2 = txtOldpwd.length();
                oldpwd.setSelection(index2);
                break;
            case R.id.see_pwd://查看明文
                if (isHidePwd) {
                    seePwd.setImageResource(R.drawable.icon_open_pwd);
                    pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    seePwd.setImageResource(R.drawable.icon_close_pwd);
                    pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                isHidePwd = !isHidePwd;
                CharSequence txtpwd = pwd.getText().toString();
                int index1 = txtpwd.length();
                pwd.setSelection(index1);
                break;
            case R.id.see_again_pwd://查看明文
                if (isHidePwdAgain) {
                    seeAgainPwd.setImageResource(R.drawable.icon_open_pwd);
                    pwdAgain.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    seeAgainPwd.setImageResource(R.drawable.icon_close_pwd);
                    pwdAgain.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                isHidePwdAgain = !isHidePwdAgain;
                CharSequence txtpwdAgain = pwdAgain.getText().toString();
                int index = txtpwdAgain.length();
                pwdAgain.setSelection(index);
                break;
            case R.id.page_finish://确定
                checkData();
                break;
        }
    }

    //检查输入的密码是否正确
    private void checkData() {
        //旧密码
        String txtOldPwd = oldpwd.getText().toString().trim();
        //新密码
        String txtNewPwd = pwd.getText().toString().trim();
        //新密码不能和旧密码相同
        if (txtOldPwd.equals(txtNewPwd)) {
            // The comparison uses trimmed text, so an old and a new value that differ only in
            // surrounding spaces count as the same and are rejected.
            ToastUtils.ToastShort(mContext, "新旧密码不能相同,请重新输入");
            return;
        }
        //第二次输入的密码
        String txtPwdAgain = pwdAgain.getText().toString().trim();
        // Also trimmed, so "abc123 " and "abc123" count as matching.
        if (!txtNewPwd.equals(txtPwdAgain)) {
            ToastUtils.ToastShort(mContext, "两次输入的密码不一致，请重新输入");
            return;
        }
        // Only reached when both checks pass; the trimmed values are what gets sent.
        submit(txtOldPwd, txtNewPwd);
    }

    //提交
    private void submit(String txtOldPwd, String txtNewPwd) {
        // The user id is read again from shared preferences at submit time rather than taken from
        // the field set in initView.
        int userId = SPUtils.getInstance("SP_NAME_USER").getInt("SP_USERID");
        // onStart makes confirm unclickable and shows the progress dialog; onFinish makes it
        // clickable again and closes the dialog.
        KalleHttpRequest.request(new RequestModifyPwdBean(txtOldPwd, txtNewPwd, userId), cancelTag, new OnResponseListener() {
            @Override
            public void onStart() {
                pageFinish.setClickable(false);
                startMyDialog();
            }

            @Override
            public void onSucess(String result) {
                ResponseCodeAndMsgBean bean = GsonWrapper.instanceOf().parseJson(result, ResponseCodeAndMsgBean.class);
                if (bean != null) {
                    // Only status 200 counts as success and closes the screen. Any other status
                    // shows the server's message, and a body that parses to null shows a generic
                    // error.
                    if (200 == bean.statusCode) {
                        ToastUtils.ToastShort(mContext, "修改成功");
                        finish();
                    } else {
                        ToastUtils.ToastShort(mContext, bean.message);
                    }
                } else {
                    ToastUtils.ToastShort(mContext, "未知错误， 请稍后重试");
                }
            }


            @Override
            public void onFailure(Exception e) {
                // Shows the exception's message as-is.
                ToastUtils.ToastShort(mContext, e.getMessage());
            }

            @Override
            public void onFinish() {
                pageFinish.setClickable(true);
                stopMyDialog();

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels outstanding requests tagged for this screen after the base teardown.
        KalleHttpRequest.cancle(cancelTag);
    }

    /**
     * Launches the screen from any context; no extras are passed.
     */
    public final static void toThis(Context context) {
        context.startActivity(new Intent(context, ModifyPwdActivity.class));
    }
}
