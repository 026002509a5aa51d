/*
 * Fragment counterpart of the activity base, offering a loading dialog, toasts and navigation.
 * mActivity is set in onViewCreated, so it is null before the view exists and the dialog and toast
 * helpers depend on that step.
 */
package com.bellanix.zs.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Toast;

import com.bellanix.zs.R;

public class BaseFragment extends Fragment {
    public Activity mActivity;
    /**
     * Replaced by each showProgressDialog call; dismissProgressDialog closes only the latest one.
     */
    public ProgressDialog progressDialog;
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.mActivity = getActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    //跳转
    public void toClass (Context context,Class<?> clazz) {
        startActivity(new Intent(context,clazz));
    }
    //显示加载中提示框的方法
    public ProgressDialog showProgressDialog() {
        progressDialog = new ProgressDialog(mActivity,R.style.Theme_AppCompat_Light_Dialog_Alert);
        progressDialog.setMessage("内容努力加载中，请耐心等待");
        progressDialog.show();
        return progressDialog;
    }
    //加载框是否可以取消
    public void ShowCancle (boolean isCancle) {
        // Requires a prior showProgressDialog call, since progressDialog is null until then.
        // Passing false keeps taps outside the dialog from closing it.
        progressDialog.setCanceledOnTouchOutside(isCancle);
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
        // Does nothing when no dialog was ever shown or when it is already closed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
