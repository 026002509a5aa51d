/*
 * Shows a group-buy course detail screen. initView reads the group id, sale flag and product flag
 * from the launching Intent, reads the stored user id, sets up the list of open groups and asks
 * GbDesPresenter for the class details. The presenter answers through IGbDesView. onDesSuccess
 * stores the returned DataBean, fills the header and price views, builds three tab pages and hands
 * the marketing list to MyGbAdapter. That stored dataBean is the shared state read by the buy
 * buttons, the per-group join tap and the share button, so all of them depend on onDesSuccess
 * having run first.
 */
package com.bellanix.zs.shop.ui;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.tablayout.SlidingTabLayout;
import com.bellanix.zs.R;
import com.bellanix.zs.adapter.MyTabPagerAdapter;
import com.bellanix.zs.base.XActivity;
import com.bellanix.zs.hei.WebFragment;
import com.bellanix.zs.model.CourseClassModel;
import com.bellanix.zs.model.PayModel;
import com.bellanix.zs.shop.ui.presenter.GbDesPresenter;
import com.bellanix.zs.shop.ui.view.IGbDesView;
import com.bellanix.zs.ui.fragment.courses.ClassIntroduceFragment;
import com.bellanix.zs.ui.fragment.courses.VCourseChapterFragment;
import com.bellanix.zs.utils.Navigation;
import com.bellanix.zs.utils.SpUtils;
import com.bellanix.zs.utils.UMShareUtils;
import com.bellanix.zs.widget.downtime.view.CountdownTextViewHs;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GBCourseDesActivity extends XActivity<GbDesPresenter> implements IGbDesView {

    private static final String TAG = "GBCourseDesActivity";

    /**
     * Builds the launch Intent. The extra keys "ID", "BUY" and "ISPRODUCT" must match the ones
     * initView reads back, and isBuy is later sent to the presenter as text.
     */
    public static Intent createIntent(Context context, String groupId, int isBuy, int isProduct) {
        Intent intent = new Intent(context, GBCourseDesActivity.class);
        intent.putExtra("ID", groupId);
        intent.putExtra("BUY", isBuy);
        intent.putExtra("ISPRODUCT", isProduct);
        return intent;
    }

    @BindView(R.id.iv_gb_cover)
    ImageView cover;
    @BindView(R.id.tv_gbdes_title)
    TextView cTitle;
    @BindView(R.id.tv_major_gbdes)
    TextView major;
    @BindView(R.id.tv_teacher_gbdes)
    TextView teacher;
    @BindView(R.id.tv_titlesub_gbdes)
    TextView titleSub;
    @BindView(R.id.tv_count_gbdes)
    TextView titleDes;
    @BindView(R.id.tv_disprice_gbdes)
    TextView disprice;
    @BindView(R.id.tv_oprice_gbdes)
    TextView oprice;
    @BindView(R.id.tv_number_gbdes)
    TextView number;
    @BindView(R.id.rv_gb)
    RecyclerView gb;
    @BindView(R.id.vp_gbdes)
    ViewPager viewPager;
    @BindView(R.id.tab_gbdes)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.iv_gbdes_back)
    ImageView back;
    @BindView(R.id.tv_des_disprice)
    TextView bottomdisprice;
    @BindView(R.id.tv_des_oprice)
    TextView bottomoprice;

    private MyGbAdapter adapter;
    /**
     * Starts empty, but initView overwrites it with getStringExtra, which gives null when the "ID"
     * extra is absent.
     */
    private String id = "";
    /**
     * Null until onDesSuccess runs. gbClick checks for this, while the join and share handlers
     * read it unchecked because they can only be reached after it is set.
     */
    private CourseClassModel.DataBean dataBean;
    /**
     * Tab titles, in the same order as the three pages added in onDesSuccess; both
     * MyTabPagerAdapter and SlidingTabLayout receive this array.
     */
    private String[] mTitles = {"课程简介", "课程章节", "班级介绍"};
    private List<Fragment> pager;
    /**
     * User id from SpUtils, empty when none is stored; the share handler treats empty as not
     * logged in.
     */
    private String userId = "";
    /**
     * Value of the BUY extra, default 0, passed to getGbDesClass as text, so 1 becomes "1".
     */
    private int issale = 0;
    private int isproduct = 0;


    @Override
    protected int getLayoutID() {
        return R.layout.activity_gbdes_course;
    }

    /**
     * Adds keep-screen-on to the window after the base class setup, for as long as this screen is
     * shown.
     */
    @Override
    public void full() {
        super.full();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void initView() {
        id = getIntent().getStringExtra("ID");
        issale = getIntent().getIntExtra("BUY", 0);
        isproduct = getIntent().getIntExtra("ISPRODUCT", 0);
        userId = SpUtils.getString(this, "user_id", "");
        gb.setLayoutManager(new LinearLayoutManager(this));
        gb.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        adapter = new MyGbAdapter();
        gb.setAdapter(adapter);
        // Inside the anonymous listener below, this refers to the listener, so the activity is
        // captured in a final local.
        final GBCourseDesActivity activity = this;
        // Joining a listed group opens payment with type 2 and that group's own id, whereas the
        // buy buttons pass type 1 and the group product id. dataBean is read at tap time, and the
        // list only has rows once onDesSuccess has filled it.
        adapter.setIgbListener(new IGBListener() {
            @Override
            public void gbclick(String groupId) {
                //进行拼团支付
                Navigation.getInstance().startCoursePayActivity(activity, 2, activity.dataBean.getCourselist(), 1, groupId, activity.dataBean.getClassName());
            }
        });

        // Starts the detail request; results come back through the IGbDesView callbacks, so the
        // views stay empty until onDesSuccess.
        mvpPresenter.getGbDesClass(id, userId, issale + "");
        back.setOnClickListener(view -> {
            activity.finish();
        });
    }

    @Override
    protected GbDesPresenter createPresenter() {
        return new GbDesPresenter(this);
    }

    @Override
    public void onDesSuccess(CourseClassModel.DataBean dataBean) {
        this.dataBean = dataBean;
        Glide.with(this).load(dataBean.getImgUrl()).into(cover);
        cTitle.setText(dataBean.getCourseTypeName());
        major.setText(dataBean.getCourseTypeSubclassName());
        // The lecturer and section count are wrapped in fixed text; a section count of 12 shows as
        // "共12节".
        teacher.setText("主讲教师：" + dataBean.getCourseLecturer());
        titleSub.setText(dataBean.getClassName());
        titleDes.setText("共" + dataBean.getSectionCount() + "节");
        // The upper row and the bottom bar show the same two prices. A discount price of 99 and a
        // class price of 199 show as "拼团价 ¥99" and "¥99", then "¥199" twice, and only the upper
        // original price gets the strike flag.
        disprice.setText("拼团价 ¥" + (dataBean.getClassDiscountPrice()));
        bottomdisprice.setText("¥" + (dataBean.getClassDiscountPrice()));
        oprice.setText("¥" + (dataBean.getClassPrice()));
        bottomoprice.setText("¥" + (dataBean.getClassPrice()));
        //添加删除线
        oprice.getPaint().setFlags(16);
        number.setText("已有" + dataBean.getBuyCount() + "人购买");
        // Each success call builds a new page list and pager adapter, replacing any earlier ones.
        // The page order is web content, chapters, then class introduction, matching mTitles.
        pager = new ArrayList<>();
        pager.add(WebFragment.newInstance(dataBean.getContent()));
        pager.add(VCourseChapterFragment.newInstance(dataBean,null));
        pager.add(ClassIntroduceFragment.newInstance(dataBean));
        MyTabPagerAdapter myTabPagerAdapter = new MyTabPagerAdapter(getSupportFragmentManager(), mTitles, pager);
        viewPager.setAdapter(myTabPagerAdapter);
        slidingTabLayout.setViewPager(viewPager, mTitles);
        // A null marketing list shows zero rows because getItemCount guards against it.
        adapter.setData(dataBean.getMarketing());
        final GBCourseDesActivity activity = this;
        // Sharing needs a logged-in user. The link carries the group product id and the user's id,
        // for example productId=12&shareUserId=34.
        findViewById(R.id.iv_share_gb).setOnClickListener(view -> {
            if (activity.userId.equals("")) {
                Toast.makeText(activity.mActivity, "请登录后进行此操作", Toast.LENGTH_SHORT).show();
                return;
            }
            String url = "http://market.example/grouph5/particulars?isproduct=0&productId=" + activity.dataBean.getGroupProductId() + "&shareUserId=" + activity.userId;
            UMShareUtils.getInstance().share(activity, url, dataBean.getClassName(), dataBean.getImgUrl());
        });

    }

    /**
     * Bound to both buy buttons by the view binding and ignored until dataBean is loaded. Both
     * branches open the course payment with type 1, the course list, the group product id and the
     * class name.
     */
    @OnClick({R.id.ll_own_buy, R.id.ll_group_buy})
    void gbClick(View view) {
        if (dataBean == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_own_buy:
                //自己购买
                Navigation.getInstance().startCoursePayActivity(this, 1, dataBean.getCourselist(), 1, dataBean.getGroupProductId(), dataBean.getClassName());
                break;
            case R.id.ll_group_buy:
                //拼团购买
                Navigation.getInstance().startCoursePayActivity(this, 1, dataBean.getCourselist(), 1, dataBean.getGroupProductId(),dataBean.getClassName());
                break;
        }
    }

    private String getTimeStamp() {
        return (new Date().getTime()/10+"");
    }

    @Override
    public void onPayActionSuccess(PayModel.DataBean data) {

    }

    /**
     * Called through IGbDesView when a payment action fails; the user only sees a toast.
     */
    @Override
    public void onPayActionFailed() {
        toastShow("支付失败,请稍后重试");
    }

    /**
     * Lists the open groups from dataBean.getMarketing(). Each row shows a user avatar, nickname,
     * remaining seats and a countdown, and passes the action tap to igbListener with that group's
     * id.
     */
    public class MyGbAdapter extends RecyclerView.Adapter<MyGbAdapter.MyGbViewHolder> {

        private List<CourseClassModel.DataBean.MarketingBean> marketing;
        private IGBListener igbListener;

        public void setIgbListener(IGBListener igbListener) {
            this.igbListener = igbListener;
        }

        @NonNull
        @Override
        public MyGbViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new MyGbViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.gb_des_item, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MyGbViewHolder myGbViewHolder, int i) {
            final CourseClassModel.DataBean.MarketingBean marketingBean = marketing.get(i);
            setImage(myGbViewHolder.itemView.getContext(), marketingBean.getUserImgUrl(), myGbViewHolder.icon, R.mipmap.user);
            myGbViewHolder.name.setText(marketingBean.getUserNickname());
            // A surplus count of 2 shows as "剩余2人成团".
            myGbViewHolder.state.setText("剩余" + (marketingBean.getSurplusCount()) + "人成团");
            // Rows are recycled, so an end time of 0 must stop and hide the countdown; otherwise a
            // reused view could keep ticking toward the previous group's deadline.
            if (marketingBean.getEndtime() != 0) {
                myGbViewHolder.time.setVisibility(View.VISIBLE);
                myGbViewHolder.time.setCountdownDeadineTime(marketingBean.getEndtime()).start();
            } else {
                myGbViewHolder.time.stop();
                myGbViewHolder.time.setVisibility(View.INVISIBLE);
            }
            // The lambda captures this row's bean, so a recycled holder gets a fresh listener on
            // every bind. A tap before setIgbListener has been called is ignored.
            myGbViewHolder.action.setOnClickListener(view -> {
                if (igbListener != null) {
                    igbListener.gbclick(marketingBean.getId());
                }
            });
        }

        /**
         * Loads a circle-cropped image, shows placeId both while loading and on error, and caches
         * both the source and the transformed image on disk.
         */
        public void setImage(Context context,String url, ImageView image, Integer placeId) {
            RequestOptions requestOptions = new RequestOptions().apply(RequestOptions.circleCropTransform()).error(placeId).placeholder(placeId).diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(context).load(url).apply(requestOptions).into(image);
        }

        @Override
        public int getItemCount() {
            // Reports zero rows before setData runs or when the list is null.
            return marketing != null ? marketing.size() : 0;
        }

        /**
         * Keeps the given list reference rather than copying it, then redraws every row.
         */
        public void setData(List<CourseClassModel.DataBean.MarketingBean> marketing) {
            this.marketing = marketing;
            notifyDataSetChanged();
        }

        /**
         * Looks up the row views once per holder, so binding only sets values.
         */
        public class MyGbViewHolder extends RecyclerView.ViewHolder {
            ImageView icon;
            TextView name;
            TextView state;
            CountdownTextViewHs time;
            TextView action;

            public MyGbViewHolder(@NonNull View itemView) {
                super(itemView);
                icon = itemView.findViewById(R.id.iv_icon_gb);
                name = itemView.findViewById(R.id.tv_name_gb);
                state = itemView.findViewById(R.id.tv_gb_state);
                time = itemView.findViewById(R.id.ctv_time);
                action = itemView.findViewById(R.id.tv_gb_action);
            }
        }
    }

    /**
     * Callback from a row's action view to the activity, carrying the selected group's id.
     */
    public interface IGBListener {
        void gbclick(String groupId);
    }
}
