/*
 * Shows a web page for a stored URL in an AdvancedWebView, or an empty-state text when the URL is
 * empty. The URL may arrive before or after views are bound: setUrl loads at once only when
 * wvContent exists, otherwise initContentView loads it. isSetContent makes the first non-empty URL
 * the only one loaded. Lifecycle callbacks are forwarded to the web view.
 */
package com.bellanix.agentliveapp.project.video.fragment;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.TextView;

import butterknife.BindView;

import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.base.BaseFragment;
import com.bellanix.agentliveapp.view.AdvancedWebView;

public class LiveInroFragment extends BaseFragment {

    @BindView(R.id.wv_content)
    AdvancedWebView wvContent;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    String url;
    /**
     * Becomes true after the first load; later setUrl calls still update url but never reload the
     * page.
     */
    boolean isSetContent = false;

    @Override
    public int getContentView() {
        return R.layout.layout_only_webview;
    }

    @Override
    public void initContentView(View viewContent) {
        WebSettings settings = wvContent.getSettings();
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        setWebViewContent();
    }

    public void setUrl(String url) {
        this.url = url;
        // wvContent is null until views are bound, so an early URL is only stored here.
        if (wvContent != null) {
            setWebViewContent();
        }
    }

    private void setWebViewContent() {
        if (!isSetContent) {
            // An empty or null URL leaves isSetContent false, so a later setUrl can still load a
            // page.
            if (TextUtils.isEmpty(url)) {
                tvEmpty.setVisibility(View.VISIBLE);
                wvContent.setVisibility(View.GONE);
            } else {
                isSetContent = true;
                wvContent.setVisibility(View.VISIBLE);
                tvEmpty.setVisibility(View.GONE);
                wvContent.loadUrl(url);
            }
        }
    }

    // 结合fragment的生命周期，统一管理访问网络
    @SuppressLint("NewApi")
    @Override
    public void onResume() {
        super.onResume();
        // The web view resumes after the fragment, and pauses before it in onPause.
        wvContent.onResume();
    }

    @SuppressLint("NewApi")
    @Override
    public void onPause() {
        // 停止网络访问 结合此fragment的生命周期来停止
        wvContent.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        wvContent.onDestroy();
        super.onDestroy();
    }


}
