/*
 * Settings screen. initView loads three playback switches from the app preferences, and it also
 * shows the cache size and the version name. Clicks write each switch back to the same preference
 * key. Other clicks clear the cache, log out after a confirm dialog, or start the customer-service
 * call flow. The call flow checks the CALL_PHONE permission, explains the need when asked, and
 * requests it with PERMISSION_CALLPHONE_REQUESTCODE. The answer arrives in
 * onRequestPermissionsResult, which either opens the dial dialog or offers the system settings
 * page. Dialling itself only opens the dialer with the number filled in.
 */
package com.bellanix.agentliveapp.project.person.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.base.BaseActivity;
import com.bellanix.agentliveapp.utils.AllCacheManager;
import com.bellanix.agentliveapp.utils.DevicesUtils;
import com.bellanix.agentliveapp.utils.SPUtils;
import com.bellanix.agentliveapp.utils.ToastUtils;
import com.bellanix.agentliveapp.utils.statusview.StatusBarUtil;
import com.tencent.bugly.beta.Beta;

/**
 * 设置
 */

public class SettingActivity extends BaseActivity {

    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.service_phone)
    TextView servicePhone;
    @BindView(R.id.setting_call_phone)
    RelativeLayout settingCallPhone;
    @BindView(R.id.setting_is_auto_play_next)
    Switch settingIsAutoPlayNext;
    @BindView(R.id.setting_is_allow_4g_play)
    Switch settingIsAllow4gPlay;
    @BindView(R.id.setting_is_allow_4g_down)
    Switch settingIsAllow4gDown;
    @BindView(R.id.setting_cache)
    TextView settingCache;
    @BindView(R.id.setting_version)
    TextView settingVersion;
    /**
     * Request code sent with requestPermissions and matched in onRequestPermissionsResult to pick
     * out the call-permission answer.
     */
    public static final int PERMISSION_CALLPHONE_REQUESTCODE = 1002;

    @Override
    protected void initView() {
        StatusBarUtil.setStatusBarBgDrawable(SettingActivity.this, R.drawable.shape_title_bg);
        titleTxt.setText("设置");
        // When this number is empty the call row is hidden, and the switches, cache size and
        // version are left unfilled, since all of that sits in the else branch.
        String phone = "4001234567";
        if (TextUtils.isEmpty(phone)) {
            settingCallPhone.setVisibility(View.GONE);
        } else {
            servicePhone.setText(phone);
            // Defaults apply when nothing is stored: auto-play next is on, playing and downloading
            // over a mobile network are off; onViewClicked writes to these same keys in the same
            // preferences file.
            boolean autoPlay = SPUtils.getInstance("SP_NAME_APP").getBoolean("SP_IS_AUTO_PLAY_NEXT", true);
            settingIsAutoPlayNext.setChecked(autoPlay);
            boolean allow4gPlay = SPUtils.getInstance("SP_NAME_APP").getBoolean("SP_ALLOW_4G_PLAY", false);
            settingIsAllow4gPlay.setChecked(allow4gPlay);
            boolean allow4gDown = SPUtils.getInstance("SP_NAME_APP").getBoolean("SP_ALLOW_4G_DOWN", false);
            settingIsAllow4gDown.setChecked(allow4gDown);

            // The cache size is shown as the string the cache manager returns;
            // showClearCacheDialog compares that same string with "0KB".
            String cacheSize = AllCacheManager.creatInstence(mContext).getAllCacheSize();
            settingCache.setText(cacheSize);

            String curruntVersion = DevicesUtils.getVersionName(mContext);
            settingVersion.setText(curruntVersion);
        }
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_setting;
    }

    public static final void toThis(Context from) {
        Intent intent = new Intent(from, SettingActivity.class);
        from.startActivity(intent);
    }

    @OnClick({R.id.check_version, R.id.setting_clear_cache, R.id.title_iv_left, R.id.setting_call_phone, R.id.setting_is_auto_play_next, R.id.setting_is_allow_4g_play, R.id.setting_is_allow_4g_down, R.id.setting_logout})
    public void onViewClicked(View view) {
        // Shared by the three switch cases, which each read the switch state after the click and
        // store it at once.
        boolean isChecked;
        switch (view.getId()) {
            case R.id.title_iv_left:
                finish();
                break;
            case R.id.check_version:        //检查版本更新
                // Hands the version check to the Bugly Beta upgrade library.
                Beta.checkUpgrade();
                break;
            case R.id.setting_clear_cache:          //清理缓存
                showClearCacheDialog();
                break;
            case R.id.setting_is_auto_play_next:
                isChecked = ((Switch) view).isChecked();
                SPUtils.getInstance("SP_NAME_APP").put("SP_IS_AUTO_PLAY_NEXT", isChecked);
                break;
            case R.id.setting_is_allow_4g_play:
                isChecked = ((Switch) view).isChecked();
                SPUtils.getInstance("SP_NAME_APP").put("SP_ALLOW_4G_PLAY", isChecked);
                break;
            case R.id.setting_is_allow_4g_down:
                isChecked = ((Switch) view).isChecked();
                SPUtils.getInstance("SP_NAME_APP").put("SP_ALLOW_4G_DOWN", isChecked);
                break;
            case R.id.setting_call_phone:       //拨打电话
                checkCallPhonePermission();
                break;
            case R.id.setting_logout:
                // -1 is the default when no user id is stored and means not logged in; then a
                // toast replaces the logout dialog.
                int userId = SPUtils.getInstance("SP_NAME_USER").getInt("SP_USERID", -1);
                if (userId == -1) {
                    ToastUtils.ToastShort(mContext, "您还未登录，请先登录。");
                } else {
                    showExitLoginDialog();
                }
                break;
        }
    }

    /**
     * 显示 退出登录 dialog
     */
    private void showExitLoginDialog() {
        // Only the positive button logs out: it clears the whole user preferences file, which
        // includes SP_USERID, and closes the screen.
        new MaterialDialog.Builder(mContext)
                .title("退出登录")
                .content("您确定退出登录？")
                .positiveText("确认")
                .positiveColorRes(R.color.main_color)
                .negativeText("取消")
                .negativeColorRes(R.color.txt_more_gray)
                .onAny(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        if (which == DialogAction.NEGATIVE) {
                            dialog.dismiss();

                        } else if (which == DialogAction.POSITIVE) {
                            SPUtils.getInstance("SP_NAME_USER").clear();
                            finish();
                        }
                    }
                })
                .show();
    }

    /**
     * 清理缓存
     */
    private void showClearCacheDialog() {
        // The size is read before clearing so the dialog can report how much was removed; the
        // exact string "0KB" is taken as nothing to clear.
        String allCacheSize = AllCacheManager.creatInstence(mContext).getAllCacheSize();
        if ("0KB".equals(allCacheSize)) {
            ToastUtils.ToastShort(mContext, "您的手机缓存很干净，请勿重复清理。");
        } else {
            AllCacheManager.creatInstence(mContext).clearAppCache();
            new MaterialDialog.Builder(mContext)
                    .title("清理缓存")
                    .content("清除了" + allCacheSize + "缓存")
                    .positiveText("确认")
                    .positiveColorRes(R.color.main_color)
                    .show();
            // The label is set straight to "0KB" instead of reading the size again after clearing.
            settingCache.setText("0KB");
        }
    }

    /**
     * 检测拨打电话权限,拨打电话
     */
    private void checkCallPhonePermission() {
        // 检查拨打电话权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN &&
                ActivityCompat.checkSelfPermission(SettingActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // Permission missing: if the system says a rationale should be shown, the dialog
            // explains first and requests only on confirm; otherwise the request goes out at once.
            // Either way the answer comes back through onRequestPermissionsResult.
            if (ActivityCompat.shouldShowRequestPermissionRationale(SettingActivity.this, Manifest.permission.CALL_PHONE)) {
                new MaterialDialog.Builder(SettingActivity.this)
                        .title("拨打电话")
                        .content("联系客服拨打电话需要您同意权限")
                        .positiveText("确认")
                        .negativeText("取消")
                        .onAny(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                if (which == DialogAction.NEGATIVE) {
                                    dialog.dismiss();

                                } else if (which == DialogAction.POSITIVE) {
                                    ActivityCompat.requestPermissions(SettingActivity.this, new String[]{Manifest.permission.CALL_PHONE}, PERMISSION_CALLPHONE_REQUESTCODE);
                                }
                            }
                        })
                        .show();


            } else {
                //请求拨打电话权限
                ActivityCompat.requestPermissions(SettingActivity.this, new String[]{Manifest.permission.CALL_PHONE}, PERMISSION_CALLPHONE_REQUESTCODE);
            }
        } else {
            //已有权限，直接显示拨打电话dialog
            showCallPhoneDialog();

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PERMISSION_CALLPHONE_REQUESTCODE) {
            // An empty result array counts as a denial; a denial leads to the dialog offering the
            // app settings page, not to a second request.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showCallPhoneDialog();
            } else {
                goSetting();
            }
        } else {
            // Answers with other request codes go to the base class.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * 去设置界面
     */
    private void goSetting() {
        new MaterialDialog.Builder(mContext)
                .title("温馨提示")
                .content("拨打电话需要你同意权限")
                .positiveText("去设置")
                .negativeText("取消")
                .onAny(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        if (which == DialogAction.NEGATIVE) {
                            dialog.dismiss();

                        } else if (which == DialogAction.POSITIVE) {
                            startAppSettings();
                        }
                    }
                })
                .show();
    }

    // 启动应用的设置
    private void startAppSettings() {
        // Opens the system details page for this package so the user can grant the permission
        // there; no result is read back when it closes.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    /**
     * 显示拨打电话dialog
     */
    private void showCallPhoneDialog() {
        // Same number as shown in initView; it is final so the dialog callback can use it.
        final String phone = "4001234567";
        new MaterialDialog.Builder(mContext)
                .title("拨打电话")
                .content("您确定拨打服务电话：" + phone)
                .positiveText("拨打")
                .positiveColorRes(R.color.main_color)
                .negativeText("取消")
                .negativeColorRes(R.color.txt_more_gray)
                .onAny(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        if (which == DialogAction.NEGATIVE) {
                            dialog.dismiss();

                        } else if (which == DialogAction.POSITIVE) {
                            // Any exception from starting the dialer is swallowed, and the dialog
                            // is dismissed in both cases.
                            try {
                                call(phone);
                            } catch (Exception e) {

                            }
                            dialog.dismiss();
                        }
                    }
                })
                .show();
    }

    /**
     * 拨打电话
     */
    private void call(String mobile) {
        // ACTION_DIAL opens a dialer with the number filled in rather than placing the call;
        // resolveActivity checks that some app can handle it, otherwise a toast says the device
        // cannot call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else {
            ToastUtils.ToastShort(mContext, "检测到您的设备无法拨打电话");
        }
    }
}
