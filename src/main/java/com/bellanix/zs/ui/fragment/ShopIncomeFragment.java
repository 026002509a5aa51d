/*
 * Shows the current user's income amounts and links to the withdrawal screens. initView asks
 * ShopIncomePresenter for the account data of the stored "user_id". onBookSuccess writes five
 * amounts into the bound text views. On failure the views keep their layout text. Clicks on the
 * detail and withdraw views reach incomeClick through the generated binding class.
 */
package com.bellanix.zs.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellanix.zs.R;
import com.bellanix.zs.base.XFragment;
import com.bellanix.zs.model.UserBookModel;
import com.bellanix.zs.ui.activity.withdraw.WithDrawActionActivity;
import com.bellanix.zs.ui.activity.withdraw.WithDrawListActivity;
import com.bellanix.zs.ui.presenter.ShopIncomePresenter;
import com.bellanix.zs.ui.view.IShopIncomeView;
import com.bellanix.zs.utils.SpUtils;

public class ShopIncomeFragment extends XFragment<ShopIncomePresenter> implements IShopIncomeView {

  @BindView(R.id.tv_shop_income_mx)
  TextView mx;
  @BindView(R.id.tv_shop_income_count)
  TextView income;
  @BindView(R.id.tv_income_bk)
  TextView bk;
  @BindView(R.id.customer_phone)
  TextView phone;
  @BindView(R.id.tv_income_count)
  TextView incomeCount;
  @BindView(R.id.tv_shop_ytx)
  TextView ytx;
  @BindView(R.id.tv_income_txz)
  TextView txz;
  @BindView(R.id.tv_account_book)
  TextView account;//账户累计金额
  @Override
  public void initView() {
    super.initView();
    // SpUtils.get returns an Object here, so it is cast to String; an empty string is the default
    // when no id is stored.
    mPresenter.getUserBook((String)SpUtils.get(getContext(), "user_id", ""));
  }

  @Override
  protected void attachView() {

  }

  @Override
  protected ShopIncomePresenter createPresenter() {
    return new ShopIncomePresenter(this);
  }

  @Override
  protected int getContentViewId() {
    return R.layout.fragment_shop_income;
  }

  /**
   * The binding class attaches both click listeners with debouncing and routes them here; the view
   * id picks the screen to open.
   */
  @OnClick({R.id.tv_shop_income_mx, R.id.tv_pickup})
  void incomeClick(View v) {
    switch (v.getId()) {
      case R.id.tv_shop_income_mx:
        //明细
        toClass(getContext(), WithDrawListActivity.class);
        break;
      case R.id.tv_pickup:
        //提现
        toClass(getContext(), WithDrawActionActivity.class);
        break;
    }
  }

  @Override
  public void onBookSuccess(UserBookModel.DataBean data) {
    // Only the total is given a text label; the other amounts are shown with a currency prefix.
    account.setText("账户累计金额：" + data.getAccountMoney());
    // Each amount is joined to the "¥ " prefix as the model returns it, with no extra formatting.
    income.setText("¥ " + data.getCanWithdraw());
    ytx.setText("¥ "+data.getFinishMoney());
    incomeCount.setText("¥ "+data.getFortheMoney());
    txz.setText("¥ "+data.getOnMoney());
  }

  @Override
  public void onBookFailed() {

  }
}
