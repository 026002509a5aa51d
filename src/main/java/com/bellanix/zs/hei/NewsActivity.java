/*
 * Shows a news screen by putting NewsMoreFragment2 into llFragmentParent under a titled bar whose
 * back button finishes the activity.
 */
package com.bellanix.zs.hei;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.bellanix.zs.R;
import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.base.XActivity;
import com.bellanix.zs.ui.fragment.NewsMoreFragment2;

public class NewsActivity extends XActivity {
    private TextView tvTitleName;
    private FrameLayout ivTitleBack;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_news;
    }

    @Override
    protected void initView() {
        ivTitleBack = findViewById(R.id.iv_title_back);
        tvTitleName = (TextView) findViewById(R.id.tv_title_name);
        tvTitleName.setText("头条资讯");
        ivTitleBack.setOnClickListener(view -> finish());

        // replace() puts this fragment in place of anything already held by llFragmentParent.
        getSupportFragmentManager().beginTransaction().replace(R.id.llFragmentParent, new NewsMoreFragment2()).commit();
    }

    @Override
    protected BasePresenter createPresenter() {
        // The screen has no presenter, so XActivity is given null here.
        return null;
    }
}
