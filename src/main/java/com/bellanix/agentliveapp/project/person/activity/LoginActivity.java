/*
 * Signs a user in with a username or phone and a password. Tapping login checks that both trimmed
 * fields are filled, then sends them through KalleHttpRequest under cancleTag. A reply with status
 * 200 and a student object has its fields saved to the SP_NAME_USER preferences and closes the
 * screen; any other reply shows a wrong-credentials toast. Two links open VerifyPhoneActivity with
 * different mode numbers, and results from other activities are forwarded to UMShareAPI.
 */
package com.bellanix.agentliveapp.project.person.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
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
import com.bellanix.agentliveapp.project.model.request.RequestLoginBean;
import com.bellanix.agentliveapp.project.model.response.ResponseLoginBean;
import com.bellanix.agentliveapp.utils.SPUtils;
import com.bellanix.agentliveapp.utils.ToastUtils;
import com.bellanix.agentliveapp.utils.statusview.StatusBarUtil;
import com.umeng.socialize.UMShareAPI;

public class LoginActivity extends BaseActivity {

    /**
     * Tag for this screen's login requests; onDestroy cancels it.
     */
    public static final String cancleTag = LoginActivity.class.getSimpleName();


    @BindView(R.id.username)
    EditText username;
    @BindView(R.id.pwd)
    EditText pwd;
    @BindView(R.id.login)
    TextView login;
    @BindView(R.id.forgetpwd)
    TextView forgetpwd;
    @BindView(R.id.goRegister)
    TextView goRegister;
    @BindView(R.id.title_iv_right)
    ImageView titleIvRight;

    @Override
    protected void initView() {
        // The cast requires the close icon to sit in a LinearLayout; its top margin is set to the
        // status bar height because the window is fullscreen.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) titleIvRight.getLayoutParams();
        layoutParams.topMargin = StatusBarUtil.getStatusBarHeight(mContext);
        titleIvRight.setLayoutParams(layoutParams);
    }

    @Override
    protected int getContentResId() {
        //全屏，去除状态栏显示
        LoginActivity.this.getWindow()
                .addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_login;
    }


    @OnClick({R.id.title_iv_right, R.id.login, R.id.forgetpwd, R.id.goRegister})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_iv_right:
                finish();
                break;
            case R.id.login:
                checkData();
                break;
            case R.id.forgetpwd:
                // Both links open the same verification screen and differ only in the number
                // passed: 2 here, 1 for registration.
                VerifyPhoneActivity.toThis(mContext, 2);
                break;
            case R.id.goRegister:
                VerifyPhoneActivity.toThis(mContext, 1);
                break;
        }
    }

    private void checkData() {
        // The text is trimmed first, so input of only spaces counts as empty. The username is
        // checked before the password, so only one toast shows at a time.
        final String txtUserName = username.getText().toString().trim();
        if (TextUtils.isEmpty(txtUserName)) {
            ToastUtils.ToastShort(mContext,"用户名或手机号不能为空。");
            return;
        }
        String txtPassword = pwd.getText().toString().trim();
        if (TextUtils.isEmpty(txtPassword)) {
            ToastUtils.ToastShort(mContext,"密码不能为空");
            return;
        }
        login(txtUserName, txtPassword);
    }

    private void login(String userName, String password){
        RequestLoginBean requestLoginBean = new RequestLoginBean(userName, password);
        KalleHttpRequest.request(requestLoginBean, cancleTag,new OnResponseListener() {
            @Override
            public void onStart() {
                LoginActivity.this.startMyDialog();
                // The button is made both disabled and unclickable while the request runs, so a
                // second tap can't send another login; onFinish restores both.
                login.setEnabled(false);
                login.setClickable(false);
            }

            @Override
            public void onSucess(String result) {
                ResponseLoginBean bean =  GsonWrapper.instanceOf().parseJson(result, ResponseLoginBean
                        .class);
                // All three checks must pass. A null parse result, any status other than 200, or a
                // missing student all end in the same wrong-credentials toast, so server messages
                // are not shown here.
                if (bean != null && bean.statusCode == 200 && bean.student != null) {
                   // Seven student fields, the login token among them, are written one by one to
                   // the SP_NAME_USER preferences before the screen closes.
                   SPUtils.getInstance("SP_NAME_USER").put("SP_USERID",bean.student.id);
                   SPUtils.getInstance("SP_NAME_USER").put("SP_USERNAME",bean.student.studentName);
                   SPUtils.getInstance("SP_NAME_USER").put("SP_USERPHONE",bean.student.studentPhone);
                   SPUtils.getInstance("SP_NAME_USER").put("SP_USERTYPE",bean.student.studentType);
                   SPUtils.getInstance("SP_NAME_USER").put("SP_REALNAME",bean.student.realName);
                   SPUtils.getInstance("SP_NAME_USER").put("SP_HEADIMG",bean.student.studentPortrait);
                   SPUtils.getInstance("SP_NAME_USER").put("SP_LOGINTOKEN",bean.student.token);
                   LoginActivity.this.finish();
                } else {
                    ToastUtils.ToastShort(mContext,"账号或密码错误，请重新输入");
                }
            }

            @Override
            public void onFailure(Exception e) {
                // Request failures show the exception's message instead of the credentials toast.
                ToastUtils.ToastShort(mContext,e.getMessage());
            }

            @Override
            public void onFinish() {
                LoginActivity.this.stopMyDialog();
                login.setEnabled(true);
                login.setClickable(true);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result goes to UMShareAPI after the base class has handled it.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Starts the login screen with no extras; this screen reads none.
     */
    public static final void toThis(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Here the base onDestroy runs first and the tag is cancelled afterwards.
        super.onDestroy();
        KalleHttpRequest.cancle(cancleTag);
    }
}
