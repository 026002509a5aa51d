/*
 * Shows a product's group-buy detail screen: cover, title, prices, a list of open groups and an
 * HTML description. initView reads the extras written by createIntent, sets up the group list and
 * the buy bar, then asks shopDes(id) for the product asynchronously. A successful reply fills the
 * views, stores the product in data, hands its marketing list to MyGbAdapter, loads the HTML into
 * the WebView and wires the share button. The shared data field stays null until that reply
 * arrives, so gbClick returns early and the share button has no handler before then. Purchases go
 * through Navigation.startGoodsPayActivity with mode 1 to start a group, 0 to buy alone and 2 to
 * join an existing group.
 */
package com.bellanix.zs.shop.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bellanix.zs.R;
import com.bellanix.zs.base.BaseAdapter;
import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.base.XActivity;
import com.bellanix.zs.hei.WebFragment;
import com.bellanix.zs.http.ApiCallback;
import com.bellanix.zs.model.CourseClassModel;
import com.bellanix.zs.model.ShopDesModel;
import com.bellanix.zs.utils.Navigation;
import com.bellanix.zs.utils.SpUtils;
import com.bellanix.zs.utils.UMShareUtils;
import com.bellanix.zs.widget.downtime.view.CountdownTextViewHs;

import java.util.ArrayList;
import java.util.List;

/**
 * 团购详情
 */
public class GBShopDesActivity extends XActivity {
    /**
     * Used only to tag the log line written when the detail request fails.
     */
    private static final String TAG = "GBCourseDesActivity";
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
    @BindView(R.id.web_gbdes)
    WebView viewPager;
    @BindView(R.id.iv_gbdes_back)
    ImageView back;
    @BindView(R.id.tv_des_disprice)
    TextView bottomdisprice;
    @BindView(R.id.tv_des_oprice)
    TextView bottomoprice;
    @BindView(R.id.ll_group_buy)
    LinearLayout group;
    @BindView(R.id.callPhone)
    TextView callPhone;
    @BindView(R.id.clGbBuy)
    ConstraintLayout clGbBuy;
    @BindView(R.id.tv_gb_play)
    TextView tvGbPlay;
    /**
     * Looked up by hand in initView rather than bound by annotation; it is hidden when the product
     * has no open groups.
     */
    ConstraintLayout clGb;
    private String[] mTitles = {"商品详情"};
    /**
     * Product id from the "ID" extra, passed to shopDes; it is null if the extra is missing.
     */
    private String id = "";
    /**
     * Empty string means no logged-in user, which the share button checks.
     */
    String userId = "";
    /**
     * Decides only whether the group-buy entry and buy bar are shown; the price labels instead
     * follow data.getIsopen() from the server reply.
     */
    private int Isopen = 0;
    List<Fragment> pager;
    /**
     * Null until a reply with status "0" arrives; gbClick returns early while it is null.
     */
    ShopDesModel.DataBean data;
    MyGbAdapter adapter;
    /**
     * Copy of data.getId(), used as productId in the share link.
     */
    String productID;
    /**
     * Taken from the "ISPRODUCT" extra, defaulting to 0, and passed through unchanged as the
     * isproduct query value of the share link.
     */
    int isproduct=0;

    /**
     * The extra keys written here must match the keys initView reads back.
     */
    public static Intent createIntent(Context context, String id, int Isopen,int isProduct) {
        Intent intent = new Intent(context, GBShopDesActivity.class);
        intent.putExtra("ID", id);
        intent.putExtra("ISOPEN", Isopen);
        intent.putExtra("ISPRODUCT", isProduct);
        return intent;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_gbdes_shop;
    }

