/*
 * Hosts DownLoadCenterFragment under a "下载中心" title bar: initView puts the fragment into the
 * container and wires the back arrow to finish; no presenter is used.
 */
package com.bellanix.zs.download;

import android.widget.TextView;

import com.bellanix.zs.R;
import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.base.XActivity;

/**
 * 下载中心
 */
public class DownloadCenterActivity extends XActivity {

    @Override
    protected int getLayoutID() {
        return R.layout.activity_download_center;
    }

    @Override
    protected void initView() {
        TextView title = findViewById(R.id.tv_title_name);
        title.setText("下载中心");
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
        // commit is asynchronous, so the fragment's views exist only after the transaction runs.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_download_center, new DownLoadCenterFragment()).commit();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
