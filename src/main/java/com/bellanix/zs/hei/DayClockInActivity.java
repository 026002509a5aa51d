/*
 * Daily check-in screen: a header with study stats and a streak count sits above a paged list of
 * check-in rows, and a calendar marks the days the user checked in. onResume resets to page 1 and
 * asks the presenter for the list, the sign-in info and the report; results come back through the
 * IDayClockView callbacks. Checked-in days are shared through the "call_date" preference as a
 * comma-separated string. onSignInfoSuccess rewrites it from the server's day list, updateCal
 * turns it into calendar marks, and the check-in paths append today's date. A like tap records the
 * row in giveLikePos so onGiveLikeSucc can flip that row's flag.
 */
package com.bellanix.zs.hei;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bellanix.zs.R;
import com.bellanix.zs.base.XActivity;
import com.bellanix.zs.hei.presenter.DayClockPresenter;
import com.bellanix.zs.hei.view.IDayClockView;
import com.bellanix.zs.model.DayHomeModel;
import com.bellanix.zs.model.GiveLikeCallBack;
import com.bellanix.zs.model.QBReportModel;
import com.bellanix.zs.model.SignInModel;
import com.bellanix.zs.utils.Navigation;
import com.bellanix.zs.utils.SpUtils;
import com.bellanix.zs.utils.StringUtils;
import com.bellanix.zs.widget.calendarview.Calendar;
import com.bellanix.zs.widget.calendarview.CalendarLayout;
import com.bellanix.zs.widget.calendarview.CalendarView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DayClockInActivity extends XActivity<DayClockPresenter> implements IDayClockView {

    private FrameLayout ivTitleBack;
    private TextView tvTitleName;
    private SwipeMenuRecyclerView dayClockRv;
    private TextView tvDayClockRank;
    private TextView tvDayHad;
    private TextView tvDayTime;
    private TextView tvDayRight;
    private TextView tvDayCouenage;
    private TextView tvDayClockCall;
    private FrameLayout root;
    private CalendarView mCalendarView;
    private CalendarLayout calendarLayout;
    /**
     * Page numbers start at 1; the load-more listener increments the page and onResume resets it.
     */
    private int page = 1;
    private MyDayCallAdapter adapter;
    private String userID;
    /**
     * Reused for the sign-info request and cleared before each use, so only userId is sent.
     */
    private Map<String, String> map  = new HashMap<>();
    private TextView tvTodayCount;//今日思考

    @Override
    protected DayClockPresenter createPresenter() {
        return new DayClockPresenter(this);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_day_clock_in;
    }

    @Override
    protected void initView() {
        userID = SpUtils.getString(DayClockInActivity.this, "user_id", "");

        ivTitleBack = (FrameLayout) findViewById(R.id.iv_title_back);
        tvTitleName = (TextView) findViewById(R.id.tv_title_name);
        dayClockRv = (SwipeMenuRecyclerView) findViewById(R.id.day_clock_rv);
        tvDayCouenage = (TextView) findViewById(R.id.tv_day_encourage);
        root = (FrameLayout) findViewById(R.id.ll_root);
        mCalendarView = findViewById(R.id.calendarView);
        calendarLayout = findViewById(R.id.calendarLayout);

        tvTitleName.setText("每日打卡");

        // The header is inflated against root only for its layout params (attach is false), then
        // added as the list's header view so it scrolls with the rows.
        View view = LayoutInflater.from(DayClockInActivity.this).inflate(R.layout.day_clock_top, root, false);
        tvDayClockRank = (TextView) view.findViewById(R.id.tv_day_clock_rank);
        tvDayHad = (TextView) view.findViewById(R.id.tv_day_had);
        tvDayTime = (TextView) view.findViewById(R.id.tv_day_time);
        tvDayRight = (TextView) view.findViewById(R.id.tv_day_right);
        tvDayClockCall = (TextView) view.findViewById(R.id.tv_day_clock_call);
        tvTodayCount = view.findViewById(R.id.tvTodayCount);

        dayClockRv.addHeaderView(view);

        dayClockRv.setLayoutManager(new LinearLayoutManager(DayClockInActivity.this));

        dayClockRv.useDefaultLoadMore();

        dayClockRv.setLoadMoreListener(() -> {
            // The page is bumped before the request, so pages 2, 3 and so on are fetched in turn
            // and appended by setData.
            page++;
            loadData();
        });

        adapter = new MyDayCallAdapter();
        dayClockRv.setAdapter(adapter);
    }

    private void loadCal() {
        map.clear();
        map.put("userId",userID);
        mvpPresenter.getSignInfo(map);
        mvpPresenter.getReport(userID);
    }

    private void updateCal() {
        // With nothing stored there is nothing to mark, so the calendar is left as it is.
        String db = SpUtils.getString(this, "call_date", "");
        if (db.equals("")) return;

        Map<String, Calendar> map = new HashMap<>();
        // Each comma-separated entry is split on "-" into year, month and day. The map key is the
        // Calendar's string form, so a repeated date yields one mark.
        String[] split = db.split(",");
        for (String s : split) {
            String[] values = s.split("-");
            map.put(getSchemeCalendar(Integer.parseInt(values[0]), Integer.parseInt(values[1]), Integer.parseInt(values[2]), getResources().getColor(R.color.blue_pro), "√").toString()
                    , getSchemeCalendar(Integer.parseInt(values[0]), Integer.parseInt(values[1]), Integer.parseInt(values[2]), getResources().getColor(R.color.blue_pro), "√"));
        }
        mCalendarView.setSchemeDate(map);
    }

    private void loadData() {
        mvpPresenter.getSignList(page, userID, "xiaohei");
    }

    @Override
    public void initListener() {
        super.initListener();
        ivTitleBack.setOnClickListener(v -> this.finish());

        tvDayClockRank.setOnClickListener(v -> toClass(this, DayRankActivity.class));
    }


    @Override
    public void onSignSucess(List<SignInModel.DataBean> callBack) {
        adapter.setData(callBack);
        // The first flag is true when no rows exist after appending. The second is true when this
        // page returned any rows, so an empty page ends further loading.
        dayClockRv.loadMoreFinish(adapter.getItemCount() == 0, !callBack.isEmpty());
    }

    @Override
    public void onReportFailed() {

    }

    @Override
    public void onReportSuccess(QBReportModel.DataBean dataBean) {
        // Numbers are concatenated with "" to get strings; passing an int to setText would be read
        // as a resource id instead.
        tvDayTime.setText(dataBean.getAvgTime() + ""); //打卡时长
        tvDayHad.setText(dataBean.getTotalBank() + ""); //已往刷题
        tvDayRight.setText(dataBean.getAccuracy() + ""); //正确率
        tvTodayCount.setText(dataBean.getTodayBank() + ""); //今日思考
    }

    @Override
    public void onCallSuccess() {
        // Today's date is appended only when the stored string does not already contain it, using
        // a plain substring check on the whole string.
        String db = SpUtils.getString(this, "call_date", "");
        if (db.equals("")) {
            SpUtils.put(this, "call_date", StringUtils.getDate());
        } else if (!db.contains(StringUtils.getDate())) {
            SpUtils.put(this, "call_date", db + "," + StringUtils.getDate());
        }
        // Both success and failure go on to startDayActivity with "1".
        Navigation.getInstance().startDayActivity(this, "1");
    }

    @Override
    public void onCallFailed(String msg) {
        toastShow(msg);
        Navigation.getInstance().startDayActivity(this, "1");
    }

    @Override
    public void onSignInfoSuccess(DayHomeModel.DataBean callBack) {
        tvDayClockCall.setText(callBack.getContinuousCount() + "");
        // A null or empty encouragement falls back to the fixed line.
        if (callBack.getEncourage() == null || callBack.getEncourage().equals("")) {
            tvDayCouenage.setText("古人学问无遗力，少壮工夫老始成");
        } else {
            tvDayCouenage.setText(callBack.getEncourage());
        }
        StringBuilder sb = new StringBuilder();
        // Only days flagged as signed in are collected. For example, flags true, false, true give
        // "a,c," and the trailing comma is then cut below.
        for (int i = 0; i < callBack.getDayList().size(); i++) {
            DayHomeModel.DataBean.DayListBean dayListBean = callBack.getDayList().get(i);
            if (dayListBean.isIssignIn()) {
                sb.append(dayListBean.getStringDate());
                sb.append(",");
            }
        }
        if (sb.length() > 0) {
            sb = new StringBuilder(sb.substring(0, sb.length() - 1));
        }
        // Stored even when empty; updateCal then returns early and adds no marks.
        SpUtils.put(this, "call_date", sb.toString());
        updateCal();
    }


    private class MyDayCallAdapter extends RecyclerView.Adapter<MyDayCallAdapter.MyDayCallViewHolder> {

        /**
         * Rows accumulate across pages until onResume clears them.
         */
        private List<SignInModel.DataBean> data = new ArrayList<>();

        public MyDayCallAdapter() {
        }

        @NonNull
        @Override
        public MyDayCallViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyDayCallViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.day_call_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MyDayCallViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            if (data.size() == 0) return;
            final SignInModel.DataBean dataBean = data.get(position);
            // An islike of 1 shows the liked icon; any other value shows the unliked one.
            if (dataBean.getIslike() == 1) {
                holder.ivGiveLike.setImageResource(R.mipmap.ic_like);
            } else {
                holder.ivGiveLike.setImageResource(R.mipmap.ic_unlike);
            }
            holder.tvDayNameItem.setText(dataBean.getNickname());
            holder.tvDayTime.setText(StringUtils.formatDateTime(dataBean.getAddtime()));
            // The avatar loads only when the URL is non-blank, and Glide crops it to a circle.
            if(dataBean.getHeadImg()!=null&&!dataBean.getHeadImg().trim().isEmpty()){
                Glide.with(holder.itemView.getContext()).load(dataBean.getHeadImg())
                        .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.ivDayIconItem);
            }
            holder.ivGiveLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is saved so onGiveLikeSucc knows which row to toggle. The
                    // stored user id is passed for both of the last two arguments.
                    giveLikePos = position;
                    mvpPresenter.giveLike(dataBean.getId()
                            , SpUtils.getString(DayClockInActivity.this, "user_id", "")
                            , SpUtils.getString(DayClockInActivity.this, "user_id", ""));
                }
            });

        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        public void setData(List<SignInModel.DataBean> data) {
            // Appends to the current rows rather than replacing them, which is how later pages
            // extend the list.
            this.data.addAll(data);
            notifyDataSetChanged();
        }

        public void updatePos(final int position) {
            notifyItemChanged(position);
        }

        public List<SignInModel.DataBean> getData() {
            return data;
        }

        public class MyDayCallViewHolder extends RecyclerView.ViewHolder {
            ImageView ivDayIconItem;
            TextView tvDayNameItem;
            TextView tvDayTime;
            ImageView ivGiveLike;

            public MyDayCallViewHolder(@NonNull View itemView) {
                super(itemView);
                ivDayIconItem = (ImageView) itemView.findViewById(R.id.iv_day_icon_item);
                tvDayNameItem = (TextView) itemView.findViewById(R.id.tv_day_name_item);
                tvDayTime = (TextView) itemView.findViewById(R.id.tv_day_time);
                ivGiveLike = itemView.findViewById(R.id.ivGiveLike);
            }
        }
    }

    private int giveLikePos = 0;

    @Override
    public void onGiveLikeSucc(GiveLikeCallBack callBack) {
        // Only on status "0" does the saved row's islike flip between 1 and 0, and only that row
        // is redrawn. The bounds check skips the update if the list has shrunk since the tap.
        if (callBack.getStatus().equals("0")) {
            List<SignInModel.DataBean> data = adapter.getData();
            if (giveLikePos < data.size()) {
                adapter.getData().get(giveLikePos).setIslike(data.get(giveLikePos).getIslike() == 1 ? 0 : 1);
                adapter.updatePos(giveLikePos);
            }
        }
    }

    @Override
    public void onGiveLikeFail() {
    }

    @OnClick(R.id.tv_call)
    void dayClick(View view) {
        // Does the same date append as onCallSuccess, but with no request, then opens the same
        // screen.
        switch (view.getId()) {
            case R.id.tv_call:
                String db = SpUtils.getString(this, "call_date", "");
                if (db.equals("")) {
                    SpUtils.put(this, "call_date", StringUtils.getDate());
                } else if (!db.contains(StringUtils.getDate())) {
                    SpUtils.put(this, "call_date", db + "," + StringUtils.getDate());
                }
                Navigation.getInstance().startDayActivity(this, "1");
                break;
        }
    }

    /**
     * Builds a marker day with the given colour and text for setSchemeDate.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        return calendar;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing and resetting to page 1 before reloading means returning to the screen does not
        // append a second copy of the rows.
        page = 1;
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        loadData();
        loadCal();
    }
}
