/*
 * Drives a daily sign-in view through IDayClockView: it loads sign-in records, a ranking report
 * and home info, submits a sign-in, and toggles likes. Each method starts one request through
 * addSubscription, and all but giveLike check the response status against the string "0" before
 * calling the view. They report problems differently: getSignList and getSignInfo call the view
 * only on status "0", while getReport, saveSign and giveLike also notify it on failure.
 */
package com.bellanix.zs.hei.presenter;

import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.hei.view.IDayClockView;
import com.bellanix.zs.http.ApiCallback;
import com.bellanix.zs.model.CodeModel;
import com.bellanix.zs.model.DayHomeModel;
import com.bellanix.zs.model.GiveLikeCallBack;
import com.bellanix.zs.model.QBReportModel;
import com.bellanix.zs.model.SignInModel;

import java.util.Map;

public class DayClockPresenter extends BasePresenter<IDayClockView>{


    public DayClockPresenter(IDayClockView mView) {
        attachView(mView);
    }

    /**
     * 签到信息
     * @param userId
     * @param token
     */
    public void getSignList(int userId, String nameId, String token){
        addSubscription(apiStores.sighList(userId, nameId, token), new ApiCallback<SignInModel>() {
            @Override
            public void onSuccess(SignInModel model) {
                // Only status "0" reaches the view; any other status, and a failed request,
                // produce no callback at all.
                if(model.getStatus().equals("0")) {
                    mView.onSignSucess(model.getData());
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
     * 获取积分情况
     * @param name
     */
    public void getReport(String name){
        addSubscription(apiStores.singlerrank(name), new ApiCallback<QBReportModel>() {
            @Override
            public void onSuccess(QBReportModel model) {
                // A non-zero status and a network failure both end in onReportFailed, which takes
                // no message, so the view cannot tell them apart.
                if(model.getStatus().equals("0")) {
                    mView.onReportSuccess(model.getData());

                }else{
                    mView.onReportFailed();

                }
            }

            @Override
            public void onFailure(String msg) {
                mView.onReportFailed();
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 签到
     * @param nameId
     * @param token
     */
    public void saveSign(String nameId, String token){
        addSubscription(apiStores.saveSignin(nameId,token), new ApiCallback<CodeModel>() {
            @Override
            public void onSuccess(CodeModel model) {
                    if(model.getStatus().equals("0")) {
                        mView.onCallSuccess();
                    }else{
                        // Here the server's message is passed on, so a rejected sign-in and a
                        // network failure both reach onCallFailed with text.
                        mView.onCallFailed(model.getMessage());
                    }

            }

            @Override
            public void onFailure(String msg) {
                mView.onCallFailed(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }
    /**
     * The caller's map is sent unchanged as the request parameters for getDayHome, so the caller
     * must put in every key the request needs.
     */
    public void getSignInfo(Map<String, String> map){
        addSubscription(apiStores.getDayHome(map), new ApiCallback<DayHomeModel>() {
            @Override
            public void onSuccess(DayHomeModel model) {
                if(model.getStatus().equals("0")) {
                    mView.onSignInfoSuccess(model.getData());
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
     * 点赞和取消点赞
     */
    public void giveLike(String replyId, String type, String name){
        // A fixed string is sent ahead of the caller's arguments; the response goes to the view
        // without a status check, unlike the other methods here.
        addSubscription(apiStores.giveLike("xiaohei",replyId,type,name), new ApiCallback<GiveLikeCallBack>() {
            @Override
            public void onSuccess(GiveLikeCallBack model) {
                mView.onGiveLikeSucc(model);
            }

            @Override
            public void onFailure(String msg) {
                mView.onGiveLikeFail();
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
