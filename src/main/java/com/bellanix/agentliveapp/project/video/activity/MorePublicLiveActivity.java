/*
 * Lists public live lessons for the course type saved in app preferences and lets the user book,
 * watch live or replay each one. initData reads the course type id and name and requests the list;
 * a usable response replaces mDatas and refreshes the adapter. Each row's unitStatus decides its
 * label and what a tap does: booking toggles a local OrderPublicLive record, live passes a network
 * check and then logs into the live room, and replay passes the same check to the free video
 * player. The course type name read in initData is only used later, when a replay is opened.
 */
package com.bellanix.agentliveapp.project.video.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.zalnoza.dao.OrderPublicLiveDao;
import cn.zalnoza.entity.OrderPublicLive;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bokecc.sdk.mobile.live.DWLiveLoginListener;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.PublishInfo;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.bumptech.glide.Glide;
import com.bellanix.agentliveapp.AgentLiveApplication;
import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.base.BaseActivity;
import com.bellanix.agentliveapp.http.GsonWrapper;
import com.bellanix.agentliveapp.http.KalleHttpRequest;
import com.bellanix.agentliveapp.http.OnResponseListener;
import com.bellanix.agentliveapp.project.model.request.RequestMorePublicLiveBean;
import com.bellanix.agentliveapp.project.model.response.ResponseMorePublicBean;
import com.bellanix.agentliveapp.utils.L;
import com.bellanix.agentliveapp.utils.NetworkUtils;
import com.bellanix.agentliveapp.utils.SPUtils;
import com.bellanix.agentliveapp.utils.ToastUtils;
import com.bellanix.agentliveapp.utils.statusview.StatusBarUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import zalnoza.com.cclivelib.CCLiveUtils;
import zalnoza.com.cclivelib.CCLoginBean;

// 公开课-查看更多
public class MorePublicLiveActivity extends BaseActivity {

    /**
     * Passed as the tag of the list request made in reqeustData.
     */
    public static final String cancelTag= MorePublicLiveActivity.class.getSimpleName();

    /**
     * Read from preferences in initData; the id selects which lessons are requested, and both
     * values are forwarded to PlayFreeVideoActivity for replays.
     */
    int courseTypeId;
    String courseTypeName;


    @BindView(R.id.title_tv_left)
    TextView titleTvLeft;
    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    MorePublicLiveAdapter mAdapter;
    /**
     * Backing list of the adapter; it is replaced only after a successful, non-empty response, so
     * a failed or empty reload leaves the rows from the last good load in place.
     */
    public List<ResponseMorePublicBean.PublicLiveBean> mDatas=new ArrayList<>();

    @Override
    protected int getContentResId() {
        return R.layout.activity_more_publiclive;
    }


    @Override
    protected void initView() {
        StatusBarUtil.setStatusBarBgDrawable(this,R.drawable.shape_title_bg);
        titleTxt.setText("直播公开课");
        rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is kept in mAdapter because the request callback later calls
        // notifyDataSetChanged on it.
        rvContent.setAdapter(mAdapter=new MorePublicLiveAdapter());
    }


    @Override
    protected void initData() {
        // Both values come from the SP_NAME_APP preferences; the request below uses only the id.
        courseTypeId= SPUtils.getInstance("SP_NAME_APP").getInt("SP_COURSETYPEID");
        courseTypeName=SPUtils.getInstance("SP_NAME_APP").getString("SP_COURSETYPENAME");

        reqeustData(courseTypeId);
    }

    private void reqeustData(int courseTypeId) {
        // onStart opens the loading dialog and onFinish closes it; the list itself is only changed
        // in onSucess.
        KalleHttpRequest.request(new RequestMorePublicLiveBean(courseTypeId), cancelTag, new OnResponseListener() {
            @Override
            public void onStart() {
                startMyDialog();
            }

            @Override
            public void onSucess(String result) {
                L.Li(result);
                // The network error view is hidden as soon as any response arrives, even one that
                // then turns out empty or non-200.
                hideNetError();
                ResponseMorePublicBean bean=GsonWrapper.instanceOf().parseJson(result,ResponseMorePublicBean.class);
                // 只有在这一步骤的：把数据显示到view上时，才回去判断 success  statuscode
                if(bean != null && bean.statusCode == 200 && bean.data.size() >0){
                    mDatas.clear();
                    mDatas.addAll(bean.data);
                    mAdapter.notifyDataSetChanged();
                }else{
                    showNotData();
                }
            }

            @Override
            public void onFailure(Exception e) {
                // Only the exception message is shown; the current list is left as it was.
                showNetError(e.getMessage());
            }

            @Override
            public void onFinish() {
                stopMyDialog();
            }
        });
    }

