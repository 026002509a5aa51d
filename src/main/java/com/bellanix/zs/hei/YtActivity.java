/*
 * Entry screen for a web module: initView asks YtPresenter to log in with the stored "user_id",
 * and a successful reply loads the module page in an AgentWeb view with the returned guid, user id
 * and VIP flag as query parameters. A non-"0" status, missing data or a failed request is shown as
 * a toast instead.
 */
package com.bellanix.zs.hei;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;

import com.just.agentweb.AgentWeb;
import com.bellanix.zs.R;
import com.bellanix.zs.base.XActivity;
import com.bellanix.zs.hei.presenter.YtPresenter;
import com.bellanix.zs.model.loginYTModel;
import com.bellanix.zs.utils.SpUtils;

/**
 * 英腾模块（第三方小程序）的入口页：登录英腾后用返回的guid打开模块页面
 */
public class YtActivity extends XActivity<YtPresenter> implements YtPresenter.PresenterCallBack {

    /** 英腾模块页面的地址不在代码中，这是占位地址 */
    public static final String YT_URL = "https://yt.example/index.html";

    public static Intent createIntent(Context context) {
        return new Intent(context, YtActivity.class);
    }

    @Override
    protected YtPresenter createPresenter() {
        return new YtPresenter(this);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_yt;
    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
        // An unset user id is sent as an empty string; the reply arrives on the main thread
        // through the callbacks below.
        mvpPresenter.loginYT(SpUtils.getString(this, "user_id", ""));
    }

    @Override
    public void loginYTSuccess(loginYTModel model) {
        if (!model.getStatus().equals("0") || model.getData() == null) {
            toastShow(model.getMessage());
            return;
        }
        // The -1 layout sizes are MATCH_PARENT, so the web view fills llAgentWeb. Values are
        // appended unencoded, e.g. guid "a1", userID "7", vip true gives
        // "?guid=a1&userID=7&vip=true".
        AgentWeb.with(this)
                .setAgentWebParent((LinearLayout) findViewById(R.id.llAgentWeb), new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(YT_URL + "?guid=" + model.getData().getGuid() + "&userID=" + model.getData().getUserID() + "&vip=" + model.getData().isVip());
    }

    @Override
    public void onFailed(String msg) {
        toastShow(msg);
    }
}
