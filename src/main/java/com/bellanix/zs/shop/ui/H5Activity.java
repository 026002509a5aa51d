/*
 * Loads the URL passed in the PAYURL extra into a WebView with JavaScript enabled and keeps link
 * navigation inside that view. createIntent builds a matching Intent, and initView configures the
 * view through setWeb before loading the URL.
 */
package com.bellanix.zs.shop.ui;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.bellanix.zs.R;
import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.base.XActivity;

public class H5Activity extends XActivity {
	@BindView(R.id.web_h5)
	WebView webView;

	private String url;

	public static Intent createIntent(Context context, String payUrl) {
		Intent i = new Intent(context, H5Activity.class);
		// This key must match the one initView reads.
		i.putExtra("PAYURL", payUrl);
		return i;
	}

	@Override
	protected int getLayoutID() {
		return R.layout.activity_h5;
	}

	@Override
	protected BasePresenter createPresenter() {
		return null;
	}

	@Override
	protected void initView() {
		setWeb(webView);

		Intent intent = getIntent();
		url = intent.getStringExtra("PAYURL");
		webView.loadUrl(url);
	}


	public void setWeb(WebView web_info) {
		WebSettings settings = web_info.getSettings();
		web_info.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
		web_info.setWebChromeClient(new WebChromeClient());
		// Colour value 0 is fully transparent, so the layout's background shows behind the page.
		web_info.setBackgroundColor(0);
		settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		settings.setLoadWithOverviewMode(true);
		settings.setJavaScriptEnabled(true);
		settings.setDefaultTextEncodingName("utf-8");
		settings.setJavaScriptCanOpenWindowsAutomatically(true);
		settings.setLoadWithOverviewMode(true);
		// This later call replaces the SINGLE_COLUMN setting above, so NARROW_COLUMNS is the one
		// in effect.
		settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
		web_info.setWebViewClient(new WebViewClient() {

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Loading the link in this same view and returning true keeps every navigation
				// inside the WebView instead of passing it to another app.
				view.loadUrl(url);
				return true;
			}
		});

	}

}
