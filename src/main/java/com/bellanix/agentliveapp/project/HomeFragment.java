/*
 * Builds the home screen as one vlayout RecyclerView stacked from four delegate adapters: a top
 * block (banner, exam countdown, news ticker and shortcut buttons), a public-live list, a
 * free-video heading and a two-column free-video grid. requestData loads the home payload for the
 * course type id kept in shared preferences, stores it in mainData, and pareseData pushes it into
 * the top views and into the liveDatas and audDatas lists the adapters read. The top view holder's
 * constructor writes the banner, countdown and ticker views into fragment fields, and reapplies
 * data that arrived before the holder existed. Live rows either toggle a reservation kept in the
 * local OrderPublicLive table or enter the live room after a network check. The share icon goes
 * through a storage-permission check, a share-content request and a Umeng share dialog.
 */
package com.bellanix.agentliveapp.project;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.zalnoza.dao.OrderPublicLiveDao;
import cn.zalnoza.entity.OrderPublicLive;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.bokecc.sdk.mobile.live.DWLiveLoginListener;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.PublishInfo;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bellanix.agentliveapp.AgentLiveApplication;
import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.base.BaseFragment;
import com.bellanix.agentliveapp.http.GsonWrapper;
import com.bellanix.agentliveapp.http.KalleHttpRequest;
import com.bellanix.agentliveapp.http.OnResponseListener;
import com.bellanix.agentliveapp.project.common.activity.HtmlActivity;
import com.bellanix.agentliveapp.project.common.activity.SelectCourseTypeActivity;
import com.bellanix.agentliveapp.project.model.eventbus.EventBusSelectCourseTypeBean;
import com.bellanix.agentliveapp.project.model.request.RequestHomeDataBean;
import com.bellanix.agentliveapp.project.model.request.RequestNormalShareDataBean;
import com.bellanix.agentliveapp.project.model.request.RequestOrderPublicLiveBean;
import com.bellanix.agentliveapp.project.model.response.ResponseCodeAndMsgBean;
import com.bellanix.agentliveapp.project.model.response.ResponseFreeVideoBean;
import com.bellanix.agentliveapp.project.model.response.ResponseHomeDataBean;
import com.bellanix.agentliveapp.project.model.response.ResponseNormalShareBean;
import com.bellanix.agentliveapp.project.video.activity.FreeVidoActivity;
import com.bellanix.agentliveapp.project.video.activity.GSLiveActivity;
import com.bellanix.agentliveapp.project.video.activity.LearnCenterActivity;
import com.bellanix.agentliveapp.project.video.activity.LiveCenterActivity;
import com.bellanix.agentliveapp.project.video.activity.MorePublicLiveActivity;
import com.bellanix.agentliveapp.project.video.activity.PlayFreeVideoActivity;
import com.bellanix.agentliveapp.project.video.activity.VideoCenterActivity;
import com.bellanix.agentliveapp.utils.GlideRoundTransform;
import com.bellanix.agentliveapp.utils.L;
import com.bellanix.agentliveapp.utils.NetworkUtils;
import com.bellanix.agentliveapp.utils.SPUtils;
import com.bellanix.agentliveapp.utils.ToastUtils;
import com.bellanix.agentliveapp.utils.UserUtils;
import com.bellanix.agentliveapp.view.ShareDialogBuilder;
import com.bellanix.rllibrary.OnRefreshListener;
import com.bellanix.rllibrary.SwipeToLoadLayout;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zalnoza.com.cclivelib.CCLiveUtils;
import zalnoza.com.cclivelib.CCLoginBean;

/**
 * 首页碎片
 */
public class HomeFragment extends BaseFragment {

