/*
 * Shows a month calendar of the user's daily sign-in tests and starts a new test. On every resume
 * it requests the sign-in dates for the stored course type and user. It marks those dates on the
 * calendar, disables clicks on all days and switches the test button depending on whether today is
 * among the dates. Tapping the button requests questions, posts them as a sticky EventBus event
 * and opens DoExamActivity. Both requests share one tag, so onDestroy can cancel whichever is
 * still running.
 */
package com.bellanix.agentliveapp.project.exam.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.format.WeekDayFormatter;
import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.base.BaseActivity;
import com.bellanix.agentliveapp.http.GsonWrapper;
import com.bellanix.agentliveapp.http.KalleHttpRequest;
import com.bellanix.agentliveapp.http.OnResponseListener;
import com.bellanix.agentliveapp.project.model.normal.ExamBean;
import com.bellanix.agentliveapp.project.model.request.RequestGetExamSignInBean;
import com.bellanix.agentliveapp.project.model.request.RequestOneDayTestExamBean;
import com.bellanix.agentliveapp.project.model.response.ResponseOneDayResultBean;
import com.bellanix.agentliveapp.project.model.response.ResponseOneDayTestSignInRecordBean;
import com.bellanix.agentliveapp.utils.ExamConvertUtil;
import com.bellanix.agentliveapp.utils.L;
import com.bellanix.agentliveapp.utils.SPUtils;
import com.bellanix.agentliveapp.utils.ToastUtils;
import com.bellanix.agentliveapp.utils.statusview.StatusBarUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OneDayTestActivity extends BaseActivity {

    @BindView(R.id.title_root)
    RelativeLayout titleRoot;
    @BindView(R.id.calendar_title)
    TextView calendarTitle;
    @BindView(R.id.calendarView)
    MaterialCalendarView calendarView;
    @BindView(R.id.ondaytest)
    RelativeLayout ondaytest;
    @BindView(R.id.txt_ondaytest)
    TextView txtOndaytest;
    /**
     * One tag for both requests lets onDestroy cancel either one with a single call.
     */
    public static final String cancelTag = OneDayTestActivity.class.getSimpleName();
    NoClickDayViewDecorator mNoClickDecorator;
    /**
     * Draws the completed-test background on every day contained in mDates.
     */
    DayViewDecorator mSignInFlagDecorator;
    /**
     * Read from preferences in initData and sent with the requests; userId goes only to the
     * sign-in query.
     */
    int userId;
    int courseTypeId;
    /**
     * Parsed sign-in days. The list is never cleared, so each successful reload appends the same
     * days again; contains still matches either way.
     */
    ArrayList<CalendarDay> mDates = new ArrayList<>();

    @Override
    protected void initView() {
        StatusBarUtil.setTransparentForImageViewInFragment(this, null);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) titleRoot.getLayoutParams();
        // The top margin equals the status bar height, which keeps the title below the transparent
        // status bar.
        layoutParams.topMargin = StatusBarUtil.getStatusBarHeight(mContext);

        titleRoot.setLayoutParams(layoutParams);
        // Calendar.MONTH is zero-based and the two ints are added before the string is joined, so
        // March gives 2 + 1 = 3 and the title "3月签到日历".
        calendarTitle.setText(Calendar.getInstance().get(Calendar.MONTH) + 1 + "月签到日历");
        mNoClickDecorator = new NoClickDayViewDecorator();
        mSignInFlagDecorator = new DayViewDecorator() {
            @Override
            public boolean shouldDecorate(CalendarDay day) {
                // Matching relies on CalendarDay equality with the days added from the server
                // dates.
                if (mDates.contains(day)) {
                    return true;
                }
                return false;
            }

            @Override
            public void decorate(DayViewFacade view) {
                view.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_oneday_test_doover_cover));
            }
        };
        // Replaces the weekday header labels with the single Chinese characters from
        // ChineseWeekDayFormatter.
        calendarView.setWeekDayFormatter(new ChineseWeekDayFormatter());

    }

    @Override
    protected void initData() {
        this.userId = SPUtils.getInstance("SP_NAME_USER").getInt("SP_USERID");
        this.courseTypeId = SPUtils.getInstance("SP_NAME_APP").getInt("SP_COURSETYPEID");

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here, rather than once, refreshes the marks and the button whenever the screen
        // comes back to the foreground, for example after a test.
        requestSignInData();
    }

    private void requestSignInData() {
        KalleHttpRequest.request(new RequestGetExamSignInBean(this.courseTypeId, this.userId), cancelTag, new OnResponseListener() {
            @Override
            public void onStart() {
                startMyDialog();
            }

            @Override
            public void onSucess(String result) {
                L.Li(result);
                // Marks are drawn only when the status is 200 and at least one date came back;
                // otherwise every day is just disabled.
                ResponseOneDayTestSignInRecordBean bean = GsonWrapper.instanceOf().parseJson(result, ResponseOneDayTestSignInRecordBean.class);
                //有签到数据
                if (bean != null && bean.statusCode == 200 && bean.data.size() > 0) {
                    //解析当天是否做过模拟题
                    isOverSignIn(bean.data);

                    // If any date fails to parse, the loop stops, the decorator refresh below is
                    // skipped and the exception is dropped.
                    try{
                        // Server dates must use a four-digit year, a two-digit month and a
                        // two-digit day for this pattern and for the string comparison in
                        // isOverSignIn.
                        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
                        for(int i=0;i<bean.data.size();i++) {
                            String data=bean.data.get(i);
                            // The returned Date is ignored; after parsing, the formatter's own
                            // Calendar holds the parsed fields, and CalendarDay.from reads them
                            // from it.
                            sdf.parse(data);
                            mDates.add(CalendarDay.from(sdf.getCalendar()));
                        }
                        //去掉之前的装饰器
                        calendarView.removeDecorator(mSignInFlagDecorator);
                        // Both decorators are removed before they are added again, so repeated
                        // resumes do not stack copies of them.
                        calendarView.removeDecorator(mNoClickDecorator);
                        //添加签到标记和禁止点击的装饰器
                        calendarView.addDecorators(mSignInFlagDecorator,mNoClickDecorator );
                    }catch (Exception e){

                    }
                } else {
                    //无签到数据，日期禁止点击
                    calendarView.addDecorator(mNoClickDecorator);

                }
            }


            @Override
            public void onFailure(Exception e) {
                //请求失败，日期禁止点击
                calendarView.addDecorator(mNoClickDecorator);
            }

            @Override
            public void onFinish() {
                stopMyDialog();
            }
        });
    }

    /**
     * Formats today with the same pattern and looks for an exact string match in the raw server
     * list. A match disables the button and shows "签到完成"; no match enables it with "签到测试".
     */
    private void isOverSignIn(List<String> dates) {
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
        String today=sdf.format(new Date());
       boolean isDoOverOneDayTest= dates.contains(today);
        if (isDoOverOneDayTest) {
            ondaytest.setEnabled(false);
            txtOndaytest.setText("签到完成");
        }else{
            ondaytest.setEnabled(true);
            txtOndaytest.setText("签到测试");

        }
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_onday_test;
    }

    @Override
    protected void initListener() {
        // Keeps the title in step with the displayed month; getMonth is treated as zero-based, as
        // with Calendar.MONTH in initView.
        calendarView.setMouthPageChangerListener(new MaterialCalendarView.MouthPageChangerListener() {
            @Override
            public void change(CalendarDay day) {
                calendarTitle.setText(day.getMonth() + 1 + "月签到日历");
            }
        });

    }

    /**
     * Matches every day and disables it, so the calendar only displays sign-ins and never takes a
     * day selection.
     */
    class NoClickDayViewDecorator implements DayViewDecorator {

        @Override
        public boolean shouldDecorate(CalendarDay day) {
            return true;
        }

        @Override
        public void decorate(DayViewFacade view) {
            view.setDaysDisabled(true);
        }
    }


    @OnClick({R.id.title_iv_left, R.id.calendar_pre, R.id.calendar_next, R.id.ondaytest})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_iv_left:
                finish();
                break;
            case R.id.calendar_pre:
                // Paging the calendar fires the page change listener, which rewrites the title
                // month.
                calendarView.goPast();
                break;
            case R.id.calendar_next:
                calendarView.goFuture();
                break;
            case R.id.ondaytest:
                requestExamDatas();
                break;
        }
    }

    private void requestExamDatas() {
        // Only the course type is sent; the question set does not depend on the user.
        KalleHttpRequest.request(new RequestOneDayTestExamBean(this.courseTypeId), cancelTag, new OnResponseListener() {
            @Override
            public void onStart() {
                startMyDialog();
            }

            @Override
            public void onSucess(String result) {
                L.Li(result);
                ResponseOneDayResultBean bean = GsonWrapper.instanceOf().parseJson(result, ResponseOneDayResultBean.class);
                //有试题数据
                if (bean != null && bean.statusCode == 200 && bean.data.size() > 0) {
                    //缓存考试数据
                    ArrayList<ExamBean> examList = ExamConvertUtil.convert(bean.data);
                    // Posted sticky, so a subscriber that registers after this call still receives
                    // the question list.
                    EventBus.getDefault().postSticky(examList);
                    DoExamActivity.toThis(mContext, 1, 2, null);
                } else {
                    // A non-200 status or an empty question list shows a fixed toast instead of
                    // opening the test.
                    ToastUtils.ToastShort(mContext, "试题请求失败");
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any request still tagged cancelTag, so its callbacks do not run against a
        // destroyed screen.
        KalleHttpRequest.cancle(cancelTag);

    }

    /**
     * Maps Calendar's day constants to Chinese weekday characters; any other value yields an empty
     * label.
     */
    class ChineseWeekDayFormatter implements WeekDayFormatter {
        @Override
        public CharSequence format(int dayOfWeek) {
            String week="";
            switch (dayOfWeek) {
                case Calendar.SUNDAY:
                     week ="日";
                    break;
                case Calendar.MONDAY:
                    week="一";
                     break;
                case Calendar.TUESDAY:
                     week="二";
                    break;
                case Calendar.WEDNESDAY:
                     week="三";
                    break;
                case Calendar.THURSDAY:
                    week="四";
                     break;
                case Calendar.FRIDAY:
                    week="五";
                     break;
                case Calendar.SATURDAY:
                    week="六";
                     break;
            }
            return week;
        }
    }

    /**
     * Starts the screen with no extras; the user and course type come from preferences instead.
     */
    public static void toThis(Context context) {
        Intent intent = new Intent(context, OneDayTestActivity.class);
        context.startActivity(intent);

    }
}
