/*
 * Shows the details of one group-buy order, looked up by the id passed in the launching intent.
 * initView sets up the header and a horizontal strip of member slots, reads the stored user id and
 * requests the order. Only a reply with status "0" reaches dataSuccess, which fills the product
 * and starter views. It then shows or hides the countdown and join button by the remaining count,
 * hands the members to the adapter and attaches the share, join and my-group-buys click handlers.
 * The adapter and userId are set in initView before the request is sent, because dataSuccess
 * relies on both.
 */
package com.bellanix.zs.shop.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bellanix.zs.R;
import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.base.XActivity;
import com.bellanix.zs.http.ApiCallback;
import com.bellanix.zs.model.CourseClassModel;
import com.bellanix.zs.model.GbOrdersModel;
import com.bellanix.zs.utils.Navigation;
import com.bellanix.zs.utils.SpUtils;
import com.bellanix.zs.utils.StringUtils;
import com.bellanix.zs.utils.UMShareUtils;
import com.bellanix.zs.widget.downtime.view.CountdownTextViewHs;

import java.util.ArrayList;
import java.util.List;

/*拼团的详细信息*/
public class GbDesActivity extends XActivity {
    @BindView(R.id.tv_title_name)
    TextView titleName;
    @BindView(R.id.iv_title_share)
    ImageView share;
    @BindView(R.id.tv_gb_name)
    TextView goodName;
    @BindView(R.id.tv_gb_chapter)
    TextView goodDes;
    @BindView(R.id.tv_gb_des)
    TextView goodDisprice;
    @BindView(R.id.tv_gdes_oprice)
    TextView goodOprice;
    @BindView(R.id.iv_icon)
    ImageView icon;
    @BindView(R.id.tv_gbdes_people)
    TextView leader;
    @BindView(R.id.tv_des_des)
    TextView leaderDes;
    @BindView(R.id.rv_gb_peoples)
    RecyclerView recyclerView;
    @BindView(R.id.tv_gbing_state)
    TextView gbstate;
    @BindView(R.id.tv_gbing_time)
    CountdownTextViewHs gbtime;
    @BindView(R.id.tv_add_other)
    TextView addGb;
    @BindView(R.id.tv_look_mygb)
    TextView lookGb;

    /**
     * Created once in initView and filled by dataSuccess, so it must exist before the request
     * returns.
     */
    private MyGroupAdapter adapter;
    /**
     * Read from preferences with an empty-string default and appended to the share link built in
     * dataSuccess.
     */
    private String userId;

    /**
     * The "ORDERID" key written here is the one initView reads, so both must change together.
     */
    public static Intent createIntent(Context context, String id) {
        Intent intent = new Intent(context, GbDesActivity.class);
        intent.putExtra("ORDERID", id);
        return intent;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_gb_des;
    }

