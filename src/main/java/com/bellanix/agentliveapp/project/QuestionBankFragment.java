/*
 * Drives the question-bank home page. Each onResume reloads the selected course-type name, the
 * last saved practice session and the login state, and it refreshes the user's purchased course
 * types from the server into preferences. Taps open the various practice and exam screens, most of
 * them behind a login check, and pass a numeric mode to ExamActivity or NoteErrorCollectActivity.
 * The continue button either resumes the saved session, handing its questions over as a sticky
 * EventBus event before starting DoExamActivity, or opens chapter selection when nothing was
 * saved.
 */
package com.bellanix.agentliveapp.project;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.base.BaseFragment;
import com.bellanix.agentliveapp.http.GsonWrapper;
import com.bellanix.agentliveapp.http.KalleHttpRequest;
import com.bellanix.agentliveapp.http.OnResponseListener;
import com.bellanix.agentliveapp.project.common.activity.SelectCourseTypeActivity;
import com.bellanix.agentliveapp.project.exam.activity.ChapterAndSectionActivity;
import com.bellanix.agentliveapp.project.exam.activity.DoExamActivity;
import com.bellanix.agentliveapp.project.exam.activity.ExamActivity;
import com.bellanix.agentliveapp.project.exam.activity.NoteErrorCollectActivity;
import com.bellanix.agentliveapp.project.exam.activity.OneDayTestActivity;
import com.bellanix.agentliveapp.project.model.normal.NearlyExamEntity;
import com.bellanix.agentliveapp.project.model.request.RequestGetOverBuyCourseTypeBean;
import com.bellanix.agentliveapp.project.model.response.ResponseGetOverBuyCourseTypeBean;
import com.bellanix.agentliveapp.utils.SPOutlineUtils;
import com.bellanix.agentliveapp.utils.SPUtils;
import com.bellanix.agentliveapp.utils.ToastUtils;
import com.bellanix.agentliveapp.utils.UserUtils;
import com.bellanix.agentliveapp.utils.statusview.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 题库Fragment
 */
public class QuestionBankFragment extends BaseFragment {


    @BindView(R.id.title_tv_left)
    TextView titleTvLeft;
    @BindView(R.id.title_root)
    RelativeLayout titleRoot;
    @BindView(R.id.tv_nearly_done)
    TextView tvNearlyDone;
    @BindView(R.id.tv_continue_do)
    TextView tvContinueDo;
    @BindView(R.id.tv_nearly_title)
    TextView tvNearlyTitle;
    @BindView(R.id.tv_today_num)
    TextView tvTodayNum;
    @BindView(R.id.tv_week_do_num)
    TextView tvWeekDoNum;
    @BindView(R.id.ll_do_record)
    LinearLayout llDoRecord;
    public static final String cancelTag = QuestionBankFragment.class.getSimpleName();
    //最近做的试题
    NearlyExamEntity mNearlyExam;

    @Override
    public void initContentView(View viewContent) {
        // Offsets the title bar by the status bar height. The cast requires title_root's parent to
        // be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) titleRoot.getLayoutParams();
        layoutParams.topMargin = StatusBarUtil.getStatusBarHeight(mContext);
        titleRoot.setLayoutParams(layoutParams);
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_question_bank;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on every resume so a choice made in SelectCourseTypeActivity shows up on
        // return.
        setCourseTypeName();
        // Reread from storage each time so progress saved by the exam screens is reflected here.
        // Null means no session has been saved.
        mNearlyExam = (NearlyExamEntity) SPOutlineUtils.readObject(mContext, "SP_NEARLY_DO", null);
        if (mNearlyExam != null) {
            // doNum is shown plus one against totalNum; for example, doNum 4 and totalNum 20
            // display 做题占比：5/20.
            tvNearlyDone.setText("做题占比：" + (mNearlyExam.doNum + 1) + "/" + mNearlyExam.totalNum);
            // Without a configBean the chapter/section title keeps whatever text it had before.
            if (mNearlyExam.configBean != null) {
                tvNearlyTitle.setText(mNearlyExam.configBean.chapterName + ">" + mNearlyExam.configBean.sectionName);
            }
            tvContinueDo.setText("继续做题");
        } else {
            tvNearlyDone.setText("做题占比：0/0");
            tvNearlyTitle.setText("未做题");
            tvContinueDo.setText("开始做题");
        }

        requestOverBuyCourseType();

        // The practice-record block is visible only while UserUtils reports a login.
        llDoRecord.setVisibility(UserUtils.isLogin() ? View.VISIBLE : View.GONE);
    }

    //设置用户选中的专业
    private void setCourseTypeName() {
        SPUtils spUtils = SPUtils.getInstance("SP_NAME_APP");
        String couresetypeName = spUtils.getString("SP_COURSETYPENAME");
        // An empty or missing stored name falls back to the "choose major" prompt.
        if (!TextUtils.isEmpty(couresetypeName)) {
            titleTvLeft.setText(couresetypeName);
        } else {
            titleTvLeft.setText("选择专业");
        }
    }

