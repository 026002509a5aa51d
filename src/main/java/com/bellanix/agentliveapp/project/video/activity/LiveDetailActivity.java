/*
 * Shows the detail screen for one live class passed in through an Intent extra: a cover image, a
 * three-tab pager and a teacher section. initView reads the class bean and builds the tabs.
 * initData then fetches the class detail, and parseData fills in prices, counts, the intro URL and
 * the teachers, putting any extra teachers into a collapsible layout. A buy-state event from
 * EventBus updates the pay button and the bean's type, and that type decides whether a pay click
 * opens order confirmation. Sharing first checks storage read permission, then fetches share data,
 * then opens a platform dialog that hands the choice to the Umeng share API, with default text,
 * image and link filling any missing fields.
 */
package com.bellanix.agentliveapp.project.video.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.adapter.DefultTablayoutAdapter;
import com.bellanix.agentliveapp.base.BaseActivity;
import com.bellanix.agentliveapp.http.GsonWrapper;
import com.bellanix.agentliveapp.http.KalleHttpRequest;
import com.bellanix.agentliveapp.http.OnResponseListener;
import com.bellanix.agentliveapp.project.common.activity.HtmlActivity;
import com.bellanix.agentliveapp.project.model.eventbus.EventBusIsOverBuyEntity;
import com.bellanix.agentliveapp.project.model.request.RequestClassDetailBean;
import com.bellanix.agentliveapp.project.model.request.RequestClassShareBean;
import com.bellanix.agentliveapp.project.model.response.ResponseClassShareBean;
import com.bellanix.agentliveapp.project.model.response.ResponseLiveCenterBean;
import com.bellanix.agentliveapp.project.model.response.ResposenLiveDetailBean;
import com.bellanix.agentliveapp.project.video.fragment.LiveCatalogFragment;
import com.bellanix.agentliveapp.project.video.fragment.LiveCommentFragment;
import com.bellanix.agentliveapp.project.video.fragment.LiveInroFragment;
import com.bellanix.agentliveapp.utils.L;
import com.bellanix.agentliveapp.utils.ToastUtils;
import com.bellanix.agentliveapp.utils.UserUtils;
import com.bellanix.agentliveapp.utils.statusview.StatusBarUtil;
import com.bellanix.agentliveapp.view.ShareDialogBuilder;
import com.bellanix.agentliveapp.view.expandview.ExpandableLayoutListener;
import com.bellanix.agentliveapp.view.expandview.ExpandableLinearLayout;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveDetailActivity extends BaseActivity {


    /**
     * Every request from this screen carries this tag, so onDestroy can cancel all of them with
     * one KalleHttpRequest.cancle call.
     */
    public static final String cancelTag = LiveDetailActivity.class.getSimpleName();
    @BindView(R.id.cover)
    ImageView cover;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.discountPrice)
    TextView discountPrice;
    @BindView(R.id.unitNum)
    TextView unitNum;
    @BindView(R.id.buyNum)
    TextView buyNum;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.pay)
    TextView pay;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    /**
     * Tab titles match the fragments in initTablayout by index: intro, live catalog, student
     * comments.
     */
    private String[] tabs = {"课程简介", "直播目录", "学员评价"};

    /**
     * Filled once by initTablayout. parseData assumes index 0 holds the LiveInroFragment and casts
     * it without checking.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();
    @BindView(R.id.head)
    CircleImageView head;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.config)
    TextView config;
    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.more)
    TextView more;
    @BindView(R.id.expand_layout)
    ExpandableLinearLayout expandLayout;
    @BindView(R.id.close_more)
    TextView closeMore;
    @BindView(R.id.teacher_root)
    View teacherRoot;
    @BindView(R.id.teacher_num)
    TextView teacherNum;

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy, so onMessageEvent receives buy-state
        // changes only while this activity exists.
        EventBus.getDefault().register(this);
        StatusBarUtil.setTranslucentForCoordinatorLayout(this, 20);
        // With a translucent status bar the content draws underneath it, so the toolbar is pushed
        // down by the status-bar height. The cast requires the toolbar's parent to be a
        // FrameLayout.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbar.getLayoutParams();
        layoutParams.topMargin = StatusBarUtil.getStatusBarHeight(this);
        toolbar.setLayoutParams(layoutParams);
        // Must run before initTablayout and the cover load, because both read liveBean. The key is
        // the same one toThis writes.
        liveBean = (ResponseLiveCenterBean.LiveResultBean) getIntent().getSerializableExtra("INTENT_EXTRA_ENTITY");
        initTablayout();
        Glide.with(this).load(liveBean.classPic).dontAnimate().placeholder(R.drawable.shape_img_loading_placeholder).error(R.drawable.shape_img_loading_placeholder).into(cover);
    }

    private void initTablayout() {
        // The order of these three adds must match the tabs array, and parseData's get(0) cast
        // depends on it.
        fragments.add(new LiveInroFragment());
        fragments.add(LiveCatalogFragment.getInstance(liveBean));
        fragments.add(LiveCommentFragment.getInstace(2, liveBean.classId));
        vpContent.setAdapter(new DefultTablayoutAdapter(getSupportFragmentManager(), fragments, tabs));
        tabLayout.setupWithViewPager(vpContent);
    }

    @Override
    protected void initData() {

        // The request uses the class id from the intent bean. The progress dialog opened in
        // onStart is closed in onFinish.
        KalleHttpRequest.request(new RequestClassDetailBean(liveBean.classId, "GetLbClassDetailResult"), cancelTag, new OnResponseListener() {
            @Override
            public void onStart() {
                startMyDialog();
            }

            @Override
            public void onSucess(String json) {
                L.Li(json);
                ResposenLiveDetailBean responseBean = GsonWrapper.instanceOf().parseJson(json, ResposenLiveDetailBean.class);
                // Only a parsed body with statusCode 200 fills the screen. An unparseable body or
                // any other code shows a toast and leaves the views as they were laid out.
                if (responseBean != null && 200 == responseBean.statusCode) {
                    parseData(responseBean.classInfo);

                } else {

                    ToastUtils.ToastShort(mContext, "请求详情错误");
                }

            }

            @Override
            public void onFailure(Exception e) {
                ToastUtils.ToastShort(mContext, e.getMessage());
            }

            @Override
            public void onFinish() {
                stopMyDialog();
            }
        });


    }

    /**
     * Fills the header text and teacher section from the detail response. teacherList must be
     * non-null, since its size is read directly. Numeric fields are joined to their labels by
     * string concatenation.
     */
    private void parseData(ResposenLiveDetailBean.ClassInfoBean classInfo) {
        //简介
        LiveInroFragment liveInroFragment = (LiveInroFragment) fragments.get(0);
        liveInroFragment.setUrl(classInfo.classDetailUrl);
        //课时数
        unitNum.setText(classInfo.classUnitNum + "节课程");
        //报名人数
        buyNum.setText(classInfo.classBuyNum + "人报名");
        //课程标题
        title.setText(classInfo.classCourseName + "-" + classInfo.className);
        //现价
        discountPrice.setText("￥" + classInfo.classDiscountPrice);
        //原价
        price.setText("￥" + classInfo.classPrice);
        // setFlags replaces all paint flags, so anti-aliasing is combined back in with the
        // strike-through. The original price appears struck out next to the discount price.
        price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);


        // The count comes from the list size. For example, three teachers give "老师简介（3）".
        teacherNum.setText("老师简介（" + classInfo.teacherList.size() + "）");


        // The first teacher fills the fixed header views. Teachers from index 1 onward are
        // inflated into expandLayout.
        if (classInfo.teacherList.size() > 0) {

            ResposenLiveDetailBean.ClassInfoBean.TeacherListBean teacherBean = classInfo.teacherList.get(0);

            Glide.with(this).load(teacherBean.teacherPic).dontAnimate().placeholder(R.drawable.mine_temp_head).error(R.drawable.mine_temp_head).into(head);
            name.setText("讲师:" + teacherBean.teacherName);

            config.setText("好评度：" + teacherBean.teacherGoodLevel + "% | 课程数：" + teacherBean.teacherSectionNum);
            desc.setText(teacherBean.teacherDescription);


            // With exactly one teacher there is nothing to expand, so the expandable list and its
            // "more" toggle are hidden.
            if (classInfo.teacherList.size() == 1) {
                expandLayout.setVisibility(View.GONE);
                more.setVisibility(View.GONE);

            } else {
                expandLayout.setVisibility(View.VISIBLE);
                more.setVisibility(View.VISIBLE);
                // For example, with three teachers the loop runs for i = 1 and i = 2 and adds two
                // rows.
                for (int i = 1; i < classInfo.teacherList.size(); i++) {
                    ResposenLiveDetailBean.ClassInfoBean.TeacherListBean bean = classInfo.teacherList.get(i);
                    // attachToRoot is false, so expandLayout's layout params are applied without
                    // attaching; the row is then added explicitly with addView.
                    View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_teacher_intro, expandLayout, false);
                    Glide.with(this).load(bean.teacherPic).dontAnimate().placeholder(R.drawable.mine_temp_head).error(R.drawable.mine_temp_head).into((ImageView) inflate.findViewById(R.id.head));
                    ((TextView) inflate.findViewById(R.id.name)).setText("讲师:" + bean.teacherName);
                    ((TextView) inflate.findViewById(R.id.config)).setText("好评度：" + bean.teacherGoodLevel + "% | 课程数：" + bean.teacherSectionNum);
                    ((TextView) inflate.findViewById(R.id.desc)).setText(bean.teacherDescription);
                    expandLayout.addView(inflate);
                }
                // Called only after every row has been added, so the layout works from its full
                // content before any toggle.
                expandLayout.initLayout();
            }

        } else {
            // With an empty list the whole teacher block, the expandable list and the toggle are
            // all hidden.
            teacherRoot.setVisibility(View.GONE);
            expandLayout.setVisibility(View.GONE);
            more.setVisibility(View.GONE);
        }


    }

    /**
     * Runs on the main thread because it touches views. type becomes 1 when bought and 0
     * otherwise. The pay click only proceeds when type is 0, so once bought, pay no longer opens
     * order confirmation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusIsOverBuyEntity entity) {
        liveBean.type = entity.isOverBuy ? 1 : 0;

        if (entity.isOverBuy) {
            pay.setText("已购买");
        } else {
            pay.setText("立即购买");
        }


    }


    @Override
    protected void initListener() {

        ((AppBarLayout) findViewById(R.id.appbar)).addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The shadow view is looked up again on every offset change. If it is null,
                // neither the shadow nor the toolbar color changes.
                View shadowView = StatusBarUtil.getStatusBarShadowColor(LiveDetailActivity.this);
                if (shadowView != null) {
                    // An offset of 0 means the app bar is fully expanded: the shadow gets alpha 20
                    // and the toolbar is fully transparent over the cover. Any other offset paints
                    // both in the main color.
                    if (verticalOffset == 0) {
                        shadowView.setBackgroundColor(Color.argb((int) (1 * 20), 0, 0, 0));
                        toolbar.setBackgroundColor(Color.argb((int) (1 * 0), 0, 0, 0));
                    } else {
                        shadowView.setBackgroundColor(getResources().getColor(R.color.main_color));
                        toolbar.setBackgroundColor(getResources().getColor(R.color.main_color));
                    }
                }

            }
        });

        expandLayout.setListener(new ExpandableLayoutListener() {
            @Override
            public void onAnimationStart() {

            }

            @Override
            public void onAnimationEnd() {

            }

            @Override
            public void onPreOpen() {

            }

            @Override
            public void onPreClose() {

            }

            // more and closeMore swap visibility, so only the control for the next action is
            // shown.
            @Override
            public void onOpened() {
                more.setVisibility(View.GONE);
                closeMore.setVisibility(View.VISIBLE);
            }

            @Override
            public void onClosed() {
                more.setVisibility(View.VISIBLE);
                closeMore.setVisibility(View.GONE);
            }
        });

    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_livedetail;
    }

    /**
     * Set from the intent extra in initView. onMessageEvent later changes its type field.
     */
    ResponseLiveCenterBean.LiveResultBean liveBean;

    /**
     * Entry point for this screen. The bean must be Serializable, because initView reads it back
     * with getSerializableExtra under the same key.
     */
    public static final void toThis(Context context,
                                    ResponseLiveCenterBean.LiveResultBean liveBean) {
        Intent intent = new Intent(context, LiveDetailActivity.class);
        intent.putExtra("INTENT_EXTRA_ENTITY", liveBean);
        context.startActivity(intent);
    }

    @OnClick({R.id.title_iv_left, R.id.pay, R.id.more, R.id.close_more, R.id.title_iv_right, R.id.online_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_iv_left:

                finish();

                break;
            case R.id.title_iv_right:
                // The share button goes through the permission check before any share data is
                // fetched.
                checkPermission();

                break;
            case R.id.pay:

                // A user who is not logged in only sees a toast. A logged-in user whose class is
                // already bought (type not 0) gets no response from the click.
                if (UserUtils.isLogin(mContext)) {
                    if (liveBean.type == 0) {
                        ConfirmOrderActivity.toThis(mContext, liveBean, 2);
                    }
                } else {
                    ToastUtils.ToastShort(mContext, "您还未登陆，请先登陆");
                }


                break;
            case R.id.more:
                // more and close_more both toggle the same layout. The expand listener then swaps
                // which of the two is visible.
                expandLayout.toggle();

                break;
            case R.id.close_more:

                expandLayout.toggle();


                break;
            case R.id.online_service:

                HtmlActivity.toThis(mContext, "http://kefu.ziyun.com.cn/vclient/chat/?websiteid=YOUR_WEBSITE_ID&hidetitle=1", 3);


                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any pending detail or share request under this screen's tag before the EventBus
        // registration is removed.
        KalleHttpRequest.cancle(cancelTag);
        EventBus.getDefault().unregister(this);
    }

    private void checkPermission() {
        // If the permission is already granted, this goes straight to fetching share data.
        // Otherwise a request is started, and since onRequestPermissionsResult does nothing
        // further on a grant, sharing starts on the next tap.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN
                && ActivityCompat.checkSelfPermission(LiveDetailActivity.this,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {

            // 1024 equals REQUEST_STORAGE_READ_ACCESS_PERMISSION, the code that
            // onRequestPermissionsResult matches on.
            dynamicRequestPermission("QQ分享需要得到您的内存卡存储权限", 1024, Manifest.permission.READ_EXTERNAL_STORAGE);

        } else {
            requestShareData();
        }
    }

    private void requestShareData() {
        // Without a bean the dialog still opens with nulls, and share substitutes its defaults for
        // every field.
        if (null == liveBean) {
            showShareDialog(null, null, null, null);
        } else {

            int classId = liveBean.classId;
            int type = 2;
            KalleHttpRequest.request(new RequestClassShareBean(classId, type), cancelTag, new OnResponseListener() {
                @Override
                public void onStart() {
                    startMyDialog();
                }

                @Override
                public void onSucess(String json) {
                    ResponseClassShareBean response = GsonWrapper.instanceOf().parseJson(json, ResponseClassShareBean.class);
                    // Every failure path opens the dialog with nulls: a bad parse, a non-200 code,
                    // a missing data object or a failed request. Sharing therefore always goes
                    // ahead with defaults.
                    if (null != response && response.statusCode == 200 && null != response.data) {
                        if (null != response) {
                            ResponseClassShareBean.DataBean dataBean = response.data;
                            showShareDialog(dataBean.className, dataBean.classDescription, dataBean.classPic, dataBean.shareUrl);
                        }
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


    }

    /**
     * The fields are captured as finals so the dialog's listener can pass them on to share once
     * the user picks a platform.
     */
    private void showShareDialog(final String title, final String desc, final String imgUrl, final String url) {


        new ShareDialogBuilder().builder(mContext).setListener(new ShareDialogBuilder.OnShareClickListener() {
            @Override
            public void onclick(int type) {
                share(type, title, desc, imgUrl, url);
            }
        }).show();
    }

    /**
     * 分享
     *
     * @param type    1 微信好友 2 QQ好友 3 朋友圈 4 qq空间
     * @param title   标题
     * @param desc    描述
     * @param imgUrl  图片url
     * @param linkUrl 跳转url
     */
    private void share(int type, String title, String desc, String imgUrl, String linkUrl) {


        // Each empty or null field gets a default: the link, title, description, and the launcher
        // icon as thumbnail. For example, a failed share request yields all four defaults.
        if (TextUtils.isEmpty(linkUrl)) {
            linkUrl = "http://www.demo-school.example/";
        }
        UMWeb web = new UMWeb(linkUrl);
        if (TextUtils.isEmpty(title)) {
            title = "星辰课堂";
        }
        web.setTitle(title);//标题

        if (TextUtils.isEmpty(desc)) {
            desc = "欢迎来到星辰课堂";
        }
        web.setDescription(desc);

        UMImage umImage = null;
        if (TextUtils.isEmpty(imgUrl)) {
            umImage = new UMImage(mContext, R.mipmap.ic_launcher);
        } else {
            umImage = new UMImage(mContext, imgUrl);
        }

        web.setThumb(umImage);


        // Maps the dialog's type codes 1 to 4 to platforms as listed in the javadoc. Any other
        // code leaves share_media null.
        SHARE_MEDIA share_media = null;
        if (type == 1) {
            share_media = SHARE_MEDIA.WEIXIN;
        } else if (type == 2) {
            share_media = SHARE_MEDIA.QQ;
        } else if (type == 3) {
            share_media = SHARE_MEDIA.WEIXIN_CIRCLE;
        } else if (type == 4) {
            share_media = SHARE_MEDIA.QZONE;
        }

        // Umeng reports the outcome through this listener, with a toast for success, error and
        // cancel.
        new ShareAction(LiveDetailActivity.this).setPlatform(share_media)
                .withMedia(web)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        L.Li("分享成功了============================" + share_media);
                        ToastUtils.ToastShort(mContext, "分享成功");

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                        ToastUtils.ToastLong(mContext, "分享失败,请允许内存卡读写权限");

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        L.Li("取消了===================================分享" + share_media);
                        ToastUtils.ToastShort(mContext, "分享取消");
                    }
                }).share();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results returning from the share client apps to UMShareAPI, which needs them to
        // fire the callbacks set in share.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Prefix for the package URI that opens this app's details page in the system settings.
     */
    private static final String PACKAGE_URL_SCHEME = "package:";

    private static final int REQUEST_STORAGE_READ_ACCESS_PERMISSION = 1024;

    /**
     * 请求权限
     */
    private void dynamicRequestPermission(String rationale, final int command, final String permission) {

        // This is true when the user denied before without choosing "don't ask again". In that
        // case the rationale dialog appears first, and only its positive button sends the request.
        // Otherwise the request goes out directly; after a permanent denial the system answers
        // denied without a prompt.
        boolean rationale1 = ActivityCompat.shouldShowRequestPermissionRationale(this, permission);
        //判断权限是否是点击了不在提醒
        if (rationale1) {
            new MaterialDialog.Builder(mContext)
                    .title("权限申请")
                    .content(rationale)
                    .positiveText("确认")
                    .negativeText("取消")
                    .onAny(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            if (which == DialogAction.NEGATIVE) {
                                dialog.dismiss();
                            } else if (which == DialogAction.POSITIVE) {
                                ActivityCompat.requestPermissions(LiveDetailActivity.this, new String[]{permission}, command);
                            }
                        }
                    })
                    .show();
        } else {
            ActivityCompat.requestPermissions(LiveDetailActivity.this, new String[]{permission}, command);
        }


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the storage request code is handled here. Any other code is passed to super.
        if (requestCode == REQUEST_STORAGE_READ_ACCESS_PERMISSION) {

            // A denial opens the prompt leading to settings. An empty result array, as from an
            // interrupted request, is ignored.
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                goSetting();
            }

        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
    private void goSetting() {
        new MaterialDialog.Builder(mContext)
                .title("温馨提示")
                .content("分享需您同意读取内存卡权限")
                .positiveText("去设置")
                .negativeText("取消")
                .onAny(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        if (which == DialogAction.NEGATIVE) {
                            dialog.dismiss();
                        } else if (which == DialogAction.POSITIVE) {
                            startAppSettings();
                        }
                    }
                })
                .show();

    }
    /**
     * 引导用户到应用详情页手动设置权限
     */
    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Joins "package:" and this app's package name into the URI that
        // ACTION_APPLICATION_DETAILS_SETTINGS needs to open this app's page.
        intent.setData(Uri.parse(PACKAGE_URL_SCHEME + getPackageName()));
        startActivity(intent);
    }

}
