/*
 * Settings screen that shows the app version, checks for updates with the installed version code,
 * and lets a signed-in user log out or delete the account. Login state comes from the SpUtils
 * value "user_id" on every resume, and both account actions are hidden while it is empty. Logging
 * out clears the stored user at once. Deletion goes through UpdateAppPresenter and clears the same
 * values only after onDeleteSuccess is called.
 */
package com.bellanix.zs.v2.ui.set;

import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.bellanix.zs.R;
import com.bellanix.zs.base.XActivity;
import com.bellanix.zs.model.CanUpdateModel;
import com.bellanix.zs.ui.presenter.UpdateAppPresenter;
import com.bellanix.zs.ui.view.IHomeUpdateView;
import com.bellanix.zs.utils.SpUtils;

/**
 * 设置：检查更新、注销账号、退出登录
 */
public class SettingActivity extends XActivity<UpdateAppPresenter> implements IHomeUpdateView {
    private TextView logout;
    private View delete;
    /**
     * Stays 0 if the package lookup fails, and that 0 is then the value sent by the update check.
     */
    private int versionCode;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_setting;
    }

    @Override
    protected UpdateAppPresenter createPresenter() {
        return new UpdateAppPresenter(this);
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title_name)).setText("设置");
        TextView version = findViewById(R.id.tv_set_version);
        logout = findViewById(R.id.tv_set_logout);
        delete = findViewById(R.id.ll_set_delete);
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionCode = info.versionCode;
            version.setText("v" + info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initResume() {
        super.initResume();
        // Checked on resume rather than in initView, so the buttons follow a login or logout made
        // on another screen before returning here.
        boolean login = !SpUtils.getString(this, "user_id", "").equals("");
        logout.setVisibility(login ? View.VISIBLE : View.GONE);
        delete.setVisibility(login ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initListener() {
        super.initListener();
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
        // The presenter decides whether an update exists; this screen only shows the message given
        // to onUpdateSuccess.
        findViewById(R.id.ll_set_update).setOnClickListener(v -> mvpPresenter.update(versionCode));
        logout.setOnClickListener(v -> new AlertDialog.Builder(this).setMessage("确定退出登录吗？")
                .setPositiveButton("确定", (dialog, which) -> {
                    dialog.dismiss();
                    // Logout is purely local: no server call is made before the stored user is
                    // cleared and the screen closes.
                    clearUser();
                    finish();
                })
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .create().show());
        delete.setOnClickListener(v -> new AlertDialog.Builder(this).setMessage("注销后账号信息将无法恢复，确定注销吗？")
                .setPositiveButton("确定", (DialogInterface dialog, int which) -> {
                    dialog.dismiss();
                    // The stored user id is sent to the server, and local data is cleared only
                    // once the presenter reports success.
                    mvpPresenter.delete(SpUtils.getString(this, "user_id", ""));
                })
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .create().show());
    }

    //清除登录信息
    private void clearUser() {
        SpUtils.put(this, "user_id", "");
        SpUtils.put(this, "token", "");
        // The nickname is reset to the guest label rather than left empty, so screens that read it
        // still have a name to show.
        SpUtils.put(this, "user_nice", "游客");
        SpUtils.put(this, "user_head_img", "");
    }

    @Override
    public void onUpdateSuccess(CanUpdateModel model) {
        Toast.makeText(this, model.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onUpdateFailed() {
    }

    @Override
    public void onDeleteSuccess(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        // Clears the stored user only after a successful deletion, then closes the screen.
        clearUser();
        finish();
    }
}
