/*
 * Withdrawal screen: it shows the withdrawable balance, lets the user pick Alipay or WeChat and
 * submits an amount. The balance is requested once in initView and the WeChat binding state on
 * every onResume; both results arrive through IWithDrawActionView callbacks from
 * WithDrawActionPresenter. The radio group sets types, which withDrawClick reads. Alipay hands the
 * amount to AlipayWithDrawActivity for the account details, while WeChat submits directly, but
 * only once onWxState has stored the "wx" flag in SpUtils.
 */
package com.bellanix.zs.ui.activity.withdraw;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellanix.zs.App;
import com.bellanix.zs.R;
import com.bellanix.zs.base.XActivity;
import com.bellanix.zs.model.UserBookModel;
import com.bellanix.zs.model.bean.withDrawSaveBean;
import com.bellanix.zs.ui.presenter.WithDrawActionPresenter;
import com.bellanix.zs.ui.view.IWithDrawActionView;
import com.bellanix.zs.utils.SpUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.security.SecureRandom;

public class WithDrawActionActivity extends XActivity<WithDrawActionPresenter> implements IWithDrawActionView {
    @Override
    protected void initView() {
        title.setText("提现");
        // The user id comes from SpUtils.get cast to String, with an empty-string default.
        mvpPresenter.getUserBook((String) SpUtils.get(this, "user_id", ""));
    }

    @Override
    public void initListener() {
        super.initListener();
        // The checked radio button picks the payout method, 1 for Alipay and 2 for WeChat; any
        // other id leaves types unchanged.
        radioGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.rb_withdraw_zfb) {
                types = 1;
            } else if (i == R.id.rb_withdraw_wx) {
                types = 2;
            }
        });
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The binding state is checked again on every resume, so the status text and bind button
        // refresh when the user comes back, for example after the WeChat authorization started
        // from this screen.
        mvpPresenter.isWxExit((String) SpUtils.get(this, "user_id", ""));
    }

    @Override
    public void onBookSuccess(UserBookModel.DataBean bean) {
        // The label keeps a text prefix, which the fill-all branch strips off again.
        accountBalance.setText("账户余额：" + bean.getCanWithdraw());
    }

    @Override
    public void onWithDrawSaveSuccess() {
        toastShow("提交成功,请耐心等候");
    }

    @Override
    public void onWithDrawSaveFailed(String res) {
        toastShow(res);
    }

    @Override
    public void onWxState(String res) {
        // "0" counts as bound: the flag is saved for the submit check and the bind button is
        // hidden. Any other value shows the unbound text and the button.
        if (res.equals("0")) {
            SpUtils.put(this, "wx", "WX");
            haveWx.setText("您已经绑定微信");
            bingwx.setVisibility(View.INVISIBLE);
        } else {
            haveWx.setText("您还没有绑定微信");
            bingwx.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBookFailed() {

    }

    @OnClick({R.id.tv_account_binding, R.id.tv_withdraw_action_all, R.id.tv_withdraw_submit})
    void withDrawClick(View view) {
        switch (view.getId()) {
            case R.id.tv_withdraw_submit:
                // types starts at 0, so submit does nothing until a payout method has been picked.
                if (types == 1) {
                    Intent intent = new Intent(this, AlipayWithDrawActivity.class);
                    intent.putExtra("PAY_DATA", money.getText().toString());
                    startActivity(intent);
                } else if (types == 2) {
                    // The WeChat path needs the flag written by onWxState; without it no request
                    // is sent.
                    if (SpUtils.getString(this, "wx", "").equals("")) {
                        toastShow("您尚未绑定微信,请先绑定");
                    } else {
                        withDrawSaveBean bean = new withDrawSaveBean();
                        bean.setUserId(SpUtils.getString(this, "user_id", ""));
                        bean.setTypes("2");
                        bean.setMoney(money.getText().toString());
                        mvpPresenter.submitWd(bean);
                    }
                }
                break;
            case R.id.tv_account_binding:
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                // The state carries a random value from 100000 up to below 1000000 as a double;
                // nextDouble 0.5 gives (0.5*9+1)*100000 = 550000.0, so the state is "ym550000.0".
                double v = (new SecureRandom().nextDouble() * 9 + 1) * 100000;
                req.state = "ym" + v;
                // The auth request goes through the shared App.iwxapi, and its result does not
                // come back through this method.
                App.iwxapi.sendReq(req);
                break;
            case R.id.tv_withdraw_action_all:
                // the balance label carries a text prefix; only the amount goes into the input
                money.setText(accountBalance.getText().toString().replace("账户余额：", ""));
                break;
        }
    }

    @BindView(R.id.et_withdraw_money)
    EditText money;
    @BindView(R.id.tv_withdraw_action_account)
    TextView accountBalance;
    @BindView(R.id.rg_withdraw)
    RadioGroup radioGroup;
    @BindView(R.id.tv_account_have)
    TextView haveWx;
    @BindView(R.id.tv_account_binding)
    TextView bingwx;
    @BindView(R.id.tv_title_name)
    TextView title;
    /**
     * Payout method: 0 before any choice, 1 for Alipay, 2 for WeChat.
     */
    private int types;

    @Override
    protected WithDrawActionPresenter createPresenter() {
        return new WithDrawActionPresenter(this);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_with_draw_action;
    }
}
