/*
 * Shows one news item as a web page inside the app. The static toThis puts the item's title and
 * URL into the launching Intent under fixed keys, and initView reads both back. initData then
 * either loads the URL or shows an empty-state message, so it relies on initView having already
 * stored newsUrl. While the page loads, a progress bar mirrors the load progress. The WebView is
 * destroyed in onDestroy before the base class tears down.
 */
package com.bellanix.agentliveapp.project.common.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.base.BaseActivity;
import com.bellanix.agentliveapp.project.model.response.ResponseNewsListBean;
import com.bellanix.agentliveapp.utils.statusview.StatusBarUtil;

/**
 * 资讯详情
 */
public class PublicNewsDetailActivity extends BaseActivity {

    TextView titleTxt;
    ProgressBar pbProgress;
    WebView wvContent;
    String newsUrl;

    @Override
    protected int getContentResId() {
        return R.layout.activity_title_webview;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setStatusBarBgDrawable(this, R.drawable.shape_title_bg);
        titleTxt = (TextView) findViewById(R.id.title_txt);
        pbProgress = (ProgressBar) findViewById(R.id.pb_progress);
        wvContent = (WebView) findViewById(R.id.wv_content);

        // These extra keys must match the ones written in toThis. If the title extra is missing,
        // the text view receives null.
        titleTxt.setText(getIntent().getStringExtra("INTENT_EXTRA_TITLE"));
        newsUrl = getIntent().getStringExtra("INTENT_EXTRA_URL");

        WebSettings settings = wvContent.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Installing a plain WebViewClient keeps link taps inside this WebView. Without one,
        // Android hands navigation off to an external browser.
        wvContent.setWebViewClient(new WebViewClient());
        wvContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                pbProgress.setProgress(newProgress);
                // The bar is visible for any value below 100 and hidden at exactly 100. For
                // example, a progress of 40 shows the bar at 40, and 100 hides it. If a later
                // navigation reports progress below 100 again, the bar comes back.
                pbProgress.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    protected void initData() {
        // TextUtils.isEmpty treats both null and "" as empty, so either case shows the message
        // instead of loading.
        if (TextUtils.isEmpty(newsUrl)) {
            showNotData("新闻地址为空");
        } else {
            wvContent.loadUrl(newsUrl);
        }
    }

    @Override
    protected void initListener() {
        findViewById(R.id.title_iv_left).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_iv_left:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The null check covers destruction that happens before initView has assigned the WebView.
        if (wvContent != null) {
            wvContent.destroy();
        }
        super.onDestroy();
    }

    /**
     * bean must not be null. Its title and URL are passed through unchanged, and an empty URL is
     * handled later by initData.
     */
    public static void toThis(Context context, ResponseNewsListBean.NewsResultBean bean) {
        Intent intent = new Intent(context, PublicNewsDetailActivity.class);
        intent.putExtra("INTENT_EXTRA_TITLE", bean.newsTitle);
        intent.putExtra("INTENT_EXTRA_URL", bean.newsUrl);
        context.startActivity(intent);
    }
}