    @Override
    protected void initView() {
        id = getIntent().getStringExtra("ID");
        // A missing extra reads as 0, which hides the buy bar below.
        Isopen = getIntent().getIntExtra("ISOPEN", 0);
        isproduct = getIntent().getIntExtra("ISPRODUCT", 0);
        clGb = findViewById(R.id.clGb);
        // Read once at startup, so a login made while this screen is open is not seen by the share
        // button.
        userId = SpUtils.getString(this, "user_id", "");
        gb.setLayoutManager(new LinearLayoutManager(this));
        gb.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapter = new MyGbAdapter();
        gb.setAdapter(adapter);
        // Only the value 1 shows the group-buy entry and the buy bar; any other value hides both.
        if (Isopen == 1) {
            group.setVisibility(View.VISIBLE);
            clGbBuy.setVisibility(View.VISIBLE);
        } else {
            group.setVisibility(View.GONE);
            clGbBuy.setVisibility(View.GONE);
        }
        // Runs asynchronously; no views are filled until onSuccess, so the layout shows its
        // defaults until then.
        addSubscription(apiStores().shopDes(id), new ApiCallback<ShopDesModel>() {
            @Override
            public void onSuccess(ShopDesModel model) {
                // Replies with any other status are ignored without a message, leaving data null.
                if (model.getStatus().equals("0")) {
                    data = model.getData();
                    // An empty marketing list hides the whole open-groups block instead of showing
                    // an empty list.
                    if (data.getMarketing().size() == 0) {
                        clGb.setVisibility(View.GONE);
                    } else { //有数据显示
                        clGb.setVisibility(View.VISIBLE);
                    }
                    productID = data.getId();
                    Glide.with(GBShopDesActivity.this).load(data.getProductImg()).apply(new RequestOptions().placeholder(R.mipmap.holder_cover).error(R.mipmap.holder_cover)).into(cover);
                    cTitle.setText(data.getProductName());
                    major.setText("");
                    teacher.setVisibility(View.GONE);
                    titleSub.setText(data.getProductName());
                    titleDes.setVisibility(View.GONE);
                    // With group buying open, the top label shows the group price and the bottom
                    // bar shows both prices; otherwise bottomoprice is left unchanged.
                    if (data.getIsopen() == 1) {
                        disprice.setText("拼团价 ¥" + data.getGroupPrice());
                        bottomdisprice.setText("¥" + data.getDiscountedPrice());
                        bottomoprice.setText("¥" + data.getGroupPrice());
                    } else {
                        disprice.setText("当前价格 ¥" + data.getDiscountedPrice());
                        bottomdisprice.setText("¥" + data.getDiscountedPrice());
                    }
                    oprice.setText("¥" + data.getOriginalPrice());
                    // Draws the original price with a strike-through so it reads as the
                    // crossed-out list price.
                    oprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    number.setText("最大拼团" + data.getMaxCount());
                    pager = new ArrayList<>();
                    pager.add(WebFragment.newInstance(data.getContent()));
                    // setData redraws the open-groups list with these entries.
                    adapter.setData(data.getMarketing());
                    // Settings must be applied before loadDataWithBaseURL so the page loads with
                    // JavaScript on and the column layout in effect.
                    setWeb(viewPager);
                    viewPager.loadDataWithBaseURL(null, model.getData().getContent(), "text/html", "utf-8", null);
                    // The handler is attached only here, so the share icon does nothing until the
                    // details have loaded.
                    findViewById(R.id.iv_share_gb).setOnClickListener((View view) -> {
                        //分享
                        if (userId.equals("")) {
                            Toast.makeText(GBShopDesActivity.this, "请登录后进行此操作", Toast.LENGTH_SHORT).show();
                        } else {
                            // Example: isproduct 1, productID "P9" and userId "U3" give a link
                            // ending in "?isproduct=1&productId=P9&shareUserId=U3".
                            String customShare = "http://shop.example/grouph5/particulars?isproduct="+isproduct+"&productId=" + productID + "&shareUserId=" + userId;
                            UMShareUtils.getInstance().share(GBShopDesActivity.this, customShare, data.getProductName(), data.getProductImg());
                        }
                    });
                }
            }

            @Override
            public void onFailure(String msg) {
                // Failure is only logged; the screen keeps its placeholders and data stays null.
                Log.i(TAG, "onFailure: " + msg);
            }

            @Override
            public void onFinish() {

            }
        });
        back.setOnClickListener((v) -> finish());
        // Asks for confirmation before opening the dialer; ACTION_DIAL only fills in the number
        // and does not place the call.
        callPhone.setOnClickListener((View v) -> {
            AlertDialog dialog = new AlertDialog.Builder(this).setMessage("您将会和客服进行电话沟通，确定继续吗？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).create();
            dialog.show();
            // getButton returns the buttons only after show() has built the dialog, so recolouring
            // must come after it.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
        });
        tvGbPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Written with its full name so it does not clash with the support AlertDialog
                // imported above.
                new com.bellanix.zs.widget.iosdialog.AlertDialog(GBShopDesActivity.this)
                        .init()
                        .setTitle("详细规则")
                        .setMsg("1、发起拼团或者参加好友的拼团\n" +
                                "2、在活动期间内邀请好友一起拼团\n" +
                                "3、若拼团成功，参团商品将发货\n" +
                                "4、若活动结束，拼团未成功，预付款将退回原账户")
                        .setPositiveButton("已了解", new View.OnClickListener() {
                            // Confirming adds no action of its own.
                            @Override
                            public void onClick(View v) {
                            }
                        })
                        .setCancelable(true)
                        .show();
            }
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }


