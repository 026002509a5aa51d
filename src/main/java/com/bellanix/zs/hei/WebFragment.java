/*
 * Shows an HTML string inside a WebView that setWeb configures. newInstance passes the string in,
 * and the fragment keeps it in its arguments under "DATA".
 */
package com.bellanix.zs.hei;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.bellanix.zs.R;
import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.base.XFragment;

public class WebFragment extends XFragment {
    @BindView(R.id.web_des)
    WebView webView;

    public static WebFragment newInstance(String des) {
        Bundle bundle = new Bundle();
        bundle.putString("DATA", des);
        WebFragment fragment = new WebFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void initView() {
        super.initView();
        setWeb(webView);
        // With a null base URL the WebView uses about:blank as the page origin, and the string is
        // read as UTF-8 HTML.
        String data = getArguments().getString("DATA");
        webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
    }

    public void setWeb(WebView web_book_screen) {
        WebSettings settings = web_book_screen.getSettings();
        web_book_screen.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        web_book_screen.setWebChromeClient(new WebChromeClient());
        // Colour 0 is fully transparent, so the fragment's own background shows behind the page.
        web_book_screen.setBackgroundColor(0);
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadWithOverviewMode(true);
        // NARROW_COLUMNS narrows text columns to fit the screen width.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        web_book_screen.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    protected void attachView() {
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.web_fragment;
    }
}
