/*
 * Verifies a phone number by SMS code for three flows picked by the "INTENT_EXTRA_FROMWHERE"
 * extra: 1 register, 2 forgot password, 3 modify phone. The user enters a phone number and
 * requests a code, which starts a 60-second countdown on the send button. The code returned by the
 * server is kept in txtVerficationCode, and the entered code is compared with it locally. The
 * finish button turns on only when the phone format is valid and at least four code characters are
 * entered. After a match, flows 1 and 2 open the next screen with the phone number, and flow 3
 * calls the modify-phone API and caches the new number.
 */
package com.bellanix.agentliveapp.project.person.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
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
import com.bellanix.agentliveapp.project.model.request.RequestModifyPhoneBean;
import com.bellanix.agentliveapp.project.model.request.RequestVerficationCodeBean;
import com.bellanix.agentliveapp.project.model.response.ResponseCodeAndMsgBean;
import com.bellanix.agentliveapp.project.model.response.ResponseVerficationCodeBean;
import com.bellanix.agentliveapp.utils.FormatUtils;
import com.bellanix.agentliveapp.utils.SPUtils;
import com.bellanix.agentliveapp.utils.ToastUtils;
import com.bellanix.agentliveapp.utils.statusview.StatusBarUtil;
import com.bellanix.agentliveapp.view.AutoDeleteEditText;

public class VerifyPhoneActivity extends BaseActivity {

    @BindView(R.id.title_iv_right)
    ImageView titleIvRight;
    @BindView(R.id.page_finish)
    TextView pageFinish;
    @BindView(R.id.phone)
    AutoDeleteEditText phone;
    @BindView(R.id.verficationcode)
    AutoDeleteEditText verficationcode;
    @BindView(R.id.getverficationcode)
    TextView getverficationcode;

    public static final String cancelTag = VerifyPhoneActivity.class.getSimpleName();

    /**
     * fromWhere picks the flow, and type is the value sent with the code request.
     */
    int fromWhere;
    int type;
    /**
     * Countdown length in seconds for the resend button.
     */
    int cutdown = 60;

    /**
     * Null until a code request succeeds; checkData compares the entered code with this value.
     */
    String txtVerficationCode;
    /**
     * The number captured when the code was requested, not the field's current text; the next
     * steps use this number.
     */
    String txtPhone;
    CountDownTimer mCountDownTimer;

    /**
     * Validity flags kept up to date by the two text watchers and combined in setBtnStatus.
     */
    boolean isPhoneTrue;
    boolean isVericationTrue;

    @Override
    protected void initView() {

        // Flows 1 and 3 map to type 1 and flow 2 to type 2; any other value leaves type at 0 and
        // the title unchanged.
        fromWhere = getIntent().getIntExtra("INTENT_EXTRA_FROMWHERE", 1);
        if (1 == fromWhere) {

            type = 1;
        } else if (2 == fromWhere) {

            type = 2;
        } else if (3 == fromWhere) {

            type = 1;
            pageFinish.setText("修改手机号");
        }

        // Pushes the close icon below the status bar, because the window is fullscreen; the cast
        // assumes its parent is a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) titleIvRight.getLayoutParams();
        layoutParams.topMargin = StatusBarUtil.getStatusBarHeight(mContext);
        titleIvRight.setLayoutParams(layoutParams);
    }


    @Override
    protected void initListener() {

        phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Re-checked on every edit, so deleting one digit can turn the finish button off
                // again.
                isPhoneTrue = FormatUtils.isMobileNO(s.toString());
                setBtnStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        verficationcode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Only the length is checked here: "123" is false and "1234" is true; the match
                // itself is checked in checkData.
                isVericationTrue = s.toString().length() >= 4;
                setBtnStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }


    private void setBtnStatus() {

        // Both flags must be true; otherwise the button is disabled and greyed to #999999.
        if (isPhoneTrue && isVericationTrue) {

            pageFinish.setEnabled(true);
            pageFinish.setTextColor(Color.WHITE);
        } else {
            pageFinish.setEnabled(false);
            pageFinish.setTextColor(Color.parseColor("#999999"));
        }
    }

    @Override
    protected int getContentResId() {

        // Adds the fullscreen flag while supplying the layout id.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_verify_phone;
    }

    @OnClick({R.id.title_iv_right, R.id.getverficationcode, R.id.page_finish})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.title_iv_right:

                finish();
                break;

            case R.id.getverficationcode:

                checkPhoneData();
                break;
            case R.id.page_finish:

