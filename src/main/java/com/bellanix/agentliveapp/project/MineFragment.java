/*
 * Shows the personal page. It reads the stored user id, name and avatar URL from the
 * "SP_NAME_USER" preferences and renders either the logged-in user or a login prompt, then sends
 * taps on its entries to other activities. The cached userId is refreshed in onResume and whenever
 * an EventBusSingleLoginBean arrives, and the click handler reads that cached value, with -1
 * meaning nobody is logged in. EventBus registration happens in initContentView and is undone in
 * onDestroy, so the subscriber stays attached for the fragment's whole lifetime, not just while it
 * is visible.
 */
package com.bellanix.agentliveapp.project;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.base.BaseFragment;
import com.bellanix.agentliveapp.project.common.activity.HtmlActivity;
import com.bellanix.agentliveapp.project.exam.activity.OutLineExamActivity;
import com.bellanix.agentliveapp.project.model.eventbus.EventBusSingleLoginBean;
import com.bellanix.agentliveapp.project.person.activity.LoginActivity;
import com.bellanix.agentliveapp.project.person.activity.MyOrderActivity;
import com.bellanix.agentliveapp.project.person.activity.SettingActivity;
import com.bellanix.agentliveapp.project.person.activity.UserInfoActivity;
import com.bellanix.agentliveapp.project.video.activity.DownLoadManagerActivity;
import com.bellanix.agentliveapp.project.video.activity.LookRecordActivity;
import com.bellanix.agentliveapp.project.video.activity.MyClassActivity;
import com.bellanix.agentliveapp.project.video.activity.MyCollectActivity;
import com.bellanix.agentliveapp.project.video.activity.MyCourseActivity;
import com.bellanix.agentliveapp.project.video.activity.MyLiveActivity;
import com.bellanix.agentliveapp.project.video.activity.MyShopCartActivity;
import com.bellanix.agentliveapp.utils.SPUtils;
import com.bellanix.agentliveapp.utils.ToastUtils;
import com.bellanix.agentliveapp.utils.statusview.StatusBarUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的Fragment页面
 */
