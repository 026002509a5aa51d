/*
 * Handles login and sign-up for an ILoginView: logging in with a LoginBean, requesting a
 * verification code, and registering a user. Each method passes an API call and a callback to
 * addSubscription. Status "0" maps to the matching success method, and any other status maps to
 * the failure method with the server message. The three requests are independent of one another,
 * so the caller decides their order.
 */
package com.bellanix.zs.ui.presenter;

import android.util.Log;

import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.http.ApiCallback;
import com.bellanix.zs.model.CodeModel;
import com.bellanix.zs.model.LoginModel;
import com.bellanix.zs.model.RegisterModel;
import com.bellanix.zs.model.bean.LoginBean;
import com.bellanix.zs.model.bean.RegisterBean;
import com.bellanix.zs.ui.view.ILoginView;

import java.util.Map;

public class LoginPresenter extends BasePresenter<ILoginView>{
    /**
     * Log tag for the verification-code response logged below.
     */
    private static final String TAG = "LoginPresenter";

    public LoginPresenter(ILoginView view){
        attachView(view);
    }

    public void login(LoginBean loginBean){
        addSubscription(apiStores.userLogin(loginBean), new ApiCallback<LoginModel>() {
            @Override
            public void onSuccess(LoginModel model) {
                // Login needs both status "0" and non-null data; null data with status "0" goes to
                // onLoginFailed with the server message.
                if(model.getStatus().equals("0") && model.getData()!=null){
                    mView.onLoginSuccess(model.getData());
                }else{
                    mView.onLoginFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 获取验证码
     * */
    public void getCode(Map<String,String> map){
        // The parameter map is sent unchanged, so the caller supplies every field of the code
        // request.
        addSubscription(apiStores.getMobilecode(map), new ApiCallback<CodeModel>() {
            @Override
            public void onSuccess(CodeModel model) {
                // Logs the whole response at error level before the status check, so every answer
                // is logged, whether it succeeds or not.
                Log.e(TAG, "onSuccess: "+model.toString());
                if(model.getStatus().equals("0")){
                    mView.onCodeSuccess();
                }else{
                    mView.onCodeFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 注册
     * */
    public void registerUser(RegisterBean bean){
        addSubscription(apiStores.registerUser(bean), new ApiCallback<RegisterModel>() {
            @Override
            public void onSuccess(RegisterModel model) {
                // Only the status is checked here, so whatever data the response holds, null
                // included, is handed to onRegisterSuccess.
                if(model.getStatus().equals("0")){
                    mView.onRegisterSuccess(model.getData());
                }else{
                    mView.onRegisterFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onFinish() {

            }
        });
    }
}