    @Override
    protected void initView() {
        titleName.setText("拼团详情");
        share.setImageResource(R.mipmap.black_share);
        share.setVisibility(View.VISIBLE);
        // Horizontal, so member avatars sit side by side in one row.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapter = new MyGroupAdapter();
        recyclerView.setAdapter(adapter);
        userId = SpUtils.getString(this, "user_id", "");
        String orderId = getIntent().getStringExtra("ORDERID");
        // The reply is rendered only in onSuccess. A failure leaves the views exactly as the
        // layout inflated them.
        addSubscription(apiStores().gbdes(orderId),new ApiCallback<GbOrdersModel>() {
            @Override
            public void onSuccess(GbOrdersModel model) {
                // Compares the literal "0" against the status, so only that exact status fills the
                // screen.
                if (model.getStatus().equals("0")) {
                    dataSuccess(model.getData());
                }
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Binds one order to the screen and creates the click listeners. The listeners capture this
     * bean, so a later call would replace them with ones using the newer data.
     */
    private void dataSuccess(GbOrdersModel.DataBean bean) {
        goodName.setText(bean.getProductName());
        goodDes.setText("" + bean.getMobile());
        goodDisprice.setText("" + bean.getProductPrice());
        goodOprice.setText("¥ " + bean.getOriginPrice());
        // Strike-through marks the original price next to the price shown above it.
        goodOprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The placeholder shows while the avatar loads and stays if loading fails; circleCrop
        // makes it round.
        Glide.with(this).load(bean.getUserImgUrl()).apply(new RequestOptions().circleCrop().placeholder(R.mipmap.user).error(R.mipmap.user)).into(icon);
        leader.setText(bean.getRealname());
        leaderDes.setText(StringUtils.formatDateTime(bean.getAddtime()) + "开团");
        // A surplus of zero hides both the countdown and the join button. Example: a surplus of 2
        // starts the countdown to the end time, shows the join button and sets the label to
        // "剩余2人成团".
        if (bean.getSurplusCount()==0) {
            gbtime.setVisibility(View.GONE);
            addGb.setVisibility(View.GONE);
        } else {
            gbtime.setVisibility(View.VISIBLE);
            gbtime.setCountdownDeadineTime(bean.getEndtime()).start();
            addGb.setVisibility(View.VISIBLE);
        }
        gbstate.setText("剩余" + bean.getSurplusCount() + "人成团");
        // The list gets the member list and the total slot count separately. Slots with no member
        // yet show a placeholder.
        adapter.setData(bean.getGlist(), bean.getGroupCount());
        share.setOnClickListener((view) -> {
            // The link carries this order's id and the current user's id, which may be empty if
            // none was stored.
            String url = "http://market.example/grouph5?ordersId=" + bean.getId() + "&shareUserId=" + userId;
            UMShareUtils.getInstance().share(GbDesActivity.this, url, bean.getProductName(), bean.getProductImg());

        });
        /*参团*/
        addGb.setOnClickListener((v) -> {
            // A value of 1 opens the goods payment flow directly. Any other value wraps the order
            // in a one-item course list for the course payment flow.
            if (bean.getIsproduct() == 1) {
                Navigation.getInstance().startGoodsPayActivity(GbDesActivity.this, 2, bean.getGroupProductId(), bean.getProductName(), bean.getProductPrice());
            } else {
                ArrayList<CourseClassModel.DataBean.CourselistBean> classList =new ArrayList<>();
                CourseClassModel.DataBean.CourselistBean courseList = new CourseClassModel.DataBean.CourselistBean();
                courseList.setCourseName(bean.getProductName());
                // The price string is parsed to a double here; a non-numeric string would throw at
                // the moment of the tap.
                courseList.setCourseDiscountPrice(Double.parseDouble(bean.getProductPrice()));
                courseList.setCoursePrice(bean.getOriginPrice()+"");
                classList.add(courseList);
                Navigation.getInstance().startCoursePayActivity(GbDesActivity.this,2, classList, 1, bean.getGroupProductId(),bean.getProductName());
            }
        });

        /*查看我的拼团*/
        lookGb.setOnClickListener((view2) -> {
            // Opens the list of the user's own group buys.
            toClass(GbDesActivity.this, MyGroupBuyActivity.class);
        });

    }

    @Override
    public void initListener() {
        super.initListener();
        findViewById(R.id.iv_title_back).setOnClickListener(view -> GbDesActivity.this.finish());
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; initView sends the order request directly through apiStores.
        return null;
    }

    /**
     * Draws one avatar slot per place in the group. The count comes from groupCount, not from the
     * size of the member list.
     */
    private class MyGroupAdapter extends RecyclerView.Adapter<MyGroupAdapter.MyGViewHolder> {
        private List<GbOrdersModel.DataBean.GlistBean> glist;
        /**
         * Starts at 0, so the strip is empty until setData runs.
         */
        private int groupCount = 0;

        @NonNull
        @Override
        public MyGViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new MyGViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.group_member, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MyGViewHolder myGViewHolder, int i) {

            // Only position 0 shows the tag view. The else branch is needed because recycled
            // holders keep the visibility set for an earlier position.
            if (i == 0) {
                myGViewHolder.tag.setVisibility(View.VISIBLE);
            } else {
                myGViewHolder.tag.setVisibility(View.GONE);
            }

            // Three cases: a member at this index shows their avatar, and an index past the list
            // end or a null list shows the placeholder. Example: groupCount 3 with one member
            // gives that member's avatar plus the tag at 0, and placeholders at 1 and 2.
            if (glist != null) {
                if (i < glist.size()) {
                    GbOrdersModel.DataBean.GlistBean bean = glist.get(i);
                    Glide.with(myGViewHolder.itemView.getContext()).load(bean.getUserImgUrl()).apply(new RequestOptions().circleCrop().placeholder(R.mipmap.shafa1).error(R.mipmap.shafa1)).into(myGViewHolder.icon);
                } else {
                    Glide.with(myGViewHolder.itemView.getContext()).load(R.mipmap.shafa1).apply(new RequestOptions().circleCrop().placeholder(R.mipmap.shafa1).error(R.mipmap.shafa1)).into(myGViewHolder.icon);
                }
            } else {
                Glide.with(myGViewHolder.itemView.getContext()).load(R.mipmap.shafa1).apply(new RequestOptions().circleCrop().placeholder(R.mipmap.shafa1).error(R.mipmap.shafa1)).into(myGViewHolder.icon);
            }
        }

        @Override
        public int getItemCount() {
            // If groupCount is smaller than the list size, the extra members are not shown.
            return groupCount;
        }

        /**
         * Replaces both values and redraws every slot.
         */
        public void setData(List<GbOrdersModel.DataBean.GlistBean> glist, int groupCount) {
            this.glist = glist;
            this.groupCount = groupCount;
            this.notifyDataSetChanged();
        }

        public class MyGViewHolder extends RecyclerView.ViewHolder {
            ImageView icon;
            TextView tag;

            /**
             * Looks up the avatar and tag views once per holder so binding can reuse them.
             */
            public MyGViewHolder(@NonNull View itemView) {
                super(itemView);
                icon = (ImageView) itemView.findViewById(R.id.iv_member_icon);
                tag = (TextView) itemView.findViewById(R.id.tv_member_tag);
            }
        }
    }
}
