/*
 * Order list screen with three tabs (all, unpaid, paid) fed by one request. requestData fetches
 * the user's orders, and parseData splits them by orderStatus into three lists, then builds a
 * fresh set of three fragments and a new pager adapter. The public removeData drops a deleted
 * order from all three lists and passes them to the fragments again. An EventBus event reruns the
 * request, and so does a tap on the network-error view. EventBus registration happens in initView
 * and is undone in onDestroy, along with cancelling requests tagged with cacleTag.
 */
package com.bellanix.agentliveapp.project.person.activity;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.adapter.DefultTablayoutAdapter;
import com.bellanix.agentliveapp.base.BaseActivity;
import com.bellanix.agentliveapp.http.GsonWrapper;
import com.bellanix.agentliveapp.http.KalleHttpRequest;
import com.bellanix.agentliveapp.http.OnResponseListener;
import com.bellanix.agentliveapp.project.model.eventbus.EventBusIsOverBuyEntity;
import com.bellanix.agentliveapp.project.model.request.RequestOrderBean;
import com.bellanix.agentliveapp.project.model.response.ResponseOrderBean;
import com.bellanix.agentliveapp.project.model.response.ResponseOrderBean.OrderListBean;
import com.bellanix.agentliveapp.project.person.fragment.MyOrderFragment;
import com.bellanix.agentliveapp.utils.L;
import com.bellanix.agentliveapp.utils.SPUtils;
import com.bellanix.agentliveapp.utils.statusview.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @class describe我的订单Activity
 */

public class MyOrderActivity extends BaseActivity {

    public final static String cacleTag = MyOrderActivity.class.getSimpleName();

    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.vp_content)
    ViewPager vpContent;

    /**
     * Tab titles; their order matches the fragment indexes 0, 1 and 2 used with the three lists.
     */
    String[] tabs = new String[]{"全部", "未支付", "已支付"};

    ArrayList<MyOrderFragment> fragments = new ArrayList<>();
    /**
     * Rebuilt from scratch on each successful load; an order appears in the all list and in at
     * most one of the other two.
     */
    public List<OrderListBean> mAllOrderDatas = new ArrayList<>();
    public List<OrderListBean> mNoPayOrderDatas = new ArrayList<>();
    public List<OrderListBean> mOverPayOrderDatas = new ArrayList<>();

    @Override
    protected void initView() {

        // Registered here and unregistered in onDestroy; onMessageEvent only receives events while
        // this registration holds.
        EventBus.getDefault().register(this);

        StatusBarUtil.setStatusBarBgDrawable(this, R.drawable.shape_title_bg);

        titleTxt.setText("我的订单");

    }

    @Override
    protected void initData() {
        requestData();
    }

    private void requestData() {
        int userId = SPUtils.getInstance("SP_NAME_USER").getInt("SP_USERID");
        KalleHttpRequest.request(new RequestOrderBean(userId), cacleTag, new OnResponseListener() {
            @Override
            public void onStart() {
                startMyDialog();
            }

            @Override
            public void onSucess(String result) {

                L.Li(result);
                // A successful response hides any earlier error view before the result is shown.
                hideNetError();
                ResponseOrderBean bean = GsonWrapper.instanceOf().parseJson(result, ResponseOrderBean.class);
                // The empty-state message shows for a body that parses to null, a non-200 status,
                // or an empty order list.
                if (bean != null && bean.statusCode == 200 && bean.orderList.size() > 0) {
                    parseData(bean.orderList);
                } else {
                    showNotData("你还没有订单");
                }
            }

            @Override
            public void onFailure(Exception e) {
                showNetError(e.getMessage());
            }

            @Override
            public void onFinish() {

                stopMyDialog();

            }
        });
    }


    /**
     * Statuses [0, 1, 0, 2] give four orders under all, two under unpaid and one under paid;
     * status 2 appears only under all, since only 0 and 1 are sorted.
     */
    private void parseData(List<OrderListBean> orderList) {
        mAllOrderDatas.clear();
        mNoPayOrderDatas.clear();
        mOverPayOrderDatas.clear();
        mAllOrderDatas.addAll(orderList);
        for (int i = 0; i < mAllOrderDatas.size(); i++) {
            OrderListBean bean = mAllOrderDatas.get(i);
            if (bean.orderStatus == 0) {//未支付
                mNoPayOrderDatas.add(bean);
            } else if (bean.orderStatus == 1) {//已支付
                mOverPayOrderDatas.add(bean);
            }
        }

        // The new fragments must exist before setData runs, because the lists are matched to
        // indexes 0 to 2.
        addFragment();

        fragments.get(0).setData(mAllOrderDatas);
        fragments.get(1).setData(mNoPayOrderDatas);
        fragments.get(2).setData(mOverPayOrderDatas);

        // A new adapter is set on each load so the pager shows the fresh fragments, and the tab
        // layout then takes its titles from it.
        vpContent.setAdapter(new DefultTablayoutAdapter(getSupportFragmentManager(), fragments, tabs));
        tabLayout.setupWithViewPager(vpContent);
    }

    /**
     * Delivered on the main thread, so requestData can touch views; the event's content is never
     * read, only its arrival matters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusIsOverBuyEntity entity) {
        requestData();
    }

    //删除订单
    public void removeData(OrderListBean bean) {
        // Relies on parseData having run, since the fragments list stays empty until then. remove
        // drops the first element equal to bean in each list and leaves a list unchanged where the
        // bean is absent.
        mAllOrderDatas.remove(bean);
        mNoPayOrderDatas.remove(bean);
        mOverPayOrderDatas.remove(bean);
        fragments.get(0).setData(mAllOrderDatas);
        fragments.get(1).setData(mNoPayOrderDatas);
        fragments.get(2).setData(mOverPayOrderDatas);
    }

    /**
     * Clearing first keeps exactly three fragments however many times data loads.
     */
    private void addFragment() {
        fragments.clear();
        fragments.add(new MyOrderFragment());
        fragments.add(new MyOrderFragment());
        fragments.add(new MyOrderFragment());
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_tablayout;
    }


    @OnClick(R.id.title_iv_left)
    public void onViewClicked() {
        finish();
    }

    /**
     * Tapping the network-error view retries the request.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_net_error:
                requestData();
                break;
        }
    }

    public final static void toThis(Context context) {
        context.startActivity(new Intent(context, MyOrderActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels this screen's pending requests, then stops event delivery.
        KalleHttpRequest.cancle(cacleTag);
        EventBus.getDefault().unregister(this);
    }
}
