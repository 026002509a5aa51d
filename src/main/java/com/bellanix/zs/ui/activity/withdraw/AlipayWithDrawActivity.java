/*
 * Collects an Alipay account and real name for a withdrawal whose amount was entered on
 * WithDrawActionActivity and passed in the PAY_DATA extra. On submit it checks that both fields
 * are non-empty, builds a withDrawSaveBean with type "1" and hands it to WithDrawActionPresenter.
 * The result comes back as a toast through onWithDrawSaveSuccess or onWithDrawSaveFailed. The back
 * icon, the other bound view, closes the screen.
 */
package com.bellanix.zs.ui.activity.withdraw;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellanix.zs.R;
import com.bellanix.zs.base.XActivity;
import com.bellanix.zs.model.UserBookModel;
import com.bellanix.zs.model.bean.withDrawSaveBean;
import com.bellanix.zs.ui.presenter.WithDrawActionPresenter;
import com.bellanix.zs.ui.view.IWithDrawActionView;
import com.bellanix.zs.utils.SpUtils;

public class AlipayWithDrawActivity extends XActivity<WithDrawActionPresenter> implements IWithDrawActionView {
    @Override
    protected void initView() {
        // The amount is the raw text typed on the previous screen and is sent on unchanged.
        money = getIntent().getStringExtra("PAY_DATA");
    }

    @Override
    public void onBookSuccess(UserBookModel.DataBean bean) {

    }

    @Override
    public void onWithDrawSaveSuccess() {
        toastShow("申请成功");
    }

    @Override
    public void onWithDrawSaveFailed(String res) {
        toastShow(res);
    }

    @Override
    public void onWxState(String res) {

    }

    @Override
    public void onBookFailed() {

    }

    @OnClick({R.id.tv_withdraw_alipay_submit, R.id.iv_title_back})
    void alipayClick(View view) {
        switch (view.getId()) {
            case R.id.tv_withdraw_alipay_submit:
                String name = this.name.getText().toString();
                String account = this.account.getText().toString();
                // An empty name or account stops the request and shows a prompt instead.
                if (name == null || name.equals("") || account == null || account.equals("")) {
                    toastShow("前检查输入");
                } else {
                    withDrawSaveBean bean = new withDrawSaveBean();
                    bean.setUserId(SpUtils.getString(this, "user_id", ""));
                    bean.setAliaccount(account);
                    bean.setRealname(name);
                    // Type "1" marks an Alipay withdrawal; WithDrawActionActivity sends "2" for
                    // WeChat.
                    bean.setTypes("1");
                    bean.setMoney(money);
                    mvpPresenter.submitWd(bean);
                }
                break;
            // The back icon is the only other id routed here.
            default:
                finish();
                break;
        }
    }

    @BindView(R.id.et_alipay_name)
    EditText name;
    @BindView(R.id.et_alipay_account)
    EditText account;
    private String money;

    @Override
    protected WithDrawActionPresenter createPresenter() {
        return new WithDrawActionPresenter(this);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_alipay_with_draw;
    }
}
