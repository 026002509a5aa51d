/*
 * Shows a live page in a WebView. toThis packs a title and URL into intent extras. initView sets
 * the title bar, progress bar and WebView settings, and initData loads the URL, so it needs
 * wvContent set by initView first. The lifecycle overrides pause, resume and destroy the WebView
 * along with the activity.
 */
package com.bellanix.agentliveapp.project;

import android.content.Context;
import android.content.Intent;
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
 * 外链直播：公开课配置了外部直播地址时，用网页观看
 */
public class WebLiveActivity extends BaseActivity {

    WebView wvContent;
    ProgressBar pbProgress;

    @Override
    protected int getContentResId() {
        return R.layout.activity_title_webview;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setStatusBarBgDrawable(this, R.drawable.shape_title_bg);
        ((TextView) findViewById(R.id.title_txt)).setText(getIntent().getStringExtra("INTENT_EXTRA_TITLE"));
        pbProgress = (ProgressBar) findViewById(R.id.pb_progress);
        wvContent = (WebView) findViewById(R.id.wv_content);
        WebSettings settings = wvContent.getSettings();
        // JavaScript and DOM storage are switched on for the loaded page.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Media may start without a user tap, since the gesture requirement is lifted.
        settings.setMediaPlaybackRequiresUserGesture(false);
        // A plain WebViewClient keeps link navigation inside this WebView instead of passing it to
        // another app.
        wvContent.setWebViewClient(new WebViewClient());
        wvContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress runs from 0 to 100. The bar hides at 100 and shows again when a later
                // load reports less.
                pbProgress.setProgress(newProgress);
                pbProgress.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    protected void initData() {
        wvContent.loadUrl(getIntent().getStringExtra("INTENT_EXTRA_URL"));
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
    protected void onPause() {
        super.onPause();
        // The WebView is paused and resumed with the activity so its own processing follows the
        // screen's visibility.
        wvContent.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        wvContent.onResume();
    }

    @Override
    protected void onDestroy() {
        // Destroyed before super.onDestroy; the WebView must not be used after this call.
        if (wvContent != null) {
            wvContent.destroy();
        }
        super.onDestroy();
    }

    /**
     * The extra keys must match the ones read in initView and initData.
     */
    public static void toThis(Context context, String title, String url) {
        Intent intent = new Intent(context, WebLiveActivity.class);
        intent.putExtra("INTENT_EXTRA_TITLE", title);
        intent.putExtra("INTENT_EXTRA_URL", url);
        context.startActivity(intent);
    }
}