    /**
     * Prefix joined to the package name in startAppSettings to form the Uri of this app's details
     * page in system settings.
     */
    private static final String PACKAGE_URL_SCHEME = "package:"; // 方案
    /**
     * Every request issued here carries this tag, so onDestroy can cancel all of them with one
     * KalleHttpRequest.cancle call.
     */
    public static final String cancelTag = HomeFragment.class.getSimpleName();
    @BindView(R.id.tv_shopcart_num)
    TextView tvShopcartNum;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.swipe_target)
    RecyclerView rvContent;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.tv_select_type)
    TextView tvSelectType;
    /**
     * Last successful home payload; stays null until the first 200 response and is read by
     * pareseData, the banner click handler and the countdown click handler.
     */
    ResponseHomeDataBean.MainDataBean mainData;
    /**
     * These top-block views are not bound by ButterKnife; the HomeTopViewHolder constructor
     * assigns them, so they stay null until the top item is first created.
     */
    Banner banner;
    TextView homeExamCutdown, tvPlyaback;
    ViewAnimator animatorTxtNews;
    HomePublicLiveAdapter mPublicLiveAdapter;
    HomeFreeVideoAdapter mFreeVideoAdapter;
    /**
     * Refreshed from preferences on each requestData call and handed to the free-video player, so
     * it reflects the course type of the last request sent.
     */
    int courseTypeId;
    /**
     * Request code matched in onRequestPermissionsResult to tell the storage permission result
     * apart from others routed to this fragment.
     */
    private static final int REQUEST_STORAGE_READ_ACCESS_PERMISSION = 1024;
    /**
     * Backing list of HomePublicLiveAdapter; pareseData clears and refills this same instance, so
     * the adapter never needs a new reference.
     */
    public List<ResponseHomeDataBean.MainDataBean.LiveUnitListBean> liveDatas = new ArrayList<>();
    public List<ResponseFreeVideoBean.AudInfoDatasBean> audDatas = new ArrayList<>();
    LinearLayout llExamCutdown;
    /**
     * Drives the news ticker: each message 1111 advances one headline and schedules the next 4000
     * ms later, so the loop keeps going until setTxtBanner removes pending 1111 messages.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1111:
                    showNext();
                    mHandler.sendEmptyMessageDelayed(1111, 4000);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void initContentView(View viewContent) {
        // Needed for onCourseTypeChange to receive events; paired with the unregister call in
        // onDestroy.
        EventBus.getDefault().register(this);
        tvTitle.setText("示例学堂");
        // Only pull-to-refresh is used; the home payload comes in one response, with no pages to
        // load.
        swipeToLoadLayout.setLoadMoreEnabled(false);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(mContext);
        rvContent.setLayoutManager(layoutManager);
        // The order of addAdapter calls fixes the vertical order of the sections: top block, live
        // list, free-video heading, then the grid.
        DelegateAdapter adapter = new DelegateAdapter(layoutManager);
        adapter.addAdapter(new HomeTopAdapter());
        adapter.addAdapter(mPublicLiveAdapter = new HomePublicLiveAdapter());
        adapter.addAdapter(new HomeFreeVideoTilteAdapter());
        adapter.addAdapter(mFreeVideoAdapter = new HomeFreeVideoAdapter());
        rvContent.setAdapter(adapter);
        // A dedicated pool that keeps up to 30 recycled views of view type 0, above the
        // RecyclerView default of 5 per type, so scrolling back reuses more rows.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        viewPool.setMaxRecycledViews(0, 30);
        rvContent.setRecycledViewPool(viewPool);
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_home;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on every resume so a course type chosen in SelectCourseTypeActivity shows as
        // soon as the user returns.
        setCourseTypeName();
        // The banner is null until the top holder exists; when present, this resumes the autoplay
        // that onPause stopped.
        if (banner != null) {
            banner.start();
        }
    }

    private void setCourseTypeName() {
        // An empty or missing stored name (TextUtils.isEmpty covers both) falls back to the
        // placeholder label.
        String couresetypeName = SPUtils.getInstance("SP_NAME_APP").getString("SP_COURSETYPENAME");
        if (!TextUtils.isEmpty(couresetypeName)) {
            tvSelectType.setText(couresetypeName);
        } else {
            tvSelectType.setText("选择专业");
        }
    }

    @Override
    public void initData() {
        // Only the first load shows the blocking dialog; pull-to-refresh and course-type changes
        // pass false.
        requestData(true);
    }

    /**
     * Runs on the main thread, so requestData and its UI work can start directly; the new id is
     * not taken from the event but reread from preferences inside requestData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCourseTypeChange(EventBusSelectCourseTypeBean entity) {
        requestData(false);
    }

    private void requestData(boolean isShowDialog) {
        // Read per request so a course type saved in preferences since the last load is the one
        // sent to the server.
        courseTypeId = SPUtils.getInstance("SP_NAME_APP").getInt("SP_COURSETYPEID");
        KalleHttpRequest.request(new RequestHomeDataBean(courseTypeId), cancelTag, new OnResponseListener() {
            @Override
            public void onStart() {
                if (isShowDialog) {
                    startMyDialog();
                }
            }

            @Override
            public void onSucess(String result) {
                L.Li(result);
                ResponseHomeDataBean bean = GsonWrapper.instanceOf().parseJson(result, ResponseHomeDataBean.class);
                // Only a parsed body with statusCode 200 replaces mainData; any other result shows
                // a toast and leaves the previously shown data in place.
                if (bean != null && bean.statusCode == 200) {
                    mainData = bean.mainData;
                    pareseData();
                } else {
                    ToastUtils.ToastShort(mContext, "数据为空");
                }
            }

            @Override
            public void onFailure(Exception e) {
                ToastUtils.ToastShort(mContext, e.getMessage());
            }

            @Override
            public void onFinish() {
                // Stops the pull indicator and the dialog here, so both end whichever of them
                // started the request.
                if (swipeToLoadLayout != null) {
                    swipeToLoadLayout.setRefreshing(false);
                }
                stopMyDialog();
            }
        });
    }

    /**
     * Everything here, the two list updates included, depends on the banner view existing; when
     * the top holder is created later with mainData already set, it posts this method again so the
     * data is applied then.
     */
    private void pareseData() {
        if (banner != null) {
            banner.setImages(mainData.scrollList)
                    .isAutoPlay(true)
                    .setImageLoader(new ImageLoader() {
                        @Override
                        public void displayImage(Context context, Object path, ImageView imageView) {
                            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            String url = ((ResponseHomeDataBean.MainDataBean.ScrollListBean) path).advPic;
                            Glide.with(HomeFragment.this).load(url).placeholder(R.drawable.shape_img_loading_placeholder).error(R.drawable.shape_img_loading_placeholder).dontAnimate().into(imageView);
                        }
                    }).start();
            if (mainData.calendarInfo != null) {
                // dayNum is shown as a bare number; the check skips it when the payload has no
                // calendar block.
                homeExamCutdown.setText(String.valueOf(mainData.calendarInfo.dayNum));
            }
            if (animatorTxtNews != null) {
                setTxtBanner();
            }
            // Clear-then-addAll keeps the list objects the adapters hold, and each
            // notifyDataSetChanged redraws only after its list is complete.
            liveDatas.clear();
            liveDatas.addAll(mainData.liveUnitList);
            mPublicLiveAdapter.notifyDataSetChanged();
            audDatas.clear();
            audDatas.addAll(mainData.audList);
            mFreeVideoAdapter.notifyDataSetChanged();
        }
    }

    private void setTxtBanner() {
        // Removing pending ticks first keeps one ticker loop alive; otherwise each refresh would
        // start another chain and headlines would advance several times per 4000 ms.
        mHandler.removeMessages(1111);
        animatorTxtNews.removeAllViews();
        // One inflated row per headline is added as a child of the ViewAnimator, so the ticker
        // cycles through exactly headList.size() entries.
        for (int i = 0; i < mainData.headList.size(); i++) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.layout_txt_banner, null);
            TextView tv1 = (TextView) v.findViewById(R.id.text1);
            tv1.setText(mainData.headList.get(i).newsTitle);
            // The HeadListBean rides on the view tag so the click handler reads the item from the
            // clicked view instead of the loop index.
            tv1.setTag(mainData.headList.get(i));
            tv1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ResponseHomeDataBean.MainDataBean.HeadListBean bean = (ResponseHomeDataBean.MainDataBean.HeadListBean) v.getTag();
                    if (!TextUtils.isEmpty(bean.newsUrl)) {
                        HtmlActivity.toThis(mContext, bean.newsUrl, 0, bean.newsTitle);
                    } else {
                        ToastUtils.ToastShort(mContext, "新闻地址为空");
                    }
                }
            });
            animatorTxtNews.addView(v);
        }
        // The first switch happens 4000 ms after the rebuild; mHandler reschedules each later one.
        mHandler.sendEmptyMessageDelayed(1111, 4000);
    }

    /**
     * Animations are set before each showNext so every switch slides the old headline up and the
     * new one in; ViewAnimator wraps from the last child back to the first.
     */
    public void showNext() {
        if (animatorTxtNews != null) {
            animatorTxtNews.setOutAnimation(mContext, R.anim.slide_out_up);
            animatorTxtNews.setInAnimation(mContext, R.anim.slide_in_down);
            animatorTxtNews.showNext();
        }
    }

    @Override
    public void initListener() {
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads without the blocking dialog, since the layout shows its
                // own indicator until onFinish clears it.
                requestData(false);
            }
        });
    }

    /**
     * Sharing does not start directly: the share icon first passes through checkPermission, which
     * may ask for storage access.
     */
    @OnClick({R.id.tv_select_type, R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select_type:
                SelectCourseTypeActivity.toThis(mContext, 1);
                break;
            case R.id.iv_share:
                checkPermission();
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onResume: autoplay stops while the fragment is not visible.
        if (banner != null) {
            banner.stopAutoPlay();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the EventBus subscriber and cancels every request issued under cancelTag,
        // including reservation and share-data requests.
        EventBus.getDefault().unregister(this);
        KalleHttpRequest.cancle(cancelTag);
    }

    /**
     * With no network a toast is shown; if the stored SP_ALLOW_4G_PLAY flag is true, or
     * NetworkUtils.isWifiEnabled returns true, the live room opens directly; otherwise a dialog
     * asks, and only the positive button continues to gotoLive.
     */
    private void chekcWifi(ResponseHomeDataBean.MainDataBean.LiveUnitListBean bean) {
        if (!NetworkUtils.isNetworkAvalible(mContext)) {
            ToastUtils.ToastShort(mContext, "检测到您未开启网络，请开启网络");
        } else {
            boolean isAllow4gPlay = SPUtils.getInstance("SP_NAME_USER").getBoolean("SP_ALLOW_4G_PLAY", false);
            if (isAllow4gPlay) {
                gotoLive(bean);
            } else {
                if (NetworkUtils.isWifiEnabled(mContext)) {
                    gotoLive(bean);
                } else {
                    new MaterialDialog.Builder(mContext)
                            .title("温馨提示")
                            .content("您现在不处于wifi状态，是否直接观看？")
                            .positiveText("确认")
                            .positiveColorRes(R.color.main_color)
                            .negativeText("取消")
                            .negativeColorRes(R.color.txt_more_gray)
                            .onAny(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    dialog.dismiss();
                                    if (which == DialogAction.POSITIVE) {
                                        gotoLive(bean);
                                    }
                                }
                            })
                            .show();
                }
            }
        }
    }

    private void gotoLive(ResponseHomeDataBean.MainDataBean.LiveUnitListBean bean) {
        // A non-empty unitOuturl means the live is shown as a web page, and the live-room login
        // below is skipped entirely.
        if (!TextUtils.isEmpty(bean.unitOuturl)) {
            WebLiveActivity.toThis(mContext, bean.unitName, bean.unitOuturl);
        } else {
            String userName = SPUtils.getInstance("SP_NAME_USER").getString("SP_USERNAME");
            if (TextUtils.isEmpty(userName)) {
                // With no stored user name, a viewer name is built as "And" plus the last three
                // digits of the current millis plus the last three characters of the pseudo id;
                // for millis ending in 4821 and an id ending in c7e the result is "And821c7e". The
                // id must be at least three characters long for the substring.
                StringBuffer sb = new StringBuffer();
                sb.append("And");
                String time = String.valueOf(System.currentTimeMillis());
                sb.append(time.substring(time.length() - 3, time.length()));
                String uniquePsuedoID = AgentLiveApplication.getUniquePsuedoID();
                sb.append(uniquePsuedoID.substring(uniquePsuedoID.length() - 3, uniquePsuedoID.length()));
                userName = sb.toString();
            }
            // The login bean combines the unit's user id, live id and command with the chosen
            // viewer name; GSLiveActivity is then started with no extras.
            CCLiveUtils.login(new CCLoginBean(bean.unitUserId, bean.unitLiveId, userName, bean.unitLiveCommond), new DWLiveLoginListener() {
                @Override
                public void onLogin(TemplateInfo templateInfo, Viewer viewer, RoomInfo roomInfo, PublishInfo publishInfo) {
                    // Both callbacks first check that the host activity still exists and is not
                    // destroyed, so a slow login does not start screens or toasts after the user
                    // has left.
                    if (getActivity() != null && !getActivity().isDestroyed()) {
                        startActivity(new Intent(mContext, GSLiveActivity.class));
                    }
                }

                @Override
                public void onException(DWLiveException e) {
                    if (getActivity() != null && !getActivity().isDestroyed()) {
                        // The toast is posted through runOnUiThread because this callback is not
                        // assumed to run on the main thread.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.ToastShort(mContext, "加入房间失败" + e.getMessage());
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * Reserves a live unit on the server using the Umeng device token stored in preferences; with
     * no token it fails at once and sends nothing. On success the reservation is also saved
     * locally, which is what the list reads to show the reserved state.
     */
    private void orderPublicLive(ResponseHomeDataBean.MainDataBean.LiveUnitListBean bean, View v) {
        String umengDeviceToken = SPUtils.getInstance("SP_NAME_APP").getString("SP_UM_DEVICE_TOKEN");
        if (TextUtils.isEmpty(umengDeviceToken)) {
            ToastUtils.ToastShort(mContext, "预约失败");
        } else {
            KalleHttpRequest.request(new RequestOrderPublicLiveBean(umengDeviceToken, bean.unitId), cancelTag, new OnResponseListener() {
                @Override
                public void onStart() {
                    startMyDialog();
                    // The tapped order view stays disabled for the whole request so repeated taps
                    // cannot send duplicate reservations; onFinish enables it again.
                    v.setEnabled(false);
                    v.setClickable(false);
                }

                @Override
                public void onSucess(String result) {
                    L.Li(result);
                    ResponseCodeAndMsgBean resultBean = GsonWrapper.instanceOf().parseJson(result, ResponseCodeAndMsgBean.class);
                    if (resultBean != null && 200 == resultBean.statusCode) {
                        long endTime = 0;
                        // unitEndTime is parsed as "yyyy-MM-dd HH:mm"; if parsing fails, endTime
                        // stays 0 and the local record is still saved.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        try {
                            Date parse = sdf.parse(bean.unitEndTime);
                            endTime = parse.getTime();
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        ((AgentLiveApplication) getActivity().getApplication()).getDaoSession().getOrderPublicLiveDao().save(new OrderPublicLive(bean.unitId, endTime));
                        if (mPublicLiveAdapter != null) {
                            mPublicLiveAdapter.notifyDataSetChanged();
                        }
                    } else {
                        ToastUtils.ToastShort(mContext, "预约失败，请稍后重试");
                    }
                }

                @Override
                public void onFailure(Exception e) {
                    ToastUtils.ToastShort(mContext, "网络连接错误，请稍后重试");
                }

                @Override
                public void onFinish() {
                    stopMyDialog();
                    v.setEnabled(true);
                    v.setClickable(true);
                }
            });
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is forwarded to UMShareAPI so share flows that return through an
        // activity result can complete.
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
    }

    private void requestShareData() {
        L.Li("================================requestShareData========================");
        // On success with a category, the dialog gets the server's title, note, picture and link;
        // on a bad status, a missing category or a failure, it opens with all nulls, and share
        // fills in defaults.
        KalleHttpRequest.request(new RequestNormalShareDataBean(1045347), cancelTag, new OnResponseListener() {
            @Override
            public void onStart() {
                startMyDialog();
            }

            @Override
            public void onSucess(String result) {
                ResponseNormalShareBean bean = GsonWrapper.instanceOf().parseJson(result, ResponseNormalShareBean.class);
                if (bean != null && 200 == bean.statusCode && bean.category != null) {
                    showShareDialog(bean.category.categoryName, bean.category.categoryNote, bean.category.categoryPic, bean.category.categoryOuturl);
                } else {
                    showShareDialog(null, null, null, null);
                }

            }

            @Override
            public void onFailure(Exception e) {
                showShareDialog(null, null, null, null);
            }

            @Override
            public void onFinish() {
                stopMyDialog();
            }
        });
    }

    private void showShareDialog(String title, String desc, String imgUrl, String outUrl) {
        // The content is captured in the listener, and only the platform type comes from the
        // dialog click.
        new ShareDialogBuilder().builder(getActivity()).setListener(new ShareDialogBuilder.OnShareClickListener() {
            @Override
            public void onclick(int type) {
                share(type, title, desc, imgUrl, outUrl);
            }
        }).show();

    }

    private void share(int type, String title, String desc, String imgUrl, String outUrl) {
        // Each empty or null field falls back to a default: the school link, title, welcome text
        // and the launcher icon as thumbnail.
        String s = TextUtils.isEmpty(outUrl) ? "http://www.school.example/" : outUrl;
        UMWeb web = new UMWeb(s);
        web.setTitle(TextUtils.isEmpty(title) ? "示例学堂" : title);//标题
        web.setDescription(TextUtils.isEmpty(desc) ? "欢迎来到示例学堂" : desc);
        UMImage umImage;
        if (TextUtils.isEmpty(imgUrl)) {
            umImage = new UMImage(mContext, R.mipmap.ic_launcher);
        } else {
            umImage = new UMImage(mContext, imgUrl);
        }
        web.setThumb(umImage);
        // Dialog type codes map to platforms: 1 to WeChat, 2 to QQ, 3 to WeChat Moments, 4 to
        // Qzone.
        SHARE_MEDIA media = null;
        if (type == 1) {
            media = SHARE_MEDIA.WEIXIN;
        } else if (type == 2) {
            media = SHARE_MEDIA.QQ;
        } else if (type == 3) {
            media = SHARE_MEDIA.WEIXIN_CIRCLE;
        } else if (type == 4) {
            media = SHARE_MEDIA.QZONE;
        }

        new ShareAction(getActivity()).setPlatform(media)//传入平台
                .withMedia(web)
                .setCallback(shareListener)//回调监听器
                .share();
    }

    /**
     * Results reach the user as toasts; the error toast asks for storage read permission, the same
     * permission checkPermission requests before sharing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            L.Li("分享成功了============================" + platform);
            ToastUtils.ToastShort(mContext, "分享成功");
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.ToastLong(mContext, "分享失败,请允许内存卡读写权限");
            L.Li(t.getMessage());
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            L.Li("取消了===================================分享" + platform);
            ToastUtils.ToastShort(mContext, "分享取消");
        }
    };

    /**
     * Two-column grid of free videos read from audDatas; its item count follows that list, so it
     * is empty until pareseData fills it.
     */
    class HomeFreeVideoAdapter extends DelegateAdapter.Adapter<HomeFreeVideoAdapter.HomeFreeVideoViewHolder> {

        @Override
        public LayoutHelper onCreateLayoutHelper() {
            GridLayoutHelper helper = new GridLayoutHelper(2);
            // With auto-expand off, an odd last item keeps half the width, not stretching across
            // both columns.
            helper.setAutoExpand(false);
            helper.setBgColor(Color.WHITE);
            helper.setPadding(0, 0, 0, 20);
            return helper;
        }

        @Override
        public HomeFreeVideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new HomeFreeVideoViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_free_video, parent, false));
        }

        @Override
        public void onBindViewHolder(HomeFreeVideoViewHolder holder, int position) {
            ResponseFreeVideoBean.AudInfoDatasBean bean = audDatas.get(position);
            Glide.with(HomeFragment.this)
                    .load(bean.audPic)
                    .transform(new CenterCrop(mContext), new GlideRoundTransform(mContext, 6))
                    .placeholder(R.drawable.shape_img_loading_placeholder)
                    .error(R.drawable.shape_img_loading_placeholder)
                    .into(holder.cover);
            // The view count is shown as audClick followed by a fixed suffix, e.g. 120 becomes
            // "120人已观看".
            holder.freevideoVisitnum.setText(bean.audClick + "人已观看");
            holder.title.setText(bean.audName);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The course type name is read at click time, while courseTypeId is the value
                    // from the last requestData.
                    String couresetypeName = SPUtils.getInstance("SP_NAME_APP").getString("SP_COURSETYPENAME");
                    PlayFreeVideoActivity.toThis(mContext, bean.id, courseTypeId, couresetypeName, bean.aliVideoId, bean.audDescribe, bean.audName);
                }
            });
        }

        @Override
        public int getItemCount() {
            return audDatas.size();
        }

        class HomeFreeVideoViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.cover)
            ImageView cover;
            @BindView(R.id.title)
            TextView title;
            @BindView(R.id.freevideo_visitnum)
            TextView freevideoVisitnum;

            public HomeFreeVideoViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Always one item: the header block. onBindViewHolder leaves it untouched, because its content
     * is filled through the fragment fields the holder sets.
     */
    private class HomeTopAdapter extends DelegateAdapter.Adapter<HomeTopAdapter.HomeTopViewHolder> {

        @Override
        public LayoutHelper onCreateLayoutHelper() {
            SingleLayoutHelper helper = new SingleLayoutHelper();
            return helper;
        }

        @Override
        public HomeTopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new HomeTopViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_home_top, parent, false));
        }

        @Override
        public void onBindViewHolder(HomeTopViewHolder holder, int position) {

        }

        @Override
        public int getItemCount() {
            return 1;
        }

        class HomeTopViewHolder extends RecyclerView.ViewHolder {

            /**
             * One listener serves all shortcut views and dispatches on the clicked view id.
             */
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.ll_exam_cutdown:
                            // The calendar page opens only once data has loaded and a non-empty
                            // calendarUrl exists; otherwise the tap does nothing.
                            if (mainData != null && mainData.calendarInfo != null && !TextUtils.isEmpty(mainData.calendarInfo.calendarUrl)) {
                                HtmlActivity.toThis(mContext, mainData.calendarInfo.calendarUrl, 1);
                            }
                            break;
                        case R.id.tv_free_video:
                            FreeVidoActivity.toThis(mContext);
                            break;
                        case R.id.tv_video_center:
                            VideoCenterActivity.toThis(mContext);
                            break;
                        case R.id.tv_live_center:
                            LiveCenterActivity.toThis(mContext);
                            break;
                        case R.id.tv_note:
                            // The learning center requires a logged-in user; otherwise only a
                            // toast is shown.
                            if (UserUtils.isLogin(mContext)) {
                                startActivity(new Intent(mContext, LearnCenterActivity.class));
                            } else {
                                ToastUtils.ToastShort(mContext, "您还未登陆请先登陆");
                            }
                            break;
                        case R.id.tv_more_publiclive:
                            MorePublicLiveActivity.toThis(mContext);
                            break;
                    }
                }
            };

            public HomeTopViewHolder(View itemView) {
                super(itemView);
                // Assigning these fragment fields is what lets pareseData, onResume and onPause
                // reach the banner, countdown and ticker views.
                banner = (Banner) itemView.findViewById(R.id.banner);
                banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        L.Li(position+"===============================轮播图点击");
                        // The click position indexes scrollList, the same list handed to
                        // setImages, and only a non-empty advOuturl opens a page.
                        if (mainData != null && mainData.scrollList != null && mainData.scrollList.size() > 0) {
                            ResponseHomeDataBean.MainDataBean.ScrollListBean bannerBean = mainData.scrollList.get(position);
                            if (!TextUtils.isEmpty(bannerBean.advOuturl)) {
                                HtmlActivity.toThis(mContext, bannerBean.advOuturl);
                            }
                        }
                    }
                });
                homeExamCutdown = (TextView) itemView.findViewById(R.id.home_exam_cutdown);
                itemView.findViewById(R.id.ll_exam_cutdown).setOnClickListener(listener);
                animatorTxtNews = (ViewAnimator) itemView.findViewById(R.id.animator_txt_news);
                itemView.findViewById(R.id.tv_live_center).setOnClickListener(listener);
                itemView.findViewById(R.id.tv_video_center).setOnClickListener(listener);
                itemView.findViewById(R.id.tv_free_video).setOnClickListener(listener);
                itemView.findViewById(R.id.tv_note).setOnClickListener(listener);
                itemView.findViewById(R.id.tv_more_publiclive).setOnClickListener(listener);
                if (mainData != null) {
                    //首页数据先于顶部布局到达时，顶部创建后再填充
                    itemView.post(new Runnable() {
                        @Override
                        public void run() {
                            pareseData();
                        }
                    });
                }
            }
        }
    }

    /**
     * Vertical list of public live units from liveDatas; each row's status label and click
     * behavior depend on unitStatus.
     */
    public class HomePublicLiveAdapter extends DelegateAdapter.Adapter<HomePublicLiveAdapter.HomePublicLiveViewHolder> {

        @Override
        public LayoutHelper onCreateLayoutHelper() {
            LinearLayoutHelper helper = new LinearLayoutHelper();
            return helper;
        }

        @Override
        public HomePublicLiveViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new HomePublicLiveViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_public_class, parent, false));
        }

        @Override
        public void onBindViewHolder(HomePublicLiveViewHolder holder, int position) {
            ResponseHomeDataBean.MainDataBean.LiveUnitListBean bean = liveDatas.get(position);
            Glide.with(HomeFragment.this).load(bean.unitTeacherPic).dontAnimate().placeholder(R.drawable.mine_temp_head).error(R.drawable.mine_temp_head).into(holder.ivTeacherHead);
            holder.title.setText(bean.unitName);
            holder.teacher.setText(bean.unitTeacherName);
            holder.time.setText(bean.unitTime);
            // Status -1 shows replay, 1 shows live with an animated icon, and any other value
            // shows reserved or not by counting local OrderPublicLive rows with this unitId.
            if (bean.unitStatus == -1) {
                holder.tvLiveStatus.setText("回放");
                holder.tvLiveStatus.setTextColor(Color.parseColor("#3296FA"));
                holder.ivLiveStatus.setImageResource(R.drawable.icon_home_publiclive_replay);
            } else if (bean.unitStatus == 1) {
                holder.tvLiveStatus.setText("直播中");
                holder.tvLiveStatus.setTextColor(Color.parseColor("#3296FA"));
                holder.ivLiveStatus.setImageResource(R.drawable.shape_white);
                // A fresh AnimationDrawable is loaded and started on each bind so the live
                // indicator animates in the recycled row.
                AnimationDrawable animationDrawable = (AnimationDrawable) getResources().getDrawable(R.drawable.anim_living);
                holder.ivLiveStatus.setImageDrawable(animationDrawable);
                animationDrawable.start();
            } else {
                if (((AgentLiveApplication) getActivity().getApplication()).getDaoSession().getOrderPublicLiveDao().queryBuilder().where(OrderPublicLiveDao.Properties.UintId.eq(bean.unitId)).count() == 0) {
                    holder.tvLiveStatus.setText("预约");
                    holder.tvLiveStatus.setTextColor(Color.parseColor("#444444"));
                    holder.ivLiveStatus.setImageResource(R.drawable.icon_home_no_order_public_lvie);
                } else {
                    holder.tvLiveStatus.setText("已预约");
                    holder.tvLiveStatus.setTextColor(Color.parseColor("#3296FA"));
                    holder.ivLiveStatus.setImageResource(R.drawable.icon_home_order_public_live);
                }
            }
            // The order area acts for two statuses: status 0 sends a reservation request if none
            // is stored, or else deletes the local record without any request; status 1 goes
            // through the network check into the live room; other values do nothing.
            holder.llOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bean.unitStatus == 0) {
                        if (((AgentLiveApplication) getActivity().getApplication()).getDaoSession().getOrderPublicLiveDao().queryBuilder().where(OrderPublicLiveDao.Properties.UintId.eq(bean.unitId)).count() == 0) {
                            orderPublicLive(bean, v);
                        } else {
                            ((AgentLiveApplication) getActivity().getApplication()).getDaoSession().getOrderPublicLiveDao().delete(((AgentLiveApplication) getActivity().getApplication()).getDaoSession().getOrderPublicLiveDao().queryBuilder().where(OrderPublicLiveDao.Properties.UintId.eq(bean.unitId)).unique());
                        }
                        // This refresh runs right after the click; for a new reservation the
                        // request is still pending, so the row changes to reserved when onSucess
                        // saves the record and notifies again.
                        mPublicLiveAdapter.notifyDataSetChanged();
                    } else if (bean.unitStatus == 1) {
                        chekcWifi(bean);
                    }
                }
            });
            // Tapping elsewhere in the row only enters a running live; reservations are toggled
            // through the order area alone.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bean.unitStatus == 1) {
                        chekcWifi(bean);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return liveDatas.size();
        }

        class HomePublicLiveViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.iv_teacher_head)
            CircleImageView ivTeacherHead;
            @BindView(R.id.title)
            TextView title;
            @BindView(R.id.teacher)
            TextView teacher;
            @BindView(R.id.time)
            TextView time;
            @BindView(R.id.tv_live_status)
            TextView tvLiveStatus;
            @BindView(R.id.iv_live_status)
            ImageView ivLiveStatus;
            @BindView(R.id.ll_order)
            LinearLayout llOrder;

            public HomePublicLiveViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Always one item: the free-video heading, whose "more" link opens the full free-video list.
     */
    class HomeFreeVideoTilteAdapter extends DelegateAdapter.Adapter<HomeFreeVideoTilteAdapter.HomeFreeVideoTitleViewHolder> {

        @Override
        public LayoutHelper onCreateLayoutHelper() {
            return new SingleLayoutHelper();
        }

        @Override
        public HomeFreeVideoTitleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new HomeFreeVideoTitleViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_home_freevideo, parent, false));
        }

        @Override
        public void onBindViewHolder(HomeFreeVideoTitleViewHolder holder, int position) {

        }

        @Override
        public int getItemCount() {
            return 1;
        }

        class HomeFreeVideoTitleViewHolder extends RecyclerView.ViewHolder {
            public HomeFreeVideoTitleViewHolder(View itemView) {
                super(itemView);
                itemView.findViewById(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FreeVidoActivity.toThis(mContext);
                    }
                });
            }
        }
    }

    private void checkPermission() {

        // From SDK 16, a missing READ_EXTERNAL_STORAGE grant leads to the request flow and no
        // sharing; a grant alone does not start the share, so a later tap on the icon passes this
        // check.
        if (Build.VERSION.SDK_INT >= 16) {
            int hasReadExternalStoragePermission = ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE);
            if (hasReadExternalStoragePermission != PackageManager.PERMISSION_GRANTED) {
                dynamicRequestPermission("QQ分享需要得到您的内存卡存储权限", REQUEST_STORAGE_READ_ACCESS_PERMISSION, Manifest.permission.READ_EXTERNAL_STORAGE);
            } else {
                requestShareData();
            }
        } else {
            requestShareData();
        }

    }

    private void dynamicRequestPermission(String rationale, final int requestCode, final String permission) {
        boolean isShowRationable = false;
        // When the system says a rationale is due, a dialog explains it, and only the positive
        // button leads to the permission request; otherwise the request goes out directly.
        isShowRationable = ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission);
        if (isShowRationable) {
            new MaterialDialog.Builder(mContext).title("权限申请").content(rationale).positiveText("确认").negativeText("取消").onAny(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    if (which == DialogAction.NEGATIVE) {
                        dialog.dismiss();
                    } else if (which == DialogAction.POSITIVE) {
                        ActivityCompat.requestPermissions(getActivity(), new String[]{permission}, requestCode);
                    }
                }
            }).show();
        } else {
            requestPermissions(new String[]{permission}, requestCode);
        }
    }

    /**
     * 申请结果回调
     *
     * @param requestCode  请求码
     * @param permissions  权限集合
     * @param grantResults 授权结构集合
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only a denial of the storage request is acted on, by steering the user to settings; a
        // grant does nothing here.
        if (requestCode == REQUEST_STORAGE_READ_ACCESS_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                goSetting();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * 分享需要开启内存卡读写权限，引导用户去设置
     */
    private void goSetting() {
        new MaterialDialog.Builder(mContext).title("温馨提示").content("分享需您同意读取内存卡权限").positiveText("去设置").negativeText("取消").onAny(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                if (which == DialogAction.NEGATIVE) {
                    dialog.dismiss();
                } else if (which == DialogAction.POSITIVE) {
                    startAppSettings();
                }
            }
        }).show();
    }

    /**
     * 启动应用的设置，开启应用详情页面，便于设置权限
     */
    private void startAppSettings() {
        // Opens the system details page for this app, where the user can grant the storage
        // permission by hand.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse(PACKAGE_URL_SCHEME + getActivity().getPackageName()));
        startActivity(intent);
    }
}
