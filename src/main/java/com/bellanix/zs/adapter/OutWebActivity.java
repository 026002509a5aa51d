/*
 * Activity that shows one web page: createIntent stores the address under the "OUTLINKS" extra,
 * and initView reads it back and loads it into the bound WebView, with no presenter.
 */
package com.bellanix.zs.adapter;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import butterknife.BindView;

import com.bellanix.zs.R;
import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.base.XActivity;

public class OutWebActivity extends XActivity {

    public static Intent createIntent(Context context, String links){
        Intent intent = new Intent(context, OutWebActivity.class);
        intent.putExtra("OUTLINKS",links);
        return intent;
    }
    @BindView(R.id.web_out)
    WebView out;

    @Override
    protected void initView() {
        // Must use the same key that createIntent wrote.
        String outLinks = getIntent().getStringExtra("OUTLINKS");
        out.loadUrl(outLinks);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_web_out;
    }
}
