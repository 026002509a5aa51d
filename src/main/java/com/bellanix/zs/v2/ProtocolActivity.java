/*
 * Shows the static page from activity_protocol without a presenter; initView finds the title bar's
 * name view and back icon directly instead of through bindings, sets the title text, and closes
 * the screen on back.
 */
package com.bellanix.zs.v2;

import android.widget.TextView;

import com.bellanix.zs.R;
import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.base.XActivity;

public class ProtocolActivity extends XActivity {
    TextView title;
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_protocol;
    }

    @Override
    protected void initView() {
        title = (TextView) findViewById(R.id.tv_title_name);
        title.setText("用户协议");
        findViewById(R.id.iv_title_back).setOnClickListener(v->{
            finish();
        });
    }
}