    /**
     * Shared handler for the group-buy and buy-alone layouts; it returns early while data is null.
     */
    @OnClick({R.id.ll_group_buy, R.id.ll_own_buy})
    void gbClick(View v) {
        if (data == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.ll_group_buy:
                // Mode 1 starts a new group at the group price.
                Navigation.getInstance().startGoodsPayActivity(this, 1, data.getId(), data.getProductName(), data.getGroupPrice());
                break;
            case R.id.ll_own_buy:
                // Mode 0 buys alone; the discounted price is turned into a string by concatenating
                // it with "".
                Navigation.getInstance().startGoodsPayActivity(this, 0, data.getId(), data.getProductName(), data.getDiscountedPrice() + "");
                break;
        }
    }

    /**
     * Sets up the WebView that shows the product's HTML description.
     */
    public void setWeb(WebView cx_articles_details) {
        WebSettings settings = cx_articles_details.getSettings();
        cx_articles_details.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        cx_articles_details.setWebChromeClient(new WebChromeClient());
        // A background colour of 0 is fully transparent, so the page background shows through.
        cx_articles_details.setBackgroundColor(0);
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        //允许自动打开窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        //自适应屏幕
        settings.setLoadWithOverviewMode(true);
        //设置适应屏幕
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // Every link is loaded in this same WebView; returning true tells the WebView the app
        // handled the navigation, so no outside browser is opened.
        cx_articles_details.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

    }

    /**
     * Lists the product's open groups, each with the owner, how many more people are needed and a
     * countdown.
     */
    public class MyGbAdapter extends BaseAdapter<MyGbAdapter.MyGbViewHolder> {
        private List<CourseClassModel.DataBean.MarketingBean> marketing;

        @NonNull
        @Override
        public MyGbViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyGbViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.gb_des_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MyGbViewHolder holder, int position) {
            final CourseClassModel.DataBean.MarketingBean item = marketing.get(position);
            setImage(holder.itemView.getContext(), item.getUserImgUrl(), holder.icon, R.mipmap.user);
            holder.name.setText(item.getUserNickname());
            holder.state.setText("剩余" + item.getSurplusCount() + "人成团");
            // An end time of 0 means no deadline. The countdown is stopped because a recycled
            // holder may still be running the timer of an earlier row; INVISIBLE keeps the row
            // layout from shifting.
            if (item.getEndtime() != 0) {
                holder.time.setVisibility(View.VISIBLE);
                holder.time.setCountdownDeadineTime(item.getEndtime()).
                        start();
            } else {
                holder.time.stop();
                holder.time.setVisibility(View.INVISIBLE);
            }
            holder.itemView.setOnClickListener((View v) -> {
                // Mode 2 joins this row's group, identified by its groupProductId, at the
                // product's group price.
                Navigation.getInstance().startGoodsPayActivity(GBShopDesActivity.this, 2, item.getGroupProductId(), data.getProductName(), data.getGroupPrice());
            });
        }

        @Override
        public int getItemCount() {
            // Before setData is called the list is null and shows no rows.
            return marketing != null ? marketing.size() : 0;
        }

        /**
         * Keeps the given list itself rather than a copy and redraws every row.
         */
        public void setData(List<CourseClassModel.DataBean.MarketingBean> data) {
            this.marketing = data;
            notifyDataSetChanged();
        }


        public class MyGbViewHolder extends RecyclerView.ViewHolder {
            ImageView icon;
            TextView name;
            TextView state;
            CountdownTextViewHs time;
            TextView action;

            /**
             * Views are looked up once per holder and reused each time the holder is rebound.
             */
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
}
