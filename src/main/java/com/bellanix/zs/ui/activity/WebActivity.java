/*
 * Shows one news article and lets the user favourite or share it. initView sets up the WebView,
 * then asks NewsDesPresenter for the article, using the "ID" extra and the stored user id.
 * onNewsDesSuccess keeps the result in data, sets isFavorite, and fills in the title, time, top
 * image and HTML body. The collect and share clicks do nothing until data has arrived and the
 * stored user id is non-empty. Collect switches between removeCollect and addCollect and flips the
 * icon and isFavorite at once, without waiting for the presenter's result.
 */
package com.bellanix.zs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bellanix.zs.R;
import com.bellanix.zs.base.XActivity;
import com.bellanix.zs.model.NewDesModel;
import com.bellanix.zs.model.bean.CollectBean;
import com.bellanix.zs.ui.presenter.NewsDesPresenter;
import com.bellanix.zs.ui.view.INewsDesView;
import com.bellanix.zs.utils.PolyvShareUtils;
import com.bellanix.zs.utils.SpUtils;

public class WebActivity extends XActivity<NewsDesPresenter> implements INewsDesView {

    @BindView(R.id.tv_artical_title)
    TextView aTitle;
    @BindView(R.id.tv_artical_time)
    TextView time;
    @BindView(R.id.iv_artical_show_title)
    ImageView topImg;
    @BindView(R.id.web_artical)
    WebView webView;
    @BindView(R.id.iv_artical_collect)
    ImageView collect;

    /**
     * Null until onNewsDesSuccess runs; both the collect and share clicks return early while it is
     * null.
     */
    private NewDesModel.DataBean data;
    /**
     * Local copy of the favourite state, set from the server in onNewsDesSuccess and then flipped
     * on each collect click.
     */
    private boolean isFavorite;

    @Override
    protected void initView() {
        // Reads the same "ID" key that createIntent writes; setWeb runs first so the settings are
        // in place before the HTML is loaded.
        String id = getIntent().getStringExtra("ID");
        setWeb(webView);
        mvpPresenter.getNewDes(id,SpUtils.getString(this,"user_id",""));
    }

    @Override
    protected NewsDesPresenter createPresenter() {
        return new NewsDesPresenter(this);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_web;
    }

    @OnClick({R.id.iv_title_back, R.id.iv_artical_collect, R.id.iv_artical_share})
    void webClick(View v){
        // Read on every click, so a login made after the screen opened is picked up.
        String userId = SpUtils.getString(this,"user_id","");
        switch (v.getId()){
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.iv_artical_collect://收藏
                if (data == null){
                    return;
                }
                if (userId.equals("")){
                    Toast.makeText(mActivity,"您尚未登录",Toast.LENGTH_SHORT).show();
                    return;
                }
                if(isFavorite){//移除收藏
                    // The first argument is passed as an empty string; the article is named by its
                    // id and the user id.
                    mvpPresenter.removeCollect("",userId,data.getId());
                    collect.setImageResource(R.mipmap.collect_n);
                    isFavorite = false;
                }else {//收藏
                    CollectBean collectBean = new CollectBean();
                    collectBean.setUserId(userId);
                    collectBean.setProductId(data.getId());
                    collectBean.setProductImgUrl(data.getImgUrl());
                    collectBean.setProductName(data.getTitle());
                    collectBean.setProductType("2");// 2：资讯
                    mvpPresenter.addCollect(collectBean);
                    collect.setImageResource(R.mipmap.collect_y);
                    isFavorite = true;
                }
                break;
            case R.id.iv_artical_share://分享
                if (data == null){
                    return;
                }
                if (userId.equals("")){
                    Toast.makeText(mActivity,"您尚未登录",Toast.LENGTH_SHORT).show();
                    return;
                }
                // The app's logo drawable is passed to shareWeChatFriendCircle together with the
                // title and content.
                Drawable drawable = getResources().getDrawable(R.mipmap.hlogo);
                PolyvShareUtils.shareWeChatFriendCircle(this,data.getTitle(),data.getContent(),drawable);
                break;
        }
    }

    public static Intent createIntent(Context context, String id) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("ID", id);
        return intent;
    }

    @Override
    public void onNewsDesSuccess(NewDesModel.DataBean dataBean) {
        data = dataBean;
        // Only a value of exactly 1 counts as favourited; any other number shows the empty icon.
        isFavorite = dataBean.getIsFavorite() == 1;
        time.setText(dataBean.getShowtime());
        Glide.with(this).load(dataBean.getImgUrl())
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(10)))
                .into(topImg);
        aTitle.setText(dataBean.getTitle());
        if(dataBean.getIsFavorite() == 1){
            collect.setImageResource(R.mipmap.collect_y);
        }else {
            collect.setImageResource(R.mipmap.collect_n);
        }
        //加载html
        webView.loadDataWithBaseURL(null, dataBean.getContent(), "text/html", "utf-8", null);
    }

    /**
     * Nothing is done on failure, so data stays null and the collect and share buttons do nothing.
     */
    @Override
    public void onNewsDesFailed() {

    }

    //使html自定义宽高
    public void setWeb(WebView webView) {
        WebSettings settings = webView.getSettings();
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setWebChromeClient(new WebChromeClient());
        // A color of 0 makes the background transparent, so the layout behind shows through the
        // page.
        webView.setBackgroundColor(0);
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadWithOverviewMode(true);
        // NARROW_COLUMNS, together with overview mode, fits the loaded HTML's text to the screen
        // width.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links followed inside the article load in this same WebView; returning true
                // tells the WebView the app has handled the navigation.
                view.loadUrl(url);
                return true;
            }
        });
    }

}
