// Stand-in for AgentWeb (com.just.agentweb, not served by Maven Central), written from the phone app's callers.
package com.just.agentweb;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A WebView placed into a parent view, with a thin progress line over it while a page loads. Built by
 * with(activity).setAgentWebParent(parent, params).useDefaultIndicator().createAgentWeb().ready().go(url).
 */
public class AgentWeb {

    private final WebView mWebView;

    private AgentWeb(WebView webView) {
        mWebView = webView;
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public static final class AgentBuilder {

        private final Activity mActivity;

        private AgentBuilder(Activity activity) {
            mActivity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            return new IndicatorBuilder(mActivity, parent, layoutParams);
        }
    }

    public static final class IndicatorBuilder {

        private final Activity mActivity;
        private final ViewGroup mParent;
        private final ViewGroup.LayoutParams mLayoutParams;

        private IndicatorBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            mActivity = activity;
            mParent = parent;
            mLayoutParams = layoutParams;
        }

        /** A horizontal progress line at the top showing how far the page has loaded. */
        public CommonBuilder useDefaultIndicator() {
            return new CommonBuilder(this, true);
        }
    }

    public static final class CommonBuilder {

        private final IndicatorBuilder mIndicatorBuilder;
        private final boolean mShowIndicator;

        private CommonBuilder(IndicatorBuilder indicatorBuilder, boolean showIndicator) {
            mIndicatorBuilder = indicatorBuilder;
            mShowIndicator = showIndicator;
        }

        /** Creates the WebView (and indicator) and puts them into the parent. */
        public PreAgentWeb createAgentWeb() {
            Activity activity = mIndicatorBuilder.mActivity;
            FrameLayout container = new FrameLayout(activity);
            WebView webView = new WebView(activity);
            container.addView(webView, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            ProgressBar indicator = null;
            if (mShowIndicator) {
                indicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
                indicator.setMax(100);
                indicator.setVisibility(View.GONE);
                int height = (int) (3 * activity.getResources().getDisplayMetrics().density);
                container.addView(indicator, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height));
            }
            mIndicatorBuilder.mParent.addView(container, mIndicatorBuilder.mLayoutParams);
            return new PreAgentWeb(webView, indicator);
        }
    }

    public static final class PreAgentWeb {

        private final WebView mWebView;
        private final ProgressBar mIndicator;

        private PreAgentWeb(WebView webView, ProgressBar indicator) {
            mWebView = webView;
            mIndicator = indicator;
        }

        /** Settings and clients: pages run their scripts, links open in the same view, the indicator follows loading. */
        public PreAgentWeb ready() {
            WebSettings settings = mWebView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
            mWebView.setWebViewClient(new WebViewClient());
            mWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    if (mIndicator != null) {
                        mIndicator.setProgress(newProgress);
                        mIndicator.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
                    }
                }
            });
            return this;
        }

        public AgentWeb go(String url) {
            mWebView.loadUrl(url);
            return new AgentWeb(mWebView);
        }
    }
}
