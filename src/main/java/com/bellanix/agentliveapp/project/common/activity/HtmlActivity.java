/*
 * Generic in-app web page. toThis packs a URL, a type code and an optional title into the intent.
 * initView chooses the title bar text, sets up the WebView and keeps link navigation inside it.
 * initData loads the URL when one was given. The back key steps through page history before the
 * activity closes.
 */
package com.bellanix.agentliveapp.project.common.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.base.BaseActivity;
import com.bellanix.agentliveapp.utils.statusview.StatusBarUtil;

/**
 * 网页：轮播图广告(-1)、新闻(0)、考试日历(1)、在线客服(3)
 */
public class HtmlActivity extends BaseActivity {

    TextView titleTxt;
    ProgressBar pbProgress;
    WebView wvContent;

    String url;
    /**
     * Type code from the intent; only 1 and 3 change behaviour below.
     */
    int type;
    String title;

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

        url = getIntent().getStringExtra("INTENT_EXTRA_URL");
        // A missing type defaults to -1, the same value the one-argument toThis sends.
        type = getIntent().getIntExtra("INTENT_EXTRA_TYPE", -1);
        title = getIntent().getStringExtra("INTENT_EXTRA_TITLE");
        // Title order: an explicit title wins, then fixed text for type 1 or 3; any other case is
        // left for the page's own title in onReceivedTitle.
        if (!TextUtils.isEmpty(title)) {
            titleTxt.setText(title);
        } else if (type == 1) {
            titleTxt.setText("考试日历");
        } else if (type == 3) {
            titleTxt.setText("在线客服");
        }

        WebSettings settings = wvContent.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Wide viewport plus overview mode zooms pages laid out for wider screens to fit the
        // screen width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        wvContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link loads in this same WebView, and returning true tells the WebView the
                // host has already handled it.
                view.loadUrl(url);
                return true;
            }
        });
        wvContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                pbProgress.setProgress(newProgress);
                // The bar hides at 100 and shows again whenever a new load reports lower progress.
                pbProgress.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String webTitle) {
                // Uses the same test as initView. For example, type 0 with no title shows the
                // page's title, while type 1 keeps its fixed text even after the page reports its
                // own.
                if (TextUtils.isEmpty(title) && type != 1 && type != 3) {
                    titleTxt.setText(webTitle);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // A null or empty URL leaves the WebView blank, with no load.
        if (!TextUtils.isEmpty(url)) {
            wvContent.loadUrl(url);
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
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes back through WebView history while there is any. Only on the first page does
        // the key fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && wvContent.canGoBack()) {
            wvContent.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Destroyed before super.onDestroy so the WebView's resources are released with the
        // activity.
        if (wvContent != null) {
            wvContent.destroy();
        }
        super.onDestroy();
    }

    public static void toThis(Context context, String url) {
        toThis(context, url, -1, null);
    }

    public static void toThis(Context context, String url, int type) {
        toThis(context, url, type, null);
    }

    /**
     * A null title is stored as-is, and initView treats it like an empty one.
     */
    public static void toThis(Context context, String url, int type, String title) {
        Intent intent = new Intent(context, HtmlActivity.class);
        intent.putExtra("INTENT_EXTRA_URL", url);
        intent.putExtra("INTENT_EXTRA_TYPE", type);
        intent.putExtra("INTENT_EXTRA_TITLE", title);
        context.startActivity(intent);
    }
}
