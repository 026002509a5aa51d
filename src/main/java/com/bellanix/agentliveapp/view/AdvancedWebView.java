/*
 * WebView subclass that opens links inside itself and gives its host screen one teardown call for
 * when that screen is destroyed.
 */
package com.bellanix.agentliveapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 页面内打开链接的 WebView，随界面生命周期 onResume / onPause / onDestroy
 */
public class AdvancedWebView extends WebView {

    public AdvancedWebView(Context context) {
        super(context);
        init();
    }

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AdvancedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        //链接在本控件内打开，不跳外部浏览器
        setWebViewClient(new WebViewClient());
    }

    /**
     * 界面销毁时调用：从父布局移除并释放 WebView
     */
    public void onDestroy() {
        // Loading stops and the view leaves its parent before destroy() is called last. No method
        // of this view should be used after onDestroy returns.
        stopLoading();
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        removeAllViews();
        destroy();
    }
}
