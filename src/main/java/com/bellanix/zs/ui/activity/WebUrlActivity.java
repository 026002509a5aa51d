/*
 * Shows a web page in a WebView. initView turns on JavaScript and UTF-8 text, lets the page lay
 * out at overview width, then loads the "url" extra only when the "type" extra equals "1". The
 * back view finishes the activity.
 */
package com.bellanix.zs.ui.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellanix.zs.R;
import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.base.XActivity;

public class WebUrlActivity extends XActivity {
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.iv_title_back)
    FrameLayout ivTitleBack;

    @Override
    protected BasePresenter createPresenter() {
        // Returning null means no presenter backs this screen.
        return null;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.ui_activity_web;
    }

    @Override
    protected void initView() {
        WebSettings mWebSettings = webView.getSettings();
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setWebChromeClient(new WebChromeClient());
        // Colour 0 is fully transparent, so the layout's background shows behind the page.
        webView.setBackgroundColor(0);
        //开启js支持
        mWebSettings.setJavaScriptEnabled(true);
        //支持中文编码
        mWebSettings.setDefaultTextEncodingName("utf-8");
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // Any other type value leaves the title and the WebView untouched, so no page is loaded.
        if(getIntent().getStringExtra("type").equals("1")){
            tvTitleName.setText("");
            String url = getIntent().getStringExtra("url");
            webView.loadUrl(url);
        }
    }



    @OnClick(R.id.iv_title_back)
    public void onViewClicked() {
        finish();
    }

}