                checkData();
                break;
        }
    }

    /**
     * 点击下一步，判断验证码是否正确，并跳转到对应界面
     */
    private void checkData() {

        String verfCode = verficationcode.getText().toString().trim();

        // Checks run in order: empty, mismatch, then by flow. If no code has been received,
        // txtVerficationCode is null, so any entry such as "1234" fails equals and shows "wrong
        // code".
        if (TextUtils.isEmpty(verfCode))
            ToastUtils.ToastShort(mContext, "验证码不能为空");
        else if (!verfCode.equals(txtVerficationCode))
            ToastUtils.ToastShort(mContext, "验证码输入错误");
        else if (1 == fromWhere) {

            // Passes txtPhone, the number the code was sent to, even if the field was edited
            // afterwards.
            RegistActivity.toThis(mContext, txtPhone);
            finish();
        } else if (2 == fromWhere) {

            ForgetPwdActivity.toThis(mContext, txtPhone);
            finish();
        } else if (3 == fromWhere) {

            // Flow 3 stays on this screen until the modify request succeeds.
            modifyPhone();
        }
    }

    /**
     * 修改手机号接口
     */
    private void modifyPhone() {

        int userId = SPUtils.getInstance("SP_NAME_USER").getInt("SP_USERID");

        KalleHttpRequest.request(new RequestModifyPhoneBean(txtPhone, userId), cancelTag, new OnResponseListener() {
            @Override
            public void onStart() {

                // The button is made unclickable during the request to prevent double submits;
                // onFinish restores it.
                pageFinish.setClickable(false);
                startMyDialog();
            }

            @Override
            public void onSucess(String result) {

                ResponseCodeAndMsgBean bean = GsonWrapper.instanceOf().parseJson(result, ResponseCodeAndMsgBean.class);
                if (bean != null) {
                    if (bean.statusCode == 200) {

                        ToastUtils.ToastShort(mContext, "修改成功");
                        // Caches the new number so UserInfoActivity shows it in onResume.
                        SPUtils.getInstance("SP_NAME_USER").put("SP_USERPHONE", txtPhone);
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

                ToastUtils.ToastShort(mContext, e.getMessage());
            }

            @Override
            public void onFinish() {
                pageFinish.setClickable(true);
                stopMyDialog();
            }
        });
    }

    /**
     * 获取验证码之前，判断手机号码是否合法
     */
    private void checkPhoneData() {

        txtPhone = phone.getText().toString().trim();

        // An invalid number only shows a toast, with no countdown and no request.
        if (!FormatUtils.isMobileNO(txtPhone))
            ToastUtils.ToastShort(mContext, "手机号格式不正确");
        else {
            // The countdown starts before the request, so the send button stays blocked while the
            // request is in flight; failure paths reset it through onFinish.
            setCountDownUi();
            requestVerficationCode();
        }
    }

    /**
     * 获取验证码接口
     */
    private void requestVerficationCode() {

        KalleHttpRequest.request(new RequestVerficationCodeBean(txtPhone, type), new OnResponseListener() {
            @Override
            public void onSucess(String result) {

                ResponseVerficationCodeBean bean = GsonWrapper.instanceOf().parseJson(result, ResponseVerficationCodeBean.class);
                if (bean != null) {
                    // Success needs status 200 and a non-empty valiDate; anything else shows the
                    // server message and re-enables sending.
                    if (bean.statusCode == 200 && !TextUtils.isEmpty(bean.valiDate)) {

                        txtVerficationCode = bean.valiDate;

                    } else {

                        ToastUtils.ToastShort(mContext, bean.message);
                        mCountDownTimer.onFinish();
                    }

                } else {

                    ToastUtils.ToastShort(mContext, "网络请求失败，请稍后重试");
                    mCountDownTimer.onFinish();
                }
            }

            @Override
            public void onFailure(Exception e) {

                ToastUtils.ToastShort(mContext, e.getMessage());
                mCountDownTimer.onFinish();
            }


        });
    }

    /**
     * 设置获取验证码倒计时界面
     */
    private void setCountDownUi() {

        getverficationcode.setEnabled(false);
        getverficationcode.setClickable(false);
        getverficationcode.setText(cutdown + "s重新获取");
        getverficationcode.setTextColor(Color.parseColor("#999999"));

        // Runs for cutdown * 1000 = 60000 ms and ticks every second; a tick with 45300 ms left
        // shows "45s resend".
        mCountDownTimer = new CountDownTimer(cutdown * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {

                getverficationcode.setText(millisUntilFinished / 1000 + "s重新获取");
            }

            @Override
            public void onFinish() {

                // cancel() stops further ticks, so calling onFinish by hand from the request
                // failure paths resets the button without the timer overwriting the text.
                cancel();
                getverficationcode.setEnabled(true);
                getverficationcode.setClickable(true);
                getverficationcode.setText("发送验证码");
                getverficationcode.setTextColor(getResources().getColor(R.color.main_color));
            }
        };

        mCountDownTimer.start();
    }

    /**
     * @param context
     * @param fromWhere 表示从哪个界面跳转过来的
     *                  1，注册
     *                  2，忘记密码
     *                  3，修改手机号
     */
    public final static void toThis(Context context, int fromWhere) {

        // fromWhere must be 1, 2 or 3 to choose a flow; other values leave checkData doing nothing
        // after the code matches.
        Intent intent = new Intent(context, VerifyPhoneActivity.class);
        intent.putExtra("INTENT_EXTRA_FROMWHERE", fromWhere);
        context.startActivity(intent);
    }
}
