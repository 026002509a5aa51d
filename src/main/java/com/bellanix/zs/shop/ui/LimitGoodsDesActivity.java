/*
 * Shows the detail page of one flash-sale item, passed as a serialized SeckillListModel in the
 * LIMIT extra. The page shows the cover image, both prices, the name, the particulars, an HTML
 * description and a countdown to the item's finish time. The click handler reuses that same
 * listBean to add one unit to the cart, start the buy flow through Navigation, or share a product
 * link built from the item id and the stored user id.
 */
package com.bellanix.zs.shop.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bellanix.zs.R;
import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.base.XActivity;
import com.bellanix.zs.http.ApiCallback;
import com.bellanix.zs.model.CodeModel;
import com.bellanix.zs.model.SeckillListModel;
import com.bellanix.zs.model.bean.AddCarrtBean;
import com.bellanix.zs.utils.AppUtils;
import com.bellanix.zs.utils.Navigation;
import com.bellanix.zs.utils.SpUtils;
import com.bellanix.zs.utils.UMShareUtils;
import com.bellanix.zs.widget.downtime.CountDownView;

public class LimitGoodsDesActivity extends XActivity {

	@BindView(R.id.iv_gb_cover)
	ImageView cover;

	@BindView(R.id.tv_disprice_gbdes)
	TextView title;

	@BindView(R.id.tv_ldes_price)
	TextView oprice;

	@BindView(R.id.tv_ltdes_price)
	TextView price;

	@BindView(R.id.tv_oprice_gbdes_temp)
	TextView tag;

	@BindView(R.id.count_down_view)
	CountDownView countDownView;


	@BindView(R.id.web_gbdes)
	WebView des;

	/**
	 * Set in initView from the intent extra and read later by the click handler. It is null if the
	 * activity was started without the extra.
	 */
	private SeckillListModel listBean;

	public static Intent createIntent(Context context, SeckillListModel listBean) {

		Intent intent = new Intent(context, LimitGoodsDesActivity.class);
		// The model goes in as a Serializable extra and is read back with getSerializableExtra
		// under the same key.
		intent.putExtra("LIMIT", listBean);
		return intent;
	}

	@Override
	protected int getLayoutID() {
		return R.layout.activity_limit_goods_des;
	}

	@Override
	protected BasePresenter createPresenter() {
		return null;
	}

	@Override
	protected void initView() {
		Intent intent = getIntent();
		listBean = (SeckillListModel) intent.getSerializableExtra("LIMIT");
		if (listBean!=null) {
			Glide.with(this)
					.load(listBean.getProductImg())
					.apply(new RequestOptions().placeholder(R.mipmap.holder_cover)
							.error(R.mipmap.holder_cover))
					.into(cover);
			price.setText(listBean.getSeckillprice() + "");
			oprice.setText(listBean.getOriginalPrice() + "");
			title.setText(listBean.getProductName());
			tag.setText(listBean.getParticulars());
			AppUtils.addLine(oprice);

			// With no base URL and no history URL, the description string is rendered as inline
			// HTML decoded as UTF-8.
			des.loadDataWithBaseURL(null, listBean.getContent(), "text/html", "utf-8", null);

			// The remaining time is measured against the device clock. For example, a finish time
			// 120000 ms ahead shows 120 s, and a finish time already past hides the countdown.
			long currentTime = listBean.getFinishtime() - System.currentTimeMillis();
			if (currentTime > 0) {
				countDownView.setCountDownTime(currentTime / 1000).startCountDown();
				countDownView.setVisibility(View.VISIBLE);
			} else {
				countDownView.setVisibility(View.GONE);
			}

		}
	}

	@OnClick({R.id.iv_gbdes_back, R.id.ll_group_buy, R.id.ll_own_buy,R.id.iv_share_gb})
	void onLimitClick(View v) {
		switch (v.getId()) {
			case R.id.iv_gbdes_back://返回
				finish();
				break;
			case R.id.ll_own_buy:
				// The cart entry has a fixed count of 1, the flash-sale price as a string, and the
				// user id from preferences, which is empty when none is stored.
				AddCarrtBean bean = new AddCarrtBean();
				bean.setCount(1);
				bean.setDrugId(listBean.getId());
				bean.setDrugImgUrl(listBean.getProductImg());
				bean.setDrugName(listBean.getProductName());
				bean.setMoney(listBean.getSeckillprice()+"");
				bean.setMuserId(listBean.getUserId());
				bean.setUserId(SpUtils.getString(this, "user_id",""));

				addSubscription(apiStores().addCart(bean), new ApiCallback<CodeModel>() {
					@Override
					public void onSuccess(CodeModel model) {
						// A non-"0" status and a network failure both show the same failure toast.
						if (model.getStatus().equals("0")) {
							Toast.makeText(LimitGoodsDesActivity.this, "添加成功", Toast.LENGTH_SHORT).show();
						} else {
							Toast.makeText(LimitGoodsDesActivity.this, "添加失败，请稍后重试", Toast.LENGTH_SHORT).show();
						}
					}

					@Override
					public void onFailure(String msg) {
						Toast.makeText(LimitGoodsDesActivity.this, "添加失败，请稍后重试", Toast.LENGTH_SHORT).show();
					}

					@Override
					public void onFinish() {

					}
				});

				break;
			case R.id.ll_group_buy:
				// Passes the open flag, id, name and flash-sale price on to the purchase screen.
				Navigation.getInstance().startGoodsPayActivity(this,
						listBean.getIsopen(), listBean.getId(),
						listBean.getProductName(), listBean.getSeckillprice()+"");
				break;

			case R.id.iv_share_gb:
				String userId = SpUtils.getString(LimitGoodsDesActivity.this, "user_id", "");
				// An empty stored user id counts as logged out, so sharing stops before any link
				// is built.
				if (userId.equals("")) {
					Toast.makeText(LimitGoodsDesActivity.this, "请登录后进行此操作", Toast.LENGTH_SHORT).show();
					return;
				}
				// The link carries the product id and the sharer's user id as query parameters.
				String shareUrl = "http://shop.example/grouph5/particulars?isproduct=1&productId=" + listBean.getId() + "&shareUserId=" + userId;
				UMShareUtils.getInstance().share(LimitGoodsDesActivity.this, shareUrl, listBean.getProductName(), listBean.getProductImg());
				break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Tears down the countdown that initView started for a finish time still in the future.
		countDownView.destoryCountDownView();
	}
}