    @OnClick({R.id.tv_collect, R.id.tv_chapter_section_test, R.id.tv_simulate_exam,
            R.id.tv_real_exam, R.id.tv_random_exam, R.id.ll_guess_exam,
            R.id.ll_oneday_test, R.id.tv_easy_error, R.id.tv_error,
            R.id.title_tv_left, R.id.tv_note, R.id.tv_continue_do})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens course-type selection with mode 1, and no login is required.
            case R.id.title_tv_left:
                SelectCourseTypeActivity.toThis(mContext, 1);
                break;
            // NoteErrorCollectActivity is opened with a mode per entry: 1 for collection, 3 for
            // wrong answers, 4 for notes and 5 for error-prone questions.
            case R.id.tv_collect://收藏夹
                if (UserUtils.isLogin(mContext)) {
                    NoteErrorCollectActivity.toThis(mContext, 1);
                } else {
                    ToastUtils.ToastShort(mContext, "您还未登陆请先登陆");
                }
                break;
            case R.id.tv_chapter_section_test://章节测试
                if (UserUtils.isLogin(mContext)) {
                    startActivity(new Intent(mContext, ChapterAndSectionActivity.class));
                } else {
                    ToastUtils.ToastShort(mContext, "您还未登陆请先登陆");
                }
                break;
            // The four exam entries share ExamActivity and differ only by mode: 1 simulated, 2
            // past papers, 3 random, 4 predicted, matching their labels.
            case R.id.tv_simulate_exam://模拟考试
                if (UserUtils.isLogin(mContext)) {
                    ExamActivity.toThis(mContext, 1);
                } else {
                    ToastUtils.ToastShort(mContext, "您还未登陆请先登陆");
                }
                break;
            case R.id.tv_real_exam://真题考试
                if (UserUtils.isLogin(mContext)) {
                    ExamActivity.toThis(mContext, 2);
                } else {
                    ToastUtils.ToastShort(mContext, "您还未登陆请先登陆");
                }
                break;
            case R.id.tv_random_exam://随机考试
                if (UserUtils.isLogin(mContext)) {
                    ExamActivity.toThis(mContext, 3);
                } else {
                    ToastUtils.ToastShort(mContext, "您还未登陆请先登陆");
                }
                break;
            case R.id.ll_guess_exam://押题考试
                if (UserUtils.isLogin(mContext)) {
                    ExamActivity.toThis(mContext, 4);
                } else {
                    ToastUtils.ToastShort(mContext, "您还未登陆请先登陆");
                }
                break;
            case R.id.ll_oneday_test://每日一练
                if (UserUtils.isLogin(mContext)) {
                    OneDayTestActivity.toThis(mContext);
                } else {
                    ToastUtils.ToastShort(mContext, "您还未登陆请先登陆");
                }
                break;
            case R.id.tv_easy_error://易错试题
                if (UserUtils.isLogin(mContext)) {
                    NoteErrorCollectActivity.toThis(mContext, 5);
                } else {
                    ToastUtils.ToastShort(mContext, "您还未登陆请先登陆");
                }
                break;
            case R.id.tv_error://错题库
                if (UserUtils.isLogin(mContext)) {
                    NoteErrorCollectActivity.toThis(mContext, 3);
                } else {
                    ToastUtils.ToastShort(mContext, "您还未登陆请先登陆");
                }
                break;
            case R.id.tv_note://试题笔记
                if (UserUtils.isLogin(mContext)) {
                    NoteErrorCollectActivity.toThis(mContext, 4);
                } else {
                    ToastUtils.ToastShort(mContext, "您还未登陆请先登陆");
                }
                break;
            case R.id.tv_continue_do://继续做题
                // With no saved session this opens chapter selection directly, skipping the login
                // check the other entries make.
                if (mNearlyExam == null) {
                    startActivity(new Intent(mContext, ChapterAndSectionActivity.class));
                } else {
                    // A saved session with no questions does nothing on tap. The list is posted as
                    // sticky before the activity starts, so DoExamActivity can still receive it
                    // after it registers, and configBean and doNum are passed along with it.
                    if (mNearlyExam.questionDatas != null && mNearlyExam.questionDatas.size() != 0) {
                        EventBus.getDefault().postSticky(mNearlyExam.questionDatas);
                        DoExamActivity.toThis(mContext, 0, 0, mNearlyExam.configBean, mNearlyExam.doNum);
                    }
                }
                break;
            default:
                break;
        }
    }


    /**
     * 根据用户ID请求本人所购买的课程类型
     */
    private void requestOverBuyCourseType() {
        // The request is sent on every resume, whatever the login state.
        int userId = SPUtils.getInstance("SP_NAME_USER").getInt("SP_USERID");
        KalleHttpRequest.request(new RequestGetOverBuyCourseTypeBean(userId), cancelTag, new OnResponseListener() {
            @Override
            public void onSucess(String result) {
                ResponseGetOverBuyCourseTypeBean respondBean = GsonWrapper.instanceOf().parseJson(result, ResponseGetOverBuyCourseTypeBean.class);
                // For a 200 response with data, each entry is appended with a trailing comma, so
                // [3, 7] is stored as "3,7,". A failed, empty or unparsable response writes
                // nothing and leaves any earlier value in place.
                if (respondBean != null && respondBean.statusCode == 200 && respondBean.data.size() > 0) {
                    StringBuffer stringBuffer = new StringBuffer();
                    for (int i = 0; i < respondBean.data.size(); i++) {
                        stringBuffer.append(respondBean.data.get(i)).append(",");
                    }
                    SPUtils.getInstance("SP_NAME_USER").put("SP_USER_OVERBUY_COURSETYPES", stringBuffer.toString());
                }
            }

            @Override
            public void onFailure(Exception e) {
            }
        });
    }
}
