/*
 * Screen for editing the user's real name. initView fills the field from a stored preference, and
 * the save action in the title bar validates the trimmed text before submit sends it with the
 * stored user id. On a 200 status the new name is written back to the same preference key before
 * the screen closes, so later reads of that key return the updated value.
 */
package com.bellanix.agentliveapp.project.person.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.base.BaseActivity;
import com.bellanix.agentliveapp.http.GsonWrapper;
import com.bellanix.agentliveapp.http.KalleHttpRequest;
import com.bellanix.agentliveapp.http.OnResponseListener;
import com.bellanix.agentliveapp.project.model.request.RequestModifyRealNameBean;
import com.bellanix.agentliveapp.project.model.response.ResponseCodeAndMsgBean;
import com.bellanix.agentliveapp.utils.SPUtils;
import com.bellanix.agentliveapp.utils.ToastUtils;
import com.bellanix.agentliveapp.utils.statusview.StatusBarUtil;
import com.bellanix.agentliveapp.view.AutoDeleteEditText;

/**
 * @class describe修改真实姓名Activity
 */

public class ModifyUserRealNameActivity extends BaseActivity {

    public static final String cancelTag = ModifyUserRealNameActivity.class.getSimpleName();

    @BindView(R.id.title_txt)
    TextView titleTxt;

    @BindView(R.id.title_tv_right)
    TextView titleTvRight;
    @BindView(R.id.username)
    AutoDeleteEditText username;


    @Override
    protected void initView() {
        StatusBarUtil.setStatusBarBgDrawable(this, R.drawable.shape_title_bg);
        // The title text and the enabled save action are set in code rather than taken from the
        // layout.
        titleTxt.setText("修改姓名");
        titleTvRight.setText("保存");
        titleTvRight.setEnabled(true);
        titleTvRight.setClickable(true);
        //真实姓名
        String txtRealName = SPUtils.getInstance("SP_NAME_USER").getString("SP_REALNAME");
        // Filled from the same preference key that a successful save updates.
        username.setText(txtRealName);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_modify_realname;
    }

    @OnClick({R.id.title_iv_left, R.id.title_tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_iv_left://返回
                finish();
                break;
            case R.id.title_tv_right://保存
                checkData();
                break;
        }
    }

    private void checkData() {
        String txtRealName = username.getText().toString().trim();
        // Trimmed input must be non-empty and at least two characters long; " A " trims to "A" and
        // is rejected by the length check.
        if (TextUtils.isEmpty(txtRealName)) {
            ToastUtils.ToastShort(mContext, "真实姓名不能为空");
            return;
        }
        if (txtRealName.length() < 2) {
            ToastUtils.ToastShort(mContext, "请输入正确的真实姓名");
            return;
        }
        submit(txtRealName);
    }

    /**
     * txtRealName is final so the success callback can store it.
     */
    private void submit(final String txtRealName) {
        int userId = SPUtils.getInstance("SP_NAME_USER").getInt("SP_USERID");
        KalleHttpRequest.request(new RequestModifyRealNameBean(txtRealName, userId), cancelTag, new OnResponseListener() {
            @Override
            public void onStart() {
                // Save is disabled and unclickable while the request runs, and re-enabled in
                // onFinish.
                startMyDialog();
                titleTvRight.setEnabled(false);
                titleTvRight.setClickable(false);
            }

            @Override
            public void onSucess(String result) {
                ResponseCodeAndMsgBean bean = GsonWrapper.instanceOf().parseJson(result, ResponseCodeAndMsgBean.class);
                if (bean != null) {
                    if (200 == bean.statusCode) {
                        ToastUtils.ToastShort(mContext, "保存成功");
                        // The preference changes only after the server answers with status 200, so
                        // a failed save leaves the stored name as it was.
                        SPUtils.getInstance("SP_NAME_USER").put("SP_REALNAME", txtRealName);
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
                titleTvRight.setEnabled(true);
                titleTvRight.setClickable(true);
                stopMyDialog();
            }
        });
    }

    /**
     * Launches the screen without extras.
     */
    public final static void toThis(Context context) {
        Intent intent = new Intent(context, ModifyUserRealNameActivity.class);
        context.startActivity(intent);
    }

}
