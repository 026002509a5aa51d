/*
 * Shows flash-sale sessions as a horizontal strip of tabs above a ViewPager that holds one
 * SessionsFragment per session. initView fetches the session list once, and on a "0" status the
 * same list feeds both the tab adapter and the pager adapter, so a tab index and a page index name
 * the same session. Swiping a page scrolls the strip and moves the highlighted tab; tapping a tab
 * moves the pager without animation. The tab adapter also sets the activity's header label and
 * countdown, and onDestroy tears that countdown down.
 */
package com.bellanix.zs.shop.ui;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.bellanix.zs.R;
import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.base.XActivity;
import com.bellanix.zs.http.ApiCallback;
import com.bellanix.zs.model.SessionsModel;
import com.bellanix.zs.widget.downtime.CountDownView;

import java.util.List;

public class LimitAreaActivity extends XActivity {

	@BindView(R.id.tv_title_cart)
	TextView cart;

	@BindView(R.id.tv_seckill_state)
	TextView state;

	@BindView(R.id.count_down_view)
	CountDownView countDownView;


	@BindView(R.id.rv_larea_tag)
	RecyclerView tag;


	@BindView(R.id.vp_larea)
	ViewPager viewPager;
	@BindView(R.id.tv_seckill_ed)
	TextView past;



	private MySessionsAdapter mySessionsAdapter;



	@Override
	protected int getLayoutID() {
		return R.layout.activity_limit_area;
	}

	@Override
	protected BasePresenter createPresenter() {
		return null;
	}

	@Override
	protected void initView() {
		// Horizontal, non-reversed layout for the session tabs.
		tag.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
		mySessionsAdapter = new MySessionsAdapter();
		tag.setAdapter(mySessionsAdapter);
		// A failure or a non-"0" status leaves both adapters without data, so getItemCount stays 0
		// and the pager gets no adapter.
		addSubscription(apiStores().sessions(), new ApiCallback<SessionsModel>() {
			@Override
			public void onSuccess(SessionsModel model) {
				if (model.getStatus().equals("0")) {
					mySessionsAdapter.setTags(model.getData());
					initPages(model.getData());
				}
			}

			@Override
			public void onFailure(String msg) {

			}

			@Override
			public void onFinish() {

			}
		});

		viewPager.addOnPageChangeListener(new MyOnPageChangeListener());

	}

	private void initPages(List<SessionsModel.DataBean> data) {
		viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), data));
	}

	/**
	 * FragmentStatePagerAdapter creates each page on demand through getItem, building it from the
	 * session id at that index.
	 */
	public class MyPagerAdapter extends FragmentStatePagerAdapter {

		List<SessionsModel.DataBean> data;

		public MyPagerAdapter(FragmentManager fm,List<SessionsModel.DataBean> data) {
			super(fm);
			this.data=data;
		}

		@Override
		public int getCount() {
			return data != null ? data.size() : 0;
		}

		@Override
		public Fragment getItem(int i) {

			return SessionsFragment.newInstance(data.get(i).getSId());
		}
	}

	/**
	 * Keeps the tab strip in step with swipes: it scrolls the newly selected tab into view and
	 * moves the highlight to it.
	 */
	private class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

		}

		@Override
		public void onPageSelected(int position) {
			tag.smoothScrollToPosition(position);
			mySessionsAdapter.setPosition(position);
		}

		@Override
		public void onPageScrollStateChanged(int state) {

		}
	}

	@Override
	public void initListener() {
		super.initListener();
		findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
		past.setOnClickListener(v -> toClass(LimitAreaActivity.this,GoodsPastActivity.class));

	}

	private class MySessionsAdapter extends RecyclerView.Adapter<MySessionsAdapter.MySessionViewHolder> {


		private List<SessionsModel.DataBean> data;

		/**
		 * Index of the highlighted tab, shared by tab taps and page swipes; 0 is the first
		 * session.
		 */
		private int select = 0;

		@NonNull
		@Override
		public MySessionViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
			return new MySessionViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.sessions_item, viewGroup, false));
		}

		@Override
		public void onBindViewHolder(@NonNull MySessionViewHolder holder, int position) {
			SessionsModel.DataBean bean = data.get(position);
			// Only the first session gets the in-progress label and colour; every later session is
			// shown as upcoming.
			if (position == 0) {
				holder.state.setText("正在疯抢");
				holder.state.setTextColor(Color.parseColor("#fc3430"));
			} else {
				holder.state.setText("即将开始");
				holder.state.setTextColor(Color.parseColor("#7B8994"));
			}
			// The header changes only while rows are bound. With the first tab selected, binding
			// row 0 starts the countdown from the session end time minus the server's current
			// time, converted from milliseconds to seconds. For example, 90000 − 30000 = 60000 ms
			// gives 60 s. Any other selection shows the not-yet-started label and hides the
			// countdown.
			if (select == 0 && position == 0) {
				state.setText("距活动结束");
				countDownView.setVisibility(View.VISIBLE);
				long currentTime = bean.getSessionEndTime() - bean.getNowDate();
				countDownView.setCountDownTime(currentTime / 1000).startCountDown();
			} else if (select != 0) {
				state.setText("活动尚未开始");
				countDownView.setVisibility(View.GONE);
			}

			if (select == position) {
				holder.tag.setBackgroundResource(R.drawable.sessions_red_shape);
			} else {
				holder.tag.setBackgroundResource(R.drawable.sessions_yellow_shape);
			}

			// Tapping sets the selection and jumps the pager. When the page actually changes,
			// onPageSelected then calls setPosition with the same index.
			holder.itemView.setOnClickListener(v -> {
				select = position;
				viewPager.setCurrentItem(position,false);
				notifyDataSetChanged();
			});

			holder.tag.setText(bean.getSessionName());
		}

		@Override
		public int getItemCount() {
			return data != null ? data.size() : 0;
		}

		public void setTags(List<SessionsModel.DataBean> data) {
			this.data = data;
			notifyDataSetChanged();
		}

		/**
		 * Called on page swipes. Rebinding every row refreshes both the tab backgrounds and the
		 * header state.
		 */
		public void setPosition(int position) {
			this.select = position;
			notifyDataSetChanged();
		}

		public class MySessionViewHolder extends RecyclerView.ViewHolder {

			TextView tag, state;

			public MySessionViewHolder(@NonNull View itemView) {
				super(itemView);
				this.tag = itemView.findViewById(R.id.tv_sessions_tag);
				this.state = itemView.findViewById(R.id.tv_session_state);
			}
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// onBindViewHolder may have started the countdown, so the countdown view is torn down
		// together with the activity.
		countDownView.destoryCountDownView();
	}


}