    @OnClick(R.id.title_iv_left)
    public void onViewClicked() {
        finish();
    }

    /**
     * Adapter over mDatas; rows read their booking state from the local database each time they
     * are bound.
     */
    class MorePublicLiveAdapter extends RecyclerView.Adapter< MorePublicLiveAdapter.  MorePublicLiveViewHolder>{

        @Override
        public  MorePublicLiveViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new  MorePublicLiveViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_public_class,parent,false));
        }

        @Override
        public void onBindViewHolder( MorePublicLiveViewHolder holder, int position) {

            // Final so the click listeners below act on the lesson that was bound to this row at
            // bind time.
            final ResponseMorePublicBean.PublicLiveBean bean=mDatas.get(position);

            Glide.with((Activity)mContext)
                    .load(bean.unitTeacherPic)
                    .dontAnimate()
                    .placeholder(R.drawable.mine_temp_head)
                    .error(R.drawable.mine_temp_head)
                    .into(holder.ivTeacherHead);
            holder.title.setText(bean.unitName);
            holder.teacher.setText(bean.unitTeacherName);
            holder.time.setText(bean.unitTime);

            // unitStatus -1 is shown as a replay, 1 as live, and every other value as a booking
            // row whose label depends on the local database.
            if(bean.unitStatus ==-1){
                holder.tvLiveStatus.setText("回放");
                holder.tvLiveStatus.setTextColor(Color.parseColor("#3296FA"));
                holder.ivLiveStatus.setImageResource(R.drawable.icon_home_publiclive_replay);
            }else if(bean.unitStatus ==1){
                holder.tvLiveStatus.setText("直播中");
                holder.tvLiveStatus.setTextColor(Color.parseColor("#3296FA"));
                holder.ivLiveStatus.setImageResource(R.drawable.shape_white);

                // For live rows the static image set just above is replaced by the anim_living
                // animation, which starts right away.
                AnimationDrawable animationDrawable=(AnimationDrawable) getResources().getDrawable(R.drawable.anim_living);
                holder.ivLiveStatus.setImageDrawable(animationDrawable);
                animationDrawable.start();

            }else{
                
                // Counts saved OrderPublicLive rows whose UintId equals this lesson's unitId; zero
                // means the lesson is not booked.
                long count =((AgentLiveApplication)getApplication()).getDaoSession().getOrderPublicLiveDao()
                        .queryBuilder()
                        .where(OrderPublicLiveDao.Properties.UintId.eq(bean.unitId))
                        .count();
                if(count==0){
                    holder.tvLiveStatus.setText("预约");
                    holder.tvLiveStatus.setTextColor(Color.parseColor("#444444"));
                    holder.ivLiveStatus.setImageResource(R.drawable.icon_home_no_order_public_lvie);
                }else{
                    holder.tvLiveStatus.setText("已预约");
                    holder.tvLiveStatus.setTextColor(Color.parseColor("#3296FA"));
                    holder.ivLiveStatus.setImageResource(R.drawable.icon_home_order_public_live);
                }
                
            }

            // Only statuses 0, 1 and -1 react to a tap on the order area; any other status shows
            // the booking label, but tapping it does nothing.
            holder.llOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bean.unitStatus == 0) {

                        long count = ((AgentLiveApplication) getApplication()).getDaoSession().getOrderPublicLiveDao()
                                .queryBuilder()
                                .where(OrderPublicLiveDao.Properties.UintId.eq(bean.unitId))
                                .count();
                        // Toggles the booking: with no saved record a new one is stored with the
                        // lesson's end time; with a record, the single matching row is fetched
                        // with unique() and deleted.
                        if (count == 0) {

                            // Stays 0 when unitEndTime cannot be parsed, so the booking is still
                            // saved, but with an end time of 0.
                            long endTime =0;
                            SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd hh:mm");
                        try {
                            Date d =sdf.parse(bean.unitEndTime);
                            endTime = d.getTime();
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                            ((AgentLiveApplication) getApplication()).getDaoSession().getOrderPublicLiveDao()
                                    .save(new OrderPublicLive(bean.unitId, endTime));

                        } else {

                            ((AgentLiveApplication) getApplication()).getDaoSession().getOrderPublicLiveDao()
                                    .delete(
                                            ((AgentLiveApplication) getApplication()).getDaoSession().getOrderPublicLiveDao()
                                                    .queryBuilder()
                                            .where(OrderPublicLiveDao.Properties.UintId.eq(bean.unitId))
                                            .unique()
                                    );
                        }
                        // Rebinds every row so this row's label switches between 预约 and 已预约 from
                        // the new database state.
                        notifyDataSetChanged();
                    } else if (bean.unitStatus == 1) {

                        // true leads to the live room, false below leads to replay.
                        chekcWifi(bean,true);

                    } else if (bean.unitStatus == -1) {

                        chekcWifi(bean,false);
                    }
                }
            });

            // A tap anywhere on the row opens only live lessons; booking and replay need the order
            // area.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bean.unitStatus == 1) {
                        chekcWifi(bean,true);
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            return mDatas.size();
        }

        class MorePublicLiveViewHolder extends RecyclerView.ViewHolder {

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

            public MorePublicLiveViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this,itemView);
            }
        }
    }

   /**
    * Starts the screen with no extras; the course type comes from preferences in initData.
    */
   public static void toThis(Context context){
        context.startActivity(new Intent(context,MorePublicLiveActivity.class));
    }

    /**
     * Runs before playback starts: with no network only a toast is shown; with the
     * SP_ALLOW_4G_PLAY preference on (default false) playback starts directly; otherwise it starts
     * directly only when NetworkUtils.isWifiEnabled returns true, and if not, a dialog asks first.
     * In every path isLiving chooses gotoLive or gotoPlayBack.
     */
    private void chekcWifi(final ResponseMorePublicBean.PublicLiveBean bean,final boolean isLiving) {
        if (!NetworkUtils.isNetworkAvalible(mContext)) {
            ToastUtils.ToastShort(mContext, "检测到您未开启网络，请开启网络");
        } else {

            boolean isAllow4gPlay = SPUtils.getInstance("SP_NAME_USER").getBoolean("SP_ALLOW_4G_PLAY", false);
            if (isAllow4gPlay) {

                if(isLiving){
                    gotoLive(bean);
                }else{
                    gotoPlayBack(bean);
                }
            } else {

                if (NetworkUtils.isWifiEnabled(mContext)) {
                    if(isLiving){
                        gotoLive(bean);
                    }else{
                        gotoPlayBack(bean);
                    }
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
                                    // Every button closes the dialog; only the positive one goes
                                    // on to playback.
                                    dialog.dismiss();
                                    if (which == DialogAction.POSITIVE) {
                                        if(isLiving){
                                            gotoLive(bean);
                                        }else{
                                            gotoPlayBack(bean);
                                        }
                                    }
                                }
                            }).show();
                }
            }

        }
    }

    private void gotoPlayBack(ResponseMorePublicBean.PublicLiveBean bean) {

        // A lesson with no unitMediaId cannot be replayed, so only a toast is shown; unitName
        // fills two argument positions of PlayFreeVideoActivity.toThis.
        if(!TextUtils.isEmpty(bean.unitMediaId)){
            PlayFreeVideoActivity.toThis(mContext,courseTypeId,courseTypeName,bean.unitMediaId,bean.unitName,bean.unitName);
        }else{
            ToastUtils.ToastShort(mContext,"尚未关联本节视频");
        }


    }

    private void gotoLive(ResponseMorePublicBean.PublicLiveBean bean) {

        // A saved user name is used for the live room; without one, a guest name is built.
        String userName = SPUtils.getInstance("SP_NAME_USER").getString("SP_USERNAME");
        if (TextUtils.isEmpty(userName)) {
            // The guest name is "And" plus the last three digits of the current time in
            // milliseconds plus the last three characters of the pseudo ID; a time ending in 456
            // and an ID ending in 9f3 give "And4569f3".
            StringBuffer sb = new StringBuffer();
            sb.append("And");
            String time = String.valueOf(System.currentTimeMillis());
            sb.append(time.substring(time.length() - 3, time.length()));
            String andId = AgentLiveApplication.getUniquePsuedoID();
            sb.append(andId.substring(andId.length() - 3, andId.length()));
            userName = sb.toString();
        }


        // Logs into the live room with the lesson's user id, live id and unitLiveCommond;
        // GSLiveActivity is opened only when onLogin reports success.
        CCLiveUtils.login(new CCLoginBean(bean.unitUserId, bean.unitLiveId, userName, bean.unitLiveCommond), new DWLiveLoginListener() {
            @Override
            public void onLogin(TemplateInfo templateInfo, Viewer viewer, RoomInfo roomInfo, PublishInfo publishInfo) {
                startActivity(new Intent(mContext, GSLiveActivity.class));
            }

            @Override
            public void onException(final DWLiveException e) {
                // The failure toast is posted with runOnUiThread so it is shown from the UI
                // thread, whichever thread delivers the exception.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.ToastShort(mContext, "加入房间失败" + e.getMessage());
                    }
                });
            }
        });
    }
}
