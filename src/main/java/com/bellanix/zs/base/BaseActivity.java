/*
 * Base activity holding shared helpers: a loading dialog, toasts, navigation, a Retrofit service
 * getter and hiding of the soft keyboard. mActivity is assigned only in setContentView, so the
 * dialog and toast helpers must not be used before a layout is set.
 */
package com.bellanix.zs.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.bellanix.zs.R;
import com.bellanix.zs.http.ApiClient;
import com.bellanix.zs.http.ApiStores;

public abstract class BaseActivity extends AppCompatActivity {
    private InputMethodManager mInputMethodManager;
    /**
     * Holds only the most recently created dialog; showing a second one replaces the reference,
     * and dismissProgressDialog then closes only that one.
     */
    public ProgressDialog progressDialog;
    public Activity mActivity;
    //retrofit管理类
    public ApiStores apiStores() {
        // Builds a new service proxy from ApiClient's Retrofit instance on each call.
        return ApiClient.retrofit().create(ApiStores.class);
    }

    //获得布局的ID
    protected abstract int getLayoutID();

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        this.mActivity = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mInputMethodManager = null;
    }
    //显示加载中提示框的方法
    public ProgressDialog showProgressDialog() {
        // The no-argument variant uses the alert dialog theme and a fixed loading message; the
        // overload that takes a message uses the default theme.
        progressDialog = new ProgressDialog(mActivity,R.style.Theme_AppCompat_Light_Dialog_Alert);
        progressDialog.setMessage("内容努力加载中，请耐心等待");
        progressDialog.show();
        return progressDialog;
    }
    //吐司
    public void toastShow(String string) {
        Toast.makeText(mActivity, string, Toast.LENGTH_SHORT).show();
    }
    //加载中提示框的重载方法
    public ProgressDialog showProgressDialog(CharSequence message) {
        progressDialog = new ProgressDialog(mActivity);
        progressDialog.setMessage(message);
        progressDialog.show();
        return progressDialog;
    }
    //如果加载框正在加载中，则关闭弹窗
    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
    //封装界面跳转
    public void toClass (Context context,Class<?> clazz) {
        startActivity(new Intent(context,clazz));
    }

    @Override
    public void finish() {
        super.finish();
        // Hides the soft keyboard as part of every finish, including finishes started by
        // subclasses.
        hideSoftKeyBoard();
    }

    //关闭软键盘
    public void hideSoftKeyBoard() {
        View localView = getCurrentFocus();
        // The input manager is fetched lazily here and cleared in onDestroy; if no view has focus,
        // nothing is hidden.
        if (this.mInputMethodManager == null)
            this.mInputMethodManager = ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE));
        if ((localView != null) && (this.mInputMethodManager != null))
            this.mInputMethodManager.hideSoftInputFromWindow(localView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