public class MineFragment extends BaseFragment {

    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.tv_collect_num)
    TextView tvCollectNum;
    @BindView(R.id.tv_shopcart)
    TextView tvShopcart;
    @BindView(R.id.tv_learnbi)
    TextView tvLearnbi;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;

    /**
     * Cached copy of the stored user id. -1, the default passed to getInt, marks the logged-out
     * state, and the value only reflects storage after onResume or otherLogin has run.
     */
    int userId;//用户id

    @Override
    public void initContentView(View viewContent) {
        // Registering here rather than in onResume keeps login events arriving while the page is
        // in the background; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);//注册EventBus
        // The cast only works while iv_setting's parent in fragment_mine is a RelativeLayout. A
        // top margin equal to the status bar height pushes the settings icon below the system
        // status bar.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivSetting.getLayoutParams();
        layoutParams.topMargin = StatusBarUtil.getStatusBarHeight(mContext);
        ivSetting.setLayoutParams(layoutParams);
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_mine;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume, so returning from the login or settings screens shows the
        // current account without waiting for an event.
        userId = SPUtils.getInstance("SP_NAME_USER").getInt("SP_USERID", -1);
        setUser();
    }

    /**
     * Runs on the main thread because setUser touches views. It repeats the onResume refresh when
     * a login-related event is posted elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void otherLogin(EventBusSingleLoginBean bean) {
        userId = SPUtils.getInstance("SP_NAME_USER").getInt("SP_USERID", -1);
        setUser();
    }

    /**
     * When logged in, the stored name is shown and the name view is disabled so it cannot open the
     * login screen. When logged out, a login/register prompt is shown and the view becomes
     * clickable, which leads to LoginActivity through onViewClicked.
     */
    private void setUser() {
        if (userId != -1) {
            String userName = SPUtils.getInstance("SP_NAME_USER").getString("SP_USERNAME");
            tvName.setText(userName);
            tvName.setEnabled(false);
            tvName.setClickable(false);

        } else {
            tvName.setText("登陆/注册");
            tvName.setEnabled(true);
            tvName.setClickable(true);
        }
        // The avatar is loaded in both states. The default head drawable is shown while loading
        // and also when the load fails, and dontAnimate turns off Glide's transition on the
        // circular view.
        String headUrl = SPUtils.getInstance("SP_NAME_USER").getString("SP_HEADIMG");
        Glide.with(this).load(headUrl).dontAnimate()
                .placeholder(R.drawable.mine_temp_head)
                .error(R.drawable.mine_temp_head)
                .into(ivHead);
    }

    @OnClick({R.id.ll_collect, R.id.iv_setting, R.id.iv_head,
            R.id.tv_name, R.id.tv_complete_info, R.id.ll_shopcart,
            R.id.tv_my_video, R.id.tv_my_course, R.id.tv_my_live,
            R.id.tv_my_order, R.id.tv_look_history, R.id.tv_outline_exam,
            R.id.tv_down_manager, R.id.tv_online_service})
    public void onViewClicked(View view) {
        // Collect, avatar, complete-info, my video, my course, my live and my order require userId
        // != -1 and show a toast otherwise. Settings, cart, browsing history, offline exam,
        // download manager and online service open without any login check.
        switch (view.getId()) {
            case R.id.ll_collect://我的收藏
                if (userId == -1) {
                    ToastUtils.ToastShort(mContext, "你还没有登陆，请先登陆。");
                } else {
                    MyCollectActivity.toThis(mContext);
                }
                break;
            case R.id.iv_setting://设置
                SettingActivity.toThis(mContext);
                break;
            case R.id.iv_head://用户头像
                if (userId == -1) {
                    ToastUtils.ToastShort(mContext, "你还没有登陆，请先登陆。");
                } else {
                    UserInfoActivity.toThis(mContext);
                }
                break;
            // In practice this is reached only while logged out, since setUser disables this view
            // once a user id is stored.
            case R.id.tv_name://用户名
                LoginActivity.toThis(mContext);
                break;
            case R.id.tv_complete_info://完善个人信息
                if (userId == -1) {
                    ToastUtils.ToastShort(mContext, "你还没有登陆，请先登陆。");
                } else {
                    UserInfoActivity.toThis(mContext);
                }
                break;
            case R.id.ll_shopcart://购物车
                MyShopCartActivity.toThis(mContext);
                break;
            case R.id.tv_my_video://我的视频
                if (userId == -1) {
                    ToastUtils.ToastShort(mContext, "你还没有登陆，请先登陆。");
                } else {
                    MyClassActivity.toThis(mContext);
                }
                break;
            case R.id.tv_my_course://我的课程
                if (userId == -1) {
                    ToastUtils.ToastShort(mContext, "你还没有登陆，请先登陆。");
                } else {
                    MyCourseActivity.toThis(mContext);
                }
                break;
            case R.id.tv_my_live://我的直播
                if (userId == -1) {
                    ToastUtils.ToastShort(mContext, "你还没有登陆，请先登陆。");
                } else {
                    MyLiveActivity.toThis(mContext);
                }
                break;
            case R.id.tv_my_order://我的订单
                if (userId == -1) {
                    ToastUtils.ToastShort(mContext, "你还没有登陆，请先登陆。");
                } else {
                    MyOrderActivity.toThis(mContext);
                }
                break;
            case R.id.tv_look_history://浏览记录
                LookRecordActivity.toThis(mContext);
                break;
            case R.id.tv_outline_exam://离线考试
                OutLineExamActivity.toThis(mContext);
                break;
            case R.id.tv_down_manager://视频下载管理
                DownLoadManagerActivity.toThis(mContext);
                break;
            // Opens the customer-service chat page in HtmlActivity, with no login check.
            case R.id.tv_online_service://在线客服
                String zhiyu = "http://kefu.ziyun.com.cn/vclient/chat/?websiteid=YOUR_WEBSITE_ID&hidetitle=1";
                HtmlActivity.toThis(mContext, zhiyu, 3);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy keeps the event bus from holding the destroyed
        // fragment and calling setUser on its unbound views.
        EventBus.getDefault().unregister(this);//解除EventBus注册
        super.onDestroy();
    }
}
