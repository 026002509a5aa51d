/*
 * Shows the detail screen for one class passed in through the intent. It fills the cover from the
 * intent entity, requests the full class detail over HTTP, and then fills the price, teacher and
 * tab content from the response. Buying runs through a bottom-sheet dialog whose grid adapter
 * edits two shared fields, isBuyAll and mBuyDatas; together they decide whether the whole class or
 * a batch of resources goes to the order screen. A purchase event posted on the EventBus later
 * updates the pay button or the per-resource isBuy flags from that same state, and onResume and
 * the dialog's dismiss listener reset it. Sharing first checks storage read permission, then
 * fetches share data and hands it to the share SDK, with fallbacks for missing fields.
 */
package com.bellanix.agentliveapp.project.video.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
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
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import com.bellanix.agentliveapp.project.model.normal.ConfirmOrderWrapperBean;
import com.bellanix.agentliveapp.project.model.request.RequestClassDetailBean;
import com.bellanix.agentliveapp.project.model.request.RequestClassShareBean;
import com.bellanix.agentliveapp.project.model.response.ResponseClassDetailBean;
import com.bellanix.agentliveapp.project.model.response.ResponseClassShareBean;
import com.bellanix.agentliveapp.project.model.response.ResponseVideoCenterBean;
import com.bellanix.agentliveapp.project.video.fragment.LiveCommentFragment;
import com.bellanix.agentliveapp.project.video.fragment.LiveInroFragment;
import com.bellanix.agentliveapp.project.video.fragment.VideoCatalogFragment;
import com.bellanix.agentliveapp.utils.DevicesUtils;
import com.bellanix.agentliveapp.utils.L;
import com.bellanix.agentliveapp.utils.SPUtils;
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
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoDetailActivity extends BaseActivity {
    /**
     * Tag under which every request of this screen is sent, so onDestroy can cancel whichever ones
     * are still in flight with one call.
     */
    public final static String cancelTag = VideoDetailActivity.class.getSimpleName();
    @BindView(R.id.cover)
    ImageView cover;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.discountPrice)
    TextView discountPrice;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.buyNum)
    TextView buyNum;
    @BindView(R.id.unitNum)
    TextView unitNum;
    @BindView(R.id.pay)
    TextView pay;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.head)
    CircleImageView head;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.config)
    TextView config;
    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.close_more)
    TextView closeMore;
    @BindView(R.id.expand_layout)
    ExpandableLinearLayout expandLayout;
    @BindView(R.id.more)
    TextView more;
    @BindView(R.id.teacher_num)
    TextView teacherNum;
    @BindView(R.id.teacher_root)
    View teacherRoot;

    /**
     * Tab titles, in the same order as the fragments added in initTablayout: course intro, trial
     * catalog, student reviews.
     */
    private String[] tabs = {"课程简介","试听目录","学员评价"};

    /**
     * Pages of the view pager; index 0 must stay the intro fragment because parseData casts it to
     * set the detail URL.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Entity received from the launching screen; its id keys every request, and its status decides
     * whether the pay button opens the purchase sheet.
     */
    ResponseVideoCenterBean.ClassDatasBean classBean;
    /**
     * Full detail from the server; it is null until the detail request succeeds, and the purchase
     * paths return early while it is null.
     */
    ResponseClassDetailBean.ClassInfoBean classInfo;
    /**
     * Current purchase sheet, kept so onResume and the purchase event can close it.
     */
    Dialog selectCourseDialog;


    /**
     * Resources picked one by one in the purchase sheet; it is empty whenever the whole class is
     * selected. It is shared by the adapter, the submit button, onMessageEvent and
     * getWillBuyPrice.
     */
    ArrayList<ResponseClassDetailBean.ClassInfoBean.ResourseListBean> mBuyDatas = new ArrayList<>();
    /**
     * True while the "all courses" tile is selected; it is reset to true on resume and whenever
     * the sheet closes.
     */
    boolean isBuyAll = true;

    @Override
    protected void initView() {
        // 注册事件接收
        EventBus.getDefault().register(this);
        // 给透明的statusbar一个颜色
        StatusBarUtil.setTranslucentForCoordinatorLayout(this, 20);
        // 设置头部
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbar.getLayoutParams();
        // Pushes the toolbar below the status bar, since the translucent setup above lets content
        // draw underneath it.
        layoutParams.topMargin = StatusBarUtil.getStatusBarHeight(this);
        toolbar.setLayoutParams(layoutParams);

        // The key must match the one written by toThis.
        classBean = (ResponseVideoCenterBean.ClassDatasBean) getIntent().getSerializableExtra("INTENT_EXTRA_ENTITY");
        // Without the entity nothing can be requested, so the screen closes; the tabs and cover
        // are set up only on the else path.
        if (null == classBean) {
            // 数据异常退出
            finish();
        }else {
            initTablayout();

            Glide.with(this).load(classBean.classPic).dontAnimate().
                    placeholder(R.drawable.shape_img_loading_placeholder).error(R.drawable.shape_img_loading_placeholder).into(cover);
        }
    }

    private void initTablayout() {
        fragments.add(new LiveInroFragment());
        // The catalog and comment pages are keyed by the class id; the 11 given to the comment
        // fragment is passed on as is.
        fragments.add(VideoCatalogFragment.getInstace(classBean.id));
        fragments.add(LiveCommentFragment.getInstace(11,classBean.id));
        vpContent.setAdapter(new DefultTablayoutAdapter(getSupportFragmentManager(),fragments,tabs));
        tabLayout.setupWithViewPager(vpContent);
    }

    @Override
    protected void initData() {
        requestData();
    }

    private void requestData() {
        // The logged-in user id is sent along with the class id, so the response can carry
        // per-user purchase state such as each resource's isBuy.
        int userId = SPUtils.getInstance("SP_NAME_USER").getInt("SP_USERID");
        KalleHttpRequest.request(new RequestClassDetailBean(classBean.id,userId), cancelTag, new OnResponseListener() {
            @Override
            public void onStart() {
                // onStart and onFinish bracket the request with the loading dialog, so the dialog
                // closes on success and on failure alike.
                startMyDialog();
            }

            @Override
            public void onSucess(String response) {
                L.Li(response);
                ResponseClassDetailBean detailBean = GsonWrapper.instanceOf().parseJson(response, ResponseClassDetailBean.class);
                // Only a parsed body with statusCode 200 fills the screen; a null parse or any
                // other code shows a toast and leaves classInfo null.
                if (null != detailBean && 200 == detailBean.statusCode){
                    parseData(detailBean.classInfo);
                }else {
                    ToastUtils.ToastShort(mContext,"请求详情错误");
                }
            }

            @Override
            public void onFailure(Exception e) {
                ToastUtils.ToastShort(mContext,e.getMessage());
            }

            @Override
            public void onFinish() {
                stopMyDialog();
            }
        });
    }

    private void parseData(ResponseClassDetailBean.ClassInfoBean classInfo) {
        // Stored for the purchase flow, the event handler and getResNoBuyNum, which all read it
        // later.
        this.classInfo = classInfo;

        ((LiveInroFragment)fragments.get(0)).setUrl(classInfo.classDetailUrl);

        unitNum.setText(classInfo.classSectionNum + "节课程");
        buyNum.setText(classInfo.classBuyNum + "人报名");
        title.setText(classInfo.classCourseName + "-" + classInfo.className);

        discountPrice.setText("￥" + classInfo.classDiscountPrice);
        price.setText("￥" + classInfo.classPrice);
        // The strike-through marks the list price as replaced by the discount price above it;
        // ANTI_ALIAS_FLAG is included because setFlags replaces every flag the paint had.
        price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //删除线

        // The header shows the teacher count; for example, three teachers give "老师简介（3）".
        teacherNum.setText("老师简介（" + classInfo.teacherList.size() + "）");
        // The first teacher fills the fixed header views; any further teachers go into the
        // expandable list.
        if (classInfo.teacherList.size() > 0) {
            ResponseClassDetailBean.ClassInfoBean.TeacherListBean teacherBean = classInfo.teacherList.get(0);
            Glide.with(this).load(teacherBean.teacherPic).dontAnimate().
                    placeholder(R.drawable.mine_temp_head).error(R.drawable.mine_temp_head).into(head);
            name.setText("讲师:" + teacherBean.teacherName);
            config.setText("好评度：" + teacherBean.teacherGoodLevel + "% | 课程数：" + teacherBean.teacherSectionNum);
            desc.setText(teacherBean.teacherDescription);
            // With one teacher there is nothing to expand, so the list and its "more" button are
            // hidden.
            if (classInfo.teacherList.size() == 1) {
                expandLayout.setVisibility(View.GONE);
                more.setVisibility(View.GONE);
            } else {
                expandLayout.setVisibility(View.VISIBLE);
                more.setVisibility(View.VISIBLE);
                // Starts at 1 because teacher 0 is already in the header; each row is inflated
                // without being attached and is then added with addView.
                for (int i = 1; i < classInfo.teacherList.size(); i++) {
                    ResponseClassDetailBean.ClassInfoBean.TeacherListBean teacher = classInfo.teacherList.get(i);
                    View view = LayoutInflater.from(mContext).inflate(R.layout.layout_teacher_intro, expandLayout, false);
                    Glide.with(this).load(teacher.teacherPic).dontAnimate().
                            placeholder(R.drawable.mine_temp_head).error(R.drawable.mine_temp_head).into((ImageView) view.findViewById(R.id.head));
                    ((TextView)view.findViewById(R.id.name)).setText("讲师:" + teacher.teacherName);
                    ((TextView)view.findViewById(R.id.config)).setText("好评度：" + teacher.teacherGoodLevel + "% | 课程数：" + teacher.teacherSectionNum);
                    ((TextView)view.findViewById(R.id.desc)).setText(teacher.teacherDescription);
                    expandLayout.addView(view);
                }
                // Runs once all the extra teacher rows are in place.
                expandLayout.initLayout();
            }
        } else {
            // With no teachers, the whole teacher block is hidden along with the list and its
            // button.
            teacherRoot.setVisibility(View.GONE);
            expandLayout.setVisibility(View.GONE);
            more.setVisibility(View.GONE);
        }
    }


    @Override
    protected void initListener() {
        AppBarLayout appbar = (AppBarLayout) findViewById(R.id.appbar);
//        设置appbar滑动监听,滑动偏移量为0时：statusbar半透明、
//        toolbar全透明,滑动偏移量不为0时：toolbar和statusbar变成主题色
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The status-bar shade view may be absent, in which case neither bar is
                // recoloured.
                View view = StatusBarUtil.getStatusBarShadowColor(VideoDetailActivity.this);
                if (null != view) {
                    if (verticalOffset == 0) {
                        // 状态栏半透明,toolbar全透明
                        view.setBackgroundColor(Color.argb(20,0,0,0));
                        // Alpha 20 matches the value given to setTranslucentForCoordinatorLayout
                        // in initView, so the fully expanded state looks the way the screen did at
                        // start.
                        toolbar.setBackgroundColor(Color.argb(0, 0, 0, 0));
                    } else {
                        // Any offset other than 0, even one pixel of scroll, switches both bars to
                        // the theme colour.
                        view.setBackgroundColor(getResources().getColor(R.color.main_color));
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

            @Override
            public void onOpened() {
                // Only one of more and closeMore is visible at a time; they swap as the list opens
                // and closes, and both toggle the list through onViewClicked.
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusIsOverBuyEntity entity) {
        // The event can arrive before the detail has loaded, in which case there is nothing to
        // update.
        if (null == classBean || null == classInfo){
            return;
        }
        if (null != selectCourseDialog) {
            selectCourseDialog.dismiss();
        }
        //设置购买按钮的标记
        if (mBuyDatas.size() == 0) { // 把全部分集放入了购买列表等于全买
            // Setting status to 1 makes later pay clicks do nothing, since the click path acts
            // only on status 0.
            classBean.status = entity.isOverBuy ? 1 : 0;
            if (entity.isOverBuy) {
                pay.setText("已购买");
            } else {
                pay.setText("立即购买");
            }
        } else { //单独点击了某几个分集
            // Batch case: each resource whose resourseId matches a picked one is flagged as
            // bought, which greys it out and blocks picking it again in the sheet. For example,
            // picking resources 5 and 7 flags just those two.
            for (int i = 0; i < classInfo.resourseList.size(); i++) {
                ResponseClassDetailBean.ClassInfoBean.ResourseListBean resourseListBean = classInfo.resourseList.get(i);//原集合中的资源
                for (int j = 0; j < mBuyDatas.size(); j++) {
                    if (mBuyDatas.get(j).resourseId == resourseListBean.resourseId) {//匹配，改变item集合购买的状态
                        resourseListBean.isBuy = true;
                    }
                }
            }
            // Emptying the batch means a later event is read as a whole-class purchase unless a
            // new batch is picked.
            mBuyDatas.clear();
        }
    }

    /**
     * Starts this screen with the class entity stored under the extra key that initView reads.
     */
    public static void toThis(Context context, ResponseVideoCenterBean.ClassDatasBean classBean){

        Intent intent = new Intent(context,VideoDetailActivity.class);
        intent.putExtra("INTENT_EXTRA_ENTITY",classBean);
        context.startActivity(intent);
    }

    @OnClick({R.id.more, R.id.close_more, R.id.title_iv_left, R.id.pay, R.id.title_iv_right,
            R.id.online_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.online_service:
                // Opens the support chat page in HtmlActivity; the trailing 3 is passed as given.
                HtmlActivity.toThis(mContext,"http://kefu.ziyun.com.cn/vclient/chat/?websiteid=YOUR_WEBSITE_ID&hidetitle=1",3);
                break;
            case R.id.more:
            case R.id.close_more:
                // Both buttons toggle the same list; which of them is visible is switched by the
                // expand listener.
                expandLayout.toggle();
                break;
            case R.id.title_iv_left:
                finish();
                break;
            case R.id.title_iv_right:
                checkPermission();
                break;
            case R.id.pay:
                // Checks run in order: login first, then status 0 with the detail loaded and a
                // non-null resource list. If any of the latter fails, the click does nothing.
                if (UserUtils.isLogin(mContext)) {
                    // status 为0：尚未购买
                    if (classBean.status == 0 && null != classInfo && null != classInfo.resourseList) {
                        if (classInfo.resourseList.size() > 0) {
                            // If every resource is already bought, nothing is left to sell; for
                            // example, 4 of 4 bought gives 0, and a toast shows instead of the
                            // sheet.
                            if (getResNoBuyNum() == 0) {
                                ToastUtils.ToastShort(mContext, "本班次您已经购买的全部课程");
                            } else {
                                showSelectCourseDialog();
                            }
                        } else { // 无分集时同样弹出选择框
                            // With no resources, the sheet shows only the "all courses" tile that
                            // BuyResAdapter appends.
                            showSelectCourseDialog();
                        }
                    }
                } else {
                    ToastUtils.ToastShort(mContext, "您还未登陆请先登陆");
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On return, for example from the order screen, any partial selection is dropped and the
        // state goes back to whole-class before any new sheet opens.
        mBuyDatas.clear();
        isBuyAll = true;
        if (null != selectCourseDialog) {
            selectCourseDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending requests are cancelled before the screen goes away, and the unregister balances
        // the register call in initView.
        KalleHttpRequest.cancle(cancelTag);
        EventBus.getDefault().unregister(this);
    }

    private void showSelectCourseDialog() {
        if (null == classBean || null == classInfo){
            return;
        }
        // A new dialog is built on each call and replaces the reference, so the field always
        // points at the most recent sheet.
        selectCourseDialog = new Dialog(mContext, R.style.MaterialDialogSheet);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_select_course, null);
        ImageView cover = (ImageView) view.findViewById(R.id.cover);
        Glide.with(mContext).load(classInfo.classPic).
                placeholder(R.drawable.shape_img_loading_placeholder).error(R.drawable.shape_img_loading_placeholder).into(cover);
        TextView name = (TextView) view.findViewById(R.id.name);
        name.setText(classInfo.className);
        TextView price = (TextView) view.findViewById(R.id.price);
        // Shows the raw discount price without a currency sign; once a tile is tapped, the adapter
        // writes "￥"-prefixed totals into this same view.
        price.setText(String.valueOf(classInfo.classDiscountPrice));
        RecyclerView rv_content = (RecyclerView) view.findViewById(R.id.rv_content);
        rv_content.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The adapter gets the sheet's name and price views so that taps can update the shown
        // total.
        rv_content.setAdapter(new BuyResAdapter(classInfo.resourseList, name, price));
        view.findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When isBuyAll is set, the whole class entity goes to the order screen with 1.
                // Otherwise the picked batch goes wrapped with 4, and an empty batch only shows a
                // toast.
                if (isBuyAll) { // 全买
                    ConfirmOrderActivity.toThis(mContext, classBean, 1);
                } else { // 批量
                    if (mBuyDatas.size() > 0) {
                        ConfirmOrderActivity.toThis(mContext, new ConfirmOrderWrapperBean(mBuyDatas), 4);
                    } else {
                        ToastUtils.ToastShort(mContext, "请选择您要购买的商品");
                    }
                }
            }
        });
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectCourseDialog.dismiss();
            }
        });
        selectCourseDialog.setContentView(view);
        selectCourseDialog.setCancelable(true);
        selectCourseDialog.setCanceledOnTouchOutside(true);
        // The sheet fills the width and three fifths of the screen height, sitting at the bottom;
        // for example, a 1920 px screen gives 1152.
        selectCourseDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, DevicesUtils.getScreenHight(mContext) * 3 / 5);
        selectCourseDialog.getWindow().setGravity(Gravity.BOTTOM);
        selectCourseDialog.show();
        // However the sheet closes (close icon, back key, outside touch or dismiss from code), the
        // selection resets to the whole class.
        selectCourseDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                isBuyAll = true;
                mBuyDatas.clear();
            }
        });
    }

    /**
     * Grid of buyable resources plus a trailing "all courses" tile. It reads and writes the
     * activity's isBuyAll and mBuyDatas, so the tile states follow that shared selection.
     */
    class BuyResAdapter extends RecyclerView.Adapter<BuyResAdapter.BuyResViewHolder> {

        /**
         * Holds the same bean objects as the class detail list, so isBuy flags set in
         * onMessageEvent show here on the next bind.
         */
        ArrayList<ResponseClassDetailBean.ClassInfoBean.ResourseListBean> mDatas = new ArrayList<>();
        TextView name, price;

        public BuyResAdapter(List<ResponseClassDetailBean.ClassInfoBean.ResourseListBean> resourseList, TextView name, TextView price) {
            if (resourseList != null) {
                mDatas.addAll(resourseList);
            }
            // The null entry is the "all courses" tile; it is added after the resources, so it is
            // always the last position.
            mDatas.add(null);
            this.name = name;
            this.price = price;
        }

        @Override
        public BuyResViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new BuyResViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_buy_res, parent, false));
        }

        @Override
        public void onBindViewHolder(BuyResViewHolder holder, int position) {
            final ResponseClassDetailBean.ClassInfoBean.ResourseListBean bean = mDatas.get(position);
            TextView res = (TextView) holder.itemView;
            // The whole-class tile is highlighted only while isBuyAll is set.
            if (null == bean) { // 全买
                res.setText("全部课程");
                if (isBuyAll) {
                    res.setBackgroundResource(R.drawable.shape_buy_res_focus_bg);
                    res.setTextColor(Color.WHITE);//#FFFFFF
                } else {
                    res.setBackgroundResource(R.drawable.shape_buy_res_normol_bg);
                    res.setTextColor(Color.parseColor("#333333"));
                }
            } else {
                res.setText(bean.resourseName);
                // Bought resources are grey in either mode; unbought ones are highlighted only in
                // batch mode, and only when they are in mBuyDatas.
                if (isBuyAll) {
                    if (bean.isBuy) {
                        res.setBackgroundResource(R.drawable.shape_buy_res_normol_bg);
                        res.setTextColor(Color.parseColor("#C1C1C1"));
                    } else {
                        res.setBackgroundResource(R.drawable.shape_buy_res_normol_bg);
                        res.setTextColor(Color.parseColor("#333333"));
                    }
                } else {
                    if (bean.isBuy) {
                        res.setBackgroundResource(R.drawable.shape_buy_res_normol_bg);
                        res.setTextColor(Color.parseColor("#C1C1C1"));
                    } else {
                        if (mBuyDatas.contains(bean)) {
                            res.setBackgroundResource(R.drawable.shape_buy_res_focus_bg);
                            res.setTextColor(Color.WHITE);
                        } else {
                            res.setBackgroundResource(R.drawable.shape_buy_res_normol_bg);
                            res.setTextColor(Color.parseColor("#333333"));
                        }
                    }
                }
            }

            // The listener is set on every bind because holders are reused, and each listener
            // captures the bean of its current position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null == bean) {
                        // Flips isBuyAll; either way the batch is emptied, so leaving whole-class
                        // mode starts with nothing picked and a total of ￥0.
                        isBuyAll = !isBuyAll ? true : false;
                        mBuyDatas.clear();
                        if (isBuyAll) {
                            price.setText("￥" + classInfo.classDiscountPrice);
                        } else {
                            price.setText("￥0");
                        }
                    } else {
                        if (bean.isBuy) {
                            ToastUtils.ToastShort(mContext, "本课程您已经购买，不可重复购买。");
                        } else {
                            if (mBuyDatas.contains(bean)) {
                                // Deselecting recomputes the total from what remains; for example,
                                // picks priced 10 and 15 drop to 10 after the 15 is removed.
                                isBuyAll = false;
                                mBuyDatas.remove(bean);
                                price.setText("￥" + getWillBuyPrice());
                            } else {
                                mBuyDatas.add(bean);
                                // Picking the last unbought resource turns the batch into a
                                // whole-class buy: with 3 unbought, the third pick makes the size
                                // 3, equal to 3, so the list clears and the class price shows.
                                // When only one resource is unbought, the batch is kept and that
                                // single pick is priced on its own.
                                if (mBuyDatas.size() == getResNoBuyNum() && getResNoBuyNum() != 1) {
                                    isBuyAll = true;
                                    mBuyDatas.clear();
                                    price.setText("￥" + classInfo.classDiscountPrice);
                                } else {
                                    isBuyAll = false;
                                    price.setText("￥" + getWillBuyPrice());
                                }
                            }
                        }
                    }
                    // A full refresh is needed because one tap can change the look of every tile,
                    // including the whole-class one.
                    notifyDataSetChanged();
                }
            });

        }

        @Override
        public int getItemCount() {
            return mDatas.size();
        }

        class BuyResViewHolder extends RecyclerView.ViewHolder {

            public BuyResViewHolder(View itemView) {
                super(itemView);
            }
        }
    }

    /**
     * Counts resources not yet bought; for example, 5 resources with 2 flagged isBuy give 3. It
     * returns 0 before the detail loads.
     */
    public int getResNoBuyNum() {
        int num = 0;
        if (null != classInfo) {
            for (int i = 0; i < classInfo.resourseList.size(); i++) {
                if (!classInfo.resourseList.get(i).isBuy) {
                    num++;
                }
            }
        }
        return num;
    }

    /**
     * Sums resourseDiscountPrice over the batch as a float; for example, 9.9 and 19.9 give about
     * 29.8. An empty batch gives 0.
     */
    public float getWillBuyPrice() {
        float price = 0;
        for (int i = 0; i < mBuyDatas.size(); i++) {
            price += mBuyDatas.get(i).resourseDiscountPrice;
        }
        return price;
    }

    private void checkPermission() {
        // READ_EXTERNAL_STORAGE is checked at runtime only from API 16; below that, or once the
        // permission is granted, share data is fetched straight away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
            // The request code matches the case handled in onRequestPermissionsResult.
            dynamicRequestPermission("QQ分享需要得到您的内存卡存储权限", REQUEST_STORAGE_READ_ACCESS_PERMISSION, Manifest.permission.READ_EXTERNAL_STORAGE);
        } else { // 有权限了
            requestShareData();
        }
    }

    private void requestShareData() {
        // Without an entity the share sheet still opens, with every field left to share's
        // defaults.
        if (null == classBean) {
            showShareDialog(null, null, null, null);
        } else {
            KalleHttpRequest.request(new RequestClassShareBean(classBean.id,1), cancelTag, new OnResponseListener() {
                @Override
                public void onStart() {
                    startMyDialog();
                }

                @Override
                public void onSucess(String response) {
                    ResponseClassShareBean shareBean = GsonWrapper.instanceOf().parseJson(response, ResponseClassShareBean.class);
                    // A bad parse, a non-200 code, missing data or a network error all fall back
                    // to the same sheet with null fields instead of aborting.
                    if (null != shareBean && shareBean.statusCode == 200 && null != shareBean.data) {
                        ResponseClassShareBean.DataBean bean = shareBean.data;
                        showShareDialog(bean.className, bean.classDescription, bean.classPic, bean.shareUrl);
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

    private void showShareDialog(final String title, final String desc, final String imgUrl, final String url) {
        // The fields are captured as finals, so whichever platform is tapped shares the data
        // fetched for this dialog.
        new ShareDialogBuilder().builder(mContext).setListener(new ShareDialogBuilder.OnShareClickListener() {
            @Override
            public void onclick(int type) {
                share(type, title, desc, imgUrl, url);
            }
        }).show();
    }

    private void share(int type, String title, String desc, String imgUrl, String url) {
        // Each empty field gets a default, so the link card always has a URL, title, description
        // and thumbnail; the launcher icon is used when no picture URL is given.
        if (TextUtils.isEmpty(url)) { // 分享链接
            url = "http://www.school.example/";
        }
        UMWeb web = new UMWeb(url);

        if (TextUtils.isEmpty(title)) { // 分享标题
            title = "示例学堂";
        }
        web.setTitle(title);
        if (TextUtils.isEmpty(desc)) {
            desc = "欢迎来到示例学堂";
        }
        web.setDescription(desc);

        UMImage img;
        // 分享图标
        if (TextUtils.isEmpty(imgUrl)) {
            img = new UMImage(mContext, R.mipmap.ic_launcher);
        } else {
            img = new UMImage(mContext, imgUrl);
        }
        web.setThumb(img);

        // Types 1 to 4 each select one platform constant for the share action.
        SHARE_MEDIA plat = null;
        if (type == 1) {
            plat = SHARE_MEDIA.WEIXIN;
        } else if (type == 2) {
            plat = SHARE_MEDIA.QQ;
        } else if (type == 3) {
            plat = SHARE_MEDIA.WEIXIN_CIRCLE;
        } else if (type == 4) {
            plat = SHARE_MEDIA.QZONE;
        }

        new ShareAction(this).setPlatform(plat)//传入平台
                .withMedia(web)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA platform) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA platform) {
                        L.Li("分享成功了============================" + platform);
                        ToastUtils.ToastShort(mContext, "分享成功");
                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable t) {
                        // The error message points at storage permission, the one this screen
                        // requests before sharing.
                        ToastUtils.ToastLong(mContext, "分享失败,请允许内存卡读写权限");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform) {
                        L.Li("取消了===================================分享" + platform);
                        ToastUtils.ToastShort(mContext, "分享取消");

                    }
                }).share();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK needs the result from the platform app it launched, so every activity
        // result is forwarded to it.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Prefix for the URI that opens this app's own settings page.
     */
    private static final String PACKAGE_URL_SCHEME = "package:";
    private static final int REQUEST_STORAGE_READ_ACCESS_PERMISSION = 1024;//读取存储权限

    private void dynamicRequestPermission(String rationale, final int requestCode, final String permission) {
        // The rationale dialog appears only when the system asks for one; its confirm button
        // repeats the request, and cancel just closes it.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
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
                                ActivityCompat.requestPermissions(VideoDetailActivity.this,
                                        new String[]{permission}, requestCode);
                            }
                        }
                    })
                    .show();
        } else {
            ActivityCompat.requestPermissions(VideoDetailActivity.this,
                    new String[]{permission}, requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_STORAGE_READ_ACCESS_PERMISSION:
                // Only a denial leads to the settings prompt; a grant does nothing here, so the
                // user taps share again to proceed. Other request codes go to the base class.
                if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    goSetting();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Explains the denial and offers to open the app settings, where the permission can be turned
     * on by hand.
     */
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

    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Builds "package:" plus this app's package name, so the settings screen opens on this
        // app.
        intent.setData(Uri.parse(PACKAGE_URL_SCHEME + getPackageName()));
        startActivity(intent);
    }
}
