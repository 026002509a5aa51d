/*
 * Shows the web page from the "URL" intent extra in an AgentWeb view placed inside the llAgentWeb
 * container. A title bar above it has a back button that closes the activity.
 */
package com.bellanix.zs.hei;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.just.agentweb.AgentWeb;
import com.bellanix.zs.R;
import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.base.XActivity;

public class WebViewActivity extends XActivity {

    private FrameLayout ivTitleBack;
    private TextView tvTitleName;

    private LinearLayout llAgentWeb;

    @Override
    protected void initView() {

        ivTitleBack = (FrameLayout) findViewById(R.id.iv_title_back);
        tvTitleName = (TextView) findViewById(R.id.tv_title_name);
        tvTitleName.setText("详情");
        ivTitleBack.setOnClickListener(view -> finish());

        llAgentWeb = (LinearLayout) findViewById(R.id.llAgentWeb);

        String url = getIntent().getStringExtra("URL");
        // A missing extra becomes an empty string, so go() never receives null.
        if (url == null) url = "";

        // The -1, -1 layout params are MATCH_PARENT in both directions, so the web view fills the
        // container; useDefaultIndicator adds AgentWeb's loading progress bar.
        AgentWeb.with(this)
                .setAgentWebParent(llAgentWeb, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(url);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_webview;
    }
}
