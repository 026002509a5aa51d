/*
 * Shows the detail screen for one item whose ID arrives in the "ID" intent extra that createIntent
 * writes. initView looks up the content views, configures the WebView through setWeb and sets the
 * title. It then requests the item by that ID and, only when the response status is "0", fills in
 * the cover image, name, subclass name and the prices. The back and title fields are filled by
 * BoutiqueDesActivity_ViewBinding, and initView already writes to title, so it relies on that
 * binding being in place. initListener makes back close the screen.
 */
package com.bellanix.zs.hei.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bellanix.zs.R;
import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.base.XActivity;
import com.bellanix.zs.http.ApiCallback;
import com.bellanix.zs.model.BoutiqueDesModel;
import com.bellanix.zs.utils.AppUtils;

public class BoutiqueDesActivity extends XActivity {


    /**
     * Filled by the view binding class from these ids; every other view field below is looked up
     * by hand in initView.
     */
    @BindView(R.id.iv_title_back)
    FrameLayout back;
    @BindView(R.id.tv_title_name)
    TextView title;
    /**
     * These stay null until initView runs findViewById, so nothing may touch them earlier.
     */
    private WebView webGbdes;
    private ImageView ivBoutiqueCover;
    private TextView tvBoutiqueTitle;
    private TextView tvBoutiqueNumber;
    private TextView tvBoutiquePro;
    private TextView tvBoutiquePrice;
    private TextView tvBoutiqueTagPrice;
    private LinearLayout llGroupBuy;
    private TextView tvDesOprice;

    /**
     * The ID is stored under the key "ID", which initView reads back, so both places must use the
     * same key.
     */
    public static void createIntent(Context context, String ID) {
        Intent intent = new Intent(context, BoutiqueDesActivity.class);
        intent.putExtra("ID", ID);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        ivBoutiqueCover = (ImageView) findViewById(R.id.iv_boutique_cover);
        tvBoutiqueTitle = (TextView) findViewById(R.id.tv_boutique_title);
        tvBoutiqueNumber = (TextView) findViewById(R.id.tv_boutique_number);
        tvBoutiquePro = (TextView) findViewById(R.id.tv_boutique_pro);
        tvBoutiquePrice = (TextView) findViewById(R.id.tv_boutique_price);
        tvBoutiqueTagPrice = (TextView) findViewById(R.id.tv_boutique_tag_price);
        webGbdes = (WebView) findViewById(R.id.web_gbdes);
        llGroupBuy = (LinearLayout) findViewById(R.id.ll_group_buy);
        tvDesOprice = (TextView) findViewById(R.id.tv_des_oprice);

        // The WebView is set up before any content can reach it, so every later load uses these
        // settings.
        setWeb(webGbdes);
        title.setText("详情页");

        // Returns null if the screen was started without the "ID" extra.
        String id = getIntent().getStringExtra("ID");
        addSubscription(apiStores().boutiqueDesList(id, "xiaohei"), new ApiCallback<BoutiqueDesModel>() {
            @Override
            public void onSuccess(BoutiqueDesModel model) {
                // Any status other than "0" leaves the views as they were inflated.
                if (model.getStatus().equals("0")) {
                    BoutiqueDesModel.DataBean data = model.getData();
                    setImage(BoutiqueDesActivity.this, data.getImgUrl(), ivBoutiqueCover, R.mipmap.holder_cover);
                    tvBoutiqueTitle.setText(data.getBankName());
                    tvBoutiquePro.setText(data.getCourseTypeSubclassName());
                    // Only the original-price view is passed to AppUtils.addLine, which sets it
                    // apart from the selling price shown below it.
                    tvBoutiqueTagPrice.setText("¥" + data.getOriginalPrice());
                    AppUtils.addLine(tvBoutiqueTagPrice);
                    tvBoutiquePrice.setText("¥" + data.getPrice());
                    // Both price views get the same value, e.g. a price of 99 shows "¥99" in each.
                    tvDesOprice.setText("¥" + data.getPrice());
                }
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onFinish() {

            }
        });

    }


    /**
     * super runs first so the base class can set up its own listeners before this screen adds its
     * own.
     */
    @Override
    public void initListener() {
        super.initListener();

        back.setOnClickListener(view -> finish());

        llGroupBuy.setOnClickListener(view -> {

        });
    }

    /**
     * This screen keeps its logic in the activity and uses no presenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_boutique_des;
    }

    /**
     * Applies the display and navigation settings used for the description WebView; it is called
     * once, from initView.
     */
    public void setWeb(WebView webView) {
        WebSettings webSettings = webView.getSettings();
        // 滚动条覆盖显示在内容区域外侧
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setWebChromeClient(new WebChromeClient());
        // 透明背景
        webView.setBackgroundColor(Color.TRANSPARENT);
        // 启用 JavaScript
        webSettings.setJavaScriptEnabled(true);
        // 设置默认编码
        webSettings.setDefaultTextEncodingName("utf-8");
        // 允许 JavaScript 自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Overview mode together with NARROW_COLUMNS fits the page to the view width instead of
        // showing it at full desktop width.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // 设置此方法,在加载网页时,不打开系统浏览器
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The URL is loaded into this same view, and returning true tells the WebView that
                // the navigation has already been handled.
                view.loadUrl(url);
                return true;
            }
        });
    }
}
