/*
 * Runs a paged question screen: a ViewPager shows one DoExamFragment per ExamBean in mDatas, and
 * the list arrives as a sticky EventBus event. fromWhere picks the mode. At 0 the screen is
 * untimed practice, where type decides whether the bottom button collects questions or removes
 * them from a list. Any other fromWhere value gives a timed exam with a submit button. Server
 * calls change the collect, error and note state; on success a shared group-range walk updates or
 * removes the beans, and every removal goes through dealDel, which renumbers and rebuilds the
 * pager. The countdown, the display mode and the text size are kept in fields, and the mode and
 * size are also saved in SPUtils.
 */
package com.bellanix.agentliveapp.project.exam.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zalnoza.dao.ChapterStatisticsBeanDao;
import cn.zalnoza.entity.ChapterStatisticsBean;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.base.BaseActivity;
import com.bellanix.agentliveapp.http.GsonWrapper;
import com.bellanix.agentliveapp.http.KalleHttpRequest;
import com.bellanix.agentliveapp.http.OnResponseListener;
import com.bellanix.agentliveapp.project.exam.fragment.DoExamFragment;
import com.bellanix.agentliveapp.project.model.eventbus.EventBusExamDelBean;
import com.bellanix.agentliveapp.project.model.eventbus.EventBusExamThemeBean;
import com.bellanix.agentliveapp.project.model.eventbus.EventBusExamTxtSizeBean;
import com.bellanix.agentliveapp.project.model.eventbus.EventBusNoteBean;
import com.bellanix.agentliveapp.project.model.eventbus.EventBusUpdateHandExamBean;
import com.bellanix.agentliveapp.project.model.normal.ExamBean;
import com.bellanix.agentliveapp.project.model.normal.ExamIntentConfigBean;
import com.bellanix.agentliveapp.project.model.normal.NearlyExamEntity;
import com.bellanix.agentliveapp.project.model.normal.OneDayTestResultEntity;
import com.bellanix.agentliveapp.project.model.request.RequestCollectSwitchBean;
import com.bellanix.agentliveapp.project.model.request.RequestDealErrorBean;
import com.bellanix.agentliveapp.project.model.request.RequestDealNoteBean;
import com.bellanix.agentliveapp.project.model.request.RequestExamRecordBean;
import com.bellanix.agentliveapp.project.model.request.RequestOneDayTestSignInBean;
import com.bellanix.agentliveapp.project.model.request.RequestSubmitDoExamProgressBean;
import com.bellanix.agentliveapp.project.model.response.ResponseCodeAndMsgBean;
import com.bellanix.agentliveapp.utils.DevicesUtils;
import com.bellanix.agentliveapp.utils.KeyboardUtils;
import com.bellanix.agentliveapp.utils.L;
import com.bellanix.agentliveapp.utils.SPOutlineUtils;
import com.bellanix.agentliveapp.utils.SPUtils;
import com.bellanix.agentliveapp.utils.ThemeManager;
import com.bellanix.agentliveapp.utils.TimeUtils;
import com.bellanix.agentliveapp.utils.ToastUtils;
import com.bellanix.agentliveapp.utils.statusview.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DoExamActivity extends BaseActivity implements ThemeManager.OnThemeChangeListener {
    /**
     * Tag passed with the collect, error-book and note requests, so onDestroy can cancel those
     * in-flight requests together.
     */
    public static final String cancelTag = DoExamActivity.class.getSimpleName();
    @BindView(R.id.title_iv_left)
    ImageView titleIvLeft;
    @BindView(R.id.title_iv_right)
    ImageView titleIvRight;
    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.ll_collect)
    LinearLayout llCollect;
    @BindView(R.id.ll_key_panel)
    LinearLayout llKeyPanel;
    @BindView(R.id.view_decorate)
    View viewDecorate;

    /**
     * Rebuilt, never updated in place, each time mDatas changes size (initial load, wrong-only
     * review, removals), so the pager picks up the new count and positions.
     */
    DoPaperFragmentAdapter mAdapter;
    /**
     * Questions in pager order. Each bean's currentNum is expected to equal its index, because the
     * group-range arithmetic in the collect, error, note and progress methods relies on that.
     */
    ArrayList<ExamBean> mDatas = new ArrayList<>();
    /**
     * Index of the page on screen. onPageSelected sets it, and dealDel and onActivityResult reset
     * it after the list changes.
     */
    int mCurrentPostion = 0;

    public int fromWhere;
    public int type;//0:普通 1:测试 2:一日测试 3:收藏 4:错题 5:笔记
    /**
     * Created only in doChapterSectionExamModel (fromWhere other than 0), so in practice mode it
     * stays null and every timer branch is skipped.
     */
    CountDownTimer mCountDownTimer;
    /**
     * Display mode: 0 day, 1 night, 2 eyeshield. Loaded from and saved to "DO_PAPER_MODEL".
     */
    int mShowModel = 0;
    /**
     * Text size step 0 to 5, default 1. It maps to seek bar progress at multiples of 20, for
     * example step 3 is progress 60.
     */
    int mTxtSizeModel = 1;
    /**
     * Milliseconds left on the countdown as of the last tick. It survives onPause so onResume can
     * restart from it, and 0 means no tick has happened yet.
     */
    long mLeftTime;
    //for Dialog
    Dialog mKeyPanelDialog;

    /**
     * Exam length in minutes. Every timer and elapsed-time calculation multiplies it by 60 * 1000.
     */
    int mTotalTime = 0;

    /**
     * Set once by doOverResult. It stops onResume from restarting the timer, lets close skip the
     * exit prompt, and makes the key panel show right and wrong styles.
     */
    public boolean mIsDoOver = false;

    @Override
    protected void initView() {
        // Registration comes before doChapterSectionExamModel. EventBus hands an already-posted
        // sticky list to onExamListEvent as part of registering, so mDatas may be filled by the
        // time the timed mode reads its size.
        EventBus.getDefault().register(this);
        StatusBarUtil.setStatusBarBgDrawable(this, R.drawable.shape_title_bg);
        titleIvRight.setImageResource(R.drawable.icon_do_paper_setting);

        fromWhere = getIntent().getIntExtra("INTENT_EXTRA_FROMWHERE", 0);
        type = getIntent().getIntExtra("INTENT_EXTRA_TYPE", 0);

        // In practice mode, the collection, error-book and note lists (types 3, 4, 5) turn the
        // collect button into a remove button. Any other fromWhere value switches to timed exam
        // mode.
        if (fromWhere == 0) {
            if (type == 3 || type == 4 || type == 5) {
                ivCollect.setImageResource(R.drawable.icon_question_del);
                tvCollect.setText("移除");
            }
        } else {
            doChapterSectionExamModel();
        }

        ThemeManager.registerThemeChangeListener(this);

        // Restores the saved display mode and text size. A stored value outside 0 to 2 matches no
        // case and leaves the ThemeManager mode unchanged.
        mShowModel = SPUtils.getInstance("SP_NAME_APP").getInt("DO_PAPER_MODEL", 0);
        mTxtSizeModel = SPUtils.getInstance("SP_NAME_APP").getInt("DO_PAPER_TXT_SIZE", 1);
        switch (mShowModel) {
            case 0:
                ThemeManager.setThemeMode(ThemeManager.ThemeMode.DAY);
                break;
            case 1:
                ThemeManager.setThemeMode(ThemeManager.ThemeMode.NIGHT);
                break;
            case 2:
                ThemeManager.setThemeMode(ThemeManager.ThemeMode.EYESHIELD);
                break;
        }

        initTheme();
    }

    /**
     * Reapplies the current theme's drawables and colors to the status bar, the title bar, the
     * root view and the divider line. ThemeManager.getCurrentThemeRes maps each base resource to
     * its variant for the active mode.
     */
    private void initTheme() {
        StatusBarUtil.setStatusBarBgDrawable(this, ThemeManager.getCurrentThemeRes(mContext, R.drawable.shape_title_bg));
        findViewById(R.id.title_root).setBackgroundResource(ThemeManager.getCurrentThemeRes(mContext, R.drawable.shape_title_bg));
        findViewById(R.id.rootView).setBackgroundColor(getResources().getColor(ThemeManager.getCurrentThemeRes(mContext, R.color.theme_bg)));
        findViewById(R.id.view_decorate).setBackgroundColor(getResources().getColor(ThemeManager.getCurrentThemeRes(mContext, R.color.line_color)));
    }

    /**
     * Restyles this activity's own views, then posts EventBusExamThemeBean so other subscribers,
     * such as the question pages, can restyle themselves.
     */
    @Override
    public void onThemeChanged() {
        initTheme();
        EventBus.getDefault().post(new EventBusExamThemeBean());
    }


    @Override
    protected void initListener() {
        vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mCurrentPostion = position;
                setCollectUIState(mDatas.get(position).examIsColl);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_do_exam;
    }

    /**
     * Restarts the countdown only in timed mode before submission. The timer made in
     * doChapterSectionExamModel is cancelled and replaced by one starting from mLeftTime, so time
     * spent paused is not counted.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (mCountDownTimer != null && !mIsDoOver) {
            mCountDownTimer.cancel();
            // A zero mLeftTime means no tick has been seen, so the full length is used. For
            // example, 30 minutes gives 1,800,000 ms.
            if (mLeftTime == 0) {
                mLeftTime = mTotalTime * 60 * 1000;
            }
            mCountDownTimer = new CountDownTimer(mLeftTime, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Recording each tick lets onPause, doOverResult and showResultDialog work out
                    // the elapsed time.
                    mLeftTime = millisUntilFinished;
                    titleTxt.setText(TimeUtils.getTimeFromMS(millisUntilFinished));
                }

                @Override
                public void onFinish() {
                    titleTxt.setText("00:00");
                    //交卷
                    doOverResult();
                }
            };
            mCountDownTimer.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancelling here stops the clock while the screen is hidden. mLeftTime keeps the last
        // tick for onResume.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    @OnClick({R.id.iv_next_question, R.id.iv_last_question, R.id.title_iv_left, R.id.ll_collect, R.id.title_iv_right, R.id.ll_key_panel})
    public void onViewClicked(View view) {
        // The bottom button's action depends on mode. In practice it toggles collection for type 0
        // or asks to remove for types 3 to 5, and types 1 and 2 do nothing. In timed mode it asks
        // to submit.
        switch (view.getId()) {
            case R.id.iv_next_question:
                goNext();
                break;
            case R.id.iv_last_question:
                goLast();
                break;
            case R.id.ll_collect:
                if (mDatas == null || mDatas.size() == 0) {
                    return;
                }

                //判断是考试还是模拟考试
                if (fromWhere == 0) {
                    if (type == 0) {//收藏/取消收藏
                        dealCollect();
                    } else if (type == 3 || type == 4 || type == 5) {
                        showDelDialog();
                    }
                } else {
                    showSubmitDialog();
                }

                break;
            case R.id.title_iv_left:
                doCloseOperation();
                break;
            case R.id.title_iv_right:
                showOperationDialog();
                break;
            case R.id.ll_key_panel:
                if (mDatas.size() > 0) {
                    // The key panel indexes mDatas.get(mCurrentPostion), so it opens only when at
                    // least one question is loaded.
                    showKeyPanelDialog();
                }
                break;
        }
    }

    /**
     * Confirmation before removing the current question from the list being browsed. Each list
     * type uses its own server call, and each of those calls dealDel on success to drop the item
     * and rebuild the pager.
     */
    private void showDelDialog() {
        new MaterialDialog.Builder(mContext)
                .title("移除")
                .content("确定移除？")
                .positiveText("确认")
                .negativeText("取消")
                .onAny(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        if (which == DialogAction.NEGATIVE) {
                            dialog.dismiss();
                        } else if (which == DialogAction.POSITIVE) {
                            if (3 == type) {//收藏
                                // For the collection list, toggling collection off is the removal,
                                // and dealCollect takes the bean out of mDatas when type is 3.
                                dealCollect();
                            } else if (4 == type) {//错题
                                dealError(mDatas.get(mCurrentPostion));
                            } else if (5 == type) {//笔记
                                // An empty note text is how dealNote is told to delete the note.
                                // It then removes the bean rather than updating it.
                                dealNote("", mDatas.get(mCurrentPostion));
                            }
                        }
                    }
                })
                .show();
    }

    private void showSubmitDialog() {
        if (mDatas == null || mDatas.size() == 0) {
            return;
        } else {
            new MaterialDialog.Builder(mContext)
                    .title("提交试卷")
                    .content("确认提交试卷结果?")
                    .positiveText("确认")
                    .negativeText("取消")
                    .onAny(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            if (which == DialogAction.NEGATIVE) {
                                dialog.dismiss();
                            } else if (which == DialogAction.POSITIVE) {
                                // Cancelling first keeps a later onFinish from running
                                // doOverResult a second time. A submit is only reachable in timed
                                // mode, where the timer exists.
                                mCountDownTimer.cancel();
                                doOverResult();
                            }
                        }
                    })
                    .show();
        }
    }

    /**
     * Ends the attempt. It marks the paper as submitted, notifies other subscribers through
     * EventBusUpdateHandExamBean, and disables the submit button so it cannot run twice. A test
     * (type 1) shows the score dialog. A one-day test (type 2) opens the result screen and reports
     * the sign-in.
     */
    private void doOverResult() {
        mIsDoOver = true;
        EventBus.getDefault().post(new EventBusUpdateHandExamBean());
        tvCollect.setText("已交卷");
        llCollect.setEnabled(false);
        if (type == 1) {
            showResultDialog();
        } else if (type == 2) {
            // Elapsed milliseconds are the total minus what is left. For example, 30 minutes with
            // 12:30 remaining gives 1,800,000 − 750,000 = 1,050,000 ms.
            Long time = (mTotalTime * 60 * 1000 - mLeftTime);
            ArrayList<Boolean> result = new ArrayList<>();
            // The result screen receives one correctness flag per question, in pager order.
            for (int i = 0; i < mDatas.size(); i++) {
                result.add(mDatas.get(i).isDoneRight);
            }
            OneDayTestResultEntity entity = new OneDayTestResultEntity(result, time);
            OneDayTestResultActivity.toThis(mContext, entity);//展示一日测试结果界面

            //上报结果
            submitSignIn();
        }
    }

    //提交一日测试
    private void submitSignIn() {
        // Sends the one-day test sign-in for the stored user and course type. No response listener
        // is attached.
        int userId = SPUtils.getInstance("SP_NAME_USER").getInt("SP_USERID");
        int courseTypeId = SPUtils.getInstance("SP_NAME_APP").getInt("SP_COURSETYPEID");
        KalleHttpRequest.request(new RequestOneDayTestSignInBean(courseTypeId, userId));
    }

    //交卷对话框
    private void showResultDialog() {
        // Skipped if the activity is already closing, for example when the timer finishes after
        // the user has left, because showing a Dialog on a finishing activity fails.
        if (!isDestroyed() && !isFinishing()) {
            String time = TimeUtils.getTimeFromMS((mTotalTime * 60 * 1000 - mLeftTime));
            int score = 0;
            int error = 0;
            int notDo = 0;
            // Each question counts in one bucket: answered and right adds to score, answered and
            // wrong to error, unanswered to notDo. For example, 20 questions with 15 right, 3
            // wrong and 2 skipped show 15, 3 and 2.
            for (int i = 0; i < mDatas.size(); i++) {
                ExamBean examBean = mDatas.get(i);
                if (examBean.isDone) {//做过
                    if (examBean.isDoneRight) {
                        score++;
                    } else {
                        error++;
                    }
                } else {//没做
                    notDo++;
                }
            }

            ExamIntentConfigBean configBean = (ExamIntentConfigBean) getIntent().getSerializableExtra("INTENT_EXTRA_ENTITY");
            L.Li((configBean != null && configBean.isExam) + "================================");
            // Only configurations flagged isExam report to the server. The time field is in whole
            // minutes: the elapsed milliseconds are divided by 60 and then 1000 with integer
            // division, so 1,050,000 ms becomes 17.
            if (configBean != null && configBean.isExam) {
                //提交结果到服务器
                int userId = SPUtils.getInstance("SP_NAME_USER").getInt("SP_USERID");
                KalleHttpRequest.request(new RequestExamRecordBean(
                                userId,
                                score,
                                (int) (mTotalTime * 60 * 1000 - mLeftTime) / 60 / 1000,
                                configBean.chapterId,
                                configBean.sectionId),
                        new OnResponseListener() {
                            @Override
                            public void onSucess(String result) {
                                L.Li("===================" + result);
                            }

                            @Override
                            public void onFailure(Exception e) {
                                L.Li("===================" + e.getMessage());
                            }
                        });
            }


            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_answer_result, null);
            Dialog resultDialog = new Dialog(mContext, R.style.MaterialDialogSheet);
            view.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    resultDialog.dismiss();
                }
            });
            ((TextView) view.findViewById(R.id.score)).setText(String.valueOf(score));
            ((TextView) view.findViewById(R.id.time)).setText(String.valueOf(time));
            ((TextView) view.findViewById(R.id.error_num)).setText(String.valueOf(error));
            ((TextView) view.findViewById(R.id.dont_do_num)).setText(String.valueOf(notDo));
            resultDialog.setContentView(view);
            resultDialog.setCancelable(true);
            resultDialog.setCanceledOnTouchOutside(true);
            // The result dialog is centred and five sevenths of the screen wide. On a 1080 px wide
            // screen that is 771 px, since 1080 * 5 / 7 truncates.
            resultDialog.getWindow().setLayout(DevicesUtils.getScreenWidth(mContext) * 5 / 7, ViewGroup.LayoutParams.WRAP_CONTENT);
            resultDialog.getWindow().setGravity(Gravity.CENTER);
            resultDialog.show();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed here and routed through doCloseOperation, so practice progress
        // is saved or the exit prompt is shown instead of closing straight away.
        boolean result = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            doCloseOperation();
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }

        return result;
    }

    /**
     * In practice mode with type 0, the current position and the full question list, answers
     * included, are saved under "SP_NEARLY_DO" before closing, so the session can be resumed
     * later. In timed mode, closing before submission asks for confirmation.
     */
    private void doCloseOperation() {
        //判断是考试还是模拟考试
        if (fromWhere == 0) {
            if (type == 0 && mDatas != null) {
                //保存数据到本地
                NearlyExamEntity entity = new NearlyExamEntity();
                ExamIntentConfigBean bean = (ExamIntentConfigBean) getIntent().getSerializableExtra("INTENT_EXTRA_ENTITY");
                if (bean != null) {
                    entity.configBean = bean;
                }
                // doNum stores the index of the page on screen. Resuming passes it back through
                // the position form of toThis as INTENT_EXTRA_DONE_POSITION.
                entity.doNum = mCurrentPostion;
                entity.totalNum = mDatas.size();
                entity.questionDatas = mDatas;

                SPOutlineUtils.saveObject(mContext, "SP_NEARLY_DO", entity);
            }
            finish();
        } else if (1 == fromWhere) {
            if (mIsDoOver) {
                finish();
            } else {
                showExitDialaog();
            }
        }
    }

    private void showExitDialaog() {
        new MaterialDialog.Builder(mContext)
                .title("退出")
                .content("您还未做完是否退出测试？")
                .positiveText("确定")
                .negativeText("取消")
                .onAny(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        if (which == DialogAction.NEGATIVE) {
                            dialog.dismiss();
                        } else if (which == DialogAction.POSITIVE) {
                            finish();
                        }
                    }
                })
                .show();
    }

    /**
     * Toggles collection of the current question on the server. Grouped questions (examType 3 or
     * 4) send the shared parentId, so the whole group is collected or uncollected together, and
     * the local flags are flipped only once the server returns status 200.
     */
    private void dealCollect() {
        if (mCurrentPostion < mDatas.size()) {
            int userId = SPUtils.getInstance("SP_NAME_USER").getInt("SP_USERID");
            final ExamBean examBean = mDatas.get(mCurrentPostion);
            KalleHttpRequest.request(new RequestCollectSwitchBean(
                            userId,
                            (examBean.examType == 3 || examBean.examType == 4) ? examBean.parentId : examBean.examId),
                    cancelTag,
                    new OnResponseListener() {
                        @Override
                        public void onStart() {
                            // The button stays disabled from request start until onFinish, so
                            // repeated taps cannot send overlapping toggles that would leave the
                            // local flags out of step.
                            llCollect.setEnabled(false);
                            llCollect.setClickable(false);
                            startMyDialog();
                        }

                        @Override
                        public void onSucess(String result) {
                            ResponseCodeAndMsgBean bean = GsonWrapper.instanceOf().parseJson(result, ResponseCodeAndMsgBean.class);
                            if (bean != null) {
                                if (bean.statusCode == 200) {
                                    if (examBean.examType == 3 || examBean.examType == 4) {//分组/子试题
                                        // Finds the group's span in mDatas. currentSubNum is the
                                        // 1-based place inside the group and currentNum is the
                                        // pager index. For example, currentNum 10, currentSubNum 3
                                        // and totalSubNum 4 give startPos 8 and endPos 12,
                                        // covering indices 8 to 11. If currentSubNum is outside 1
                                        // to totalSubNum, the whole list is scanned.
                                        int startPos = 0;
                                        int endPos = mDatas.size();
                                        for (int i = 0; i < examBean.totalSubNum; i++) {
                                            if (i + 1 == examBean.currentSubNum) {
                                                startPos = examBean.currentNum - i;
                                                endPos = startPos + examBean.totalSubNum;
                                                break;
                                            }
                                        }
                                        ArrayList<ExamBean> tempDatas = new ArrayList<>();
                                        // The loop walks a snapshot, so removing beans from mDatas
                                        // does not shift the indices still to be visited.
                                        tempDatas.addAll(mDatas);
                                        for (int i = startPos; i < endPos; i++) {
                                            if (i < tempDatas.size()) {
                                                ExamBean groupExamBean = tempDatas.get(i);
                                                if (groupExamBean.parentId == examBean.parentId) {
                                                    groupExamBean.examIsColl = !groupExamBean.examIsColl;
                                                }

                                                // In the collection list (type 3), each bean visited
                                                // in the range is also removed from mDatas, and
                                                // dealDel then renumbers and rebuilds.
                                                if (type == 3)//收藏
                                                {
                                                    mDatas.remove(groupExamBean);
                                                }
                                            }
                                        }
                                    } else {
                                        examBean.examIsColl = !examBean.examIsColl;

                                        if (type == 3)//收藏
                                        {
                                            mDatas.remove(examBean);
                                        }
                                    }
                                    if (type == 3)//收藏
                                    {
                                        dealDel();
                                    } else {
                                        // Outside the collection list the question stays, and only
                                        // the button reflects the new flag. setCollectUIState acts
                                        // only for type 0.
                                        setCollectUIState(examBean.examIsColl);
                                    }
                                }
                                ToastUtils.ToastShort(mContext, bean.message);
                            } else {
                                ToastUtils.ToastShort(mContext, "未知错误，请稍后重试");
                            }
                        }

                        @Override
                        public void onFailure(Exception e) {
                            ToastUtils.ToastShort(mContext, e.getMessage());
                        }

                        @Override
                        public void onFinish() {
                            llCollect.setEnabled(true);
                            llCollect.setClickable(true);
                            stopMyDialog();
                        }
                    });
        }
    }

    /**
     * Only practice type 0 shows collect state. In the list types the button is a remove button,
     * and in timed mode it is a submit button.
     */
    private void setCollectUIState(boolean isColl) {
        if (type == 0) {
            if (isColl) {
                tvCollect.setText("已收藏");
                ivCollect.setImageResource(R.drawable.icon_do_paper_collect_focus);
            } else {
                tvCollect.setText("收藏");
                ivCollect.setImageResource(R.drawable.icon_do_paper_collect_normal);
            }
        }
    }

    /**
     * Steps back using the tracked position and shows a toast on the first page instead of moving.
     */
    public void goLast() {
        if (vpContent != null && mAdapter != null) {
            if (mCurrentPostion - 1 >= 0) {
                vpContent.setCurrentItem(mCurrentPostion - 1);
            } else {
                ToastUtils.ToastShort(mContext, "当前已经是第一题");
            }
        }

    }

    /**
     * Uses the pager's own current item. The last valid index is getCount() - 1, so with 20 pages
     * the move stops at 19.
     */
    public void goNext() {
        if (vpContent != null && mAdapter != null) {
            if (vpContent.getCurrentItem() + 1 <= mAdapter.getCount() - 1) {
                vpContent.setCurrentItem(vpContent.getCurrentItem() + 1);
            } else {
                ToastUtils.ToastShort(mContext, "当前已经是最后一题");
            }
        }
    }

    /**
     * Receives the question list as a sticky event on the main thread. The beans are appended to
     * mDatas and a new adapter is set. A null or empty list, or views not yet bound, shows a toast
     * and closes the screen.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onExamListEvent(final ArrayList<ExamBean> dataList) {
        if (dataList != null && dataList.size() > 0 && vpContent != null) {
            mDatas.addAll(dataList);
            vpContent.setAdapter(mAdapter = new DoPaperFragmentAdapter(getSupportFragmentManager()));

            if (fromWhere == 0) {
                // Resumes practice at the stored position, defaulting to 0. The collect button is
                // set from the first bean, and onPageSelected refreshes it when the jump lands on
                // another page.
                int doneNum = getIntent().getIntExtra("INTENT_EXTRA_DONE_POSITION", 0);
                vpContent.setCurrentItem(doneNum);
                setCollectUIState(mDatas.get(0).examIsColl);
            }
        } else {
            ToastUtils.ToastShort(mContext, "未知错误，请稍后重试");
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles the return from a screen that replies with code 1001 to request 1001. The
        // boolean extra chooses between reviewing only wrong answers and starting again from the
        // first page.
        if (requestCode == 1001 && resultCode == 1001 && data != null) {
            boolean isSeeError = data.getBooleanExtra("INTENT_EXTRA_BOOLEAN", false);
            mCurrentPostion = 0;
            if (isSeeError) {
                List<ExamBean> tempDatas = new ArrayList<>();
                tempDatas.addAll(mDatas);
                // Walks a snapshot and removes from mDatas each bean whose isDoneRight is true.
                // The remaining beans are then renumbered so currentNum matches their new index,
                // which the group-range logic depends on.
                for (int i = 0; i < tempDatas.size(); i++) {
                    ExamBean examBean = tempDatas.get(i);
                    if (examBean.isDoneRight) {
                        mDatas.remove(examBean);
                    }
                }
                for (int i = 0; i < mDatas.size(); i++) {
                    mDatas.get(i).currentNum = i;
                }
                vpContent.setAdapter(mAdapter = new DoPaperFragmentAdapter(getSupportFragmentManager()));
            } else {
                vpContent.setCurrentItem(0);
            }
        }
    }

    /**
     * Sets up timed exam mode. The bottom button becomes submit, and the countdown starts from the
     * configured score field used as minutes. When that field is absent or 0, it falls back to one
     * minute per loaded question, for example 50 questions give 50 minutes.
     */
    private void doChapterSectionExamModel() {
        tvCollect.setText("交卷");
        ivCollect.setImageResource(R.drawable.icon_questionbank_submit_exam);
        ExamIntentConfigBean configBean = (ExamIntentConfigBean) getIntent().getSerializableExtra("INTENT_EXTRA_ENTITY");
        if (configBean != null && configBean.score != 0) {
            mTotalTime = configBean.score;
        } else {
            mTotalTime = mDatas.size();
        }
        // This timer is cancelled and rebuilt in onResume, which normally follows straight after
        // creation, so this first instance mainly acts as the non-null flag that turns on the
        // timer logic.
        mCountDownTimer = new CountDownTimer(mTotalTime * 60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mLeftTime = millisUntilFinished;
                titleTxt.setText(TimeUtils.getTimeFromMS(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                titleTxt.setText("00:00");
                //交卷
                doOverResult();
            }
        };
        mCountDownTimer.start();
    }

    /**
     * Bottom sheet of per-question actions: report an error, write a note, add to the error book.
     * In the error-book list (type 4) the add option is hidden because the question is already
     * there.
     */
    public void showOperationContentDialog(final ExamBean examBean) {
        final Dialog operationDialog = new Dialog(mContext, R.style.MaterialDialogSheet);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_do_paper_content_operation, null);
        if (type == 4) {
            view.findViewById(R.id.tv_add_error).setVisibility(View.GONE);
        }
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                operationDialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_correct_error).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                operationDialog.dismiss();
                int examId;
                // Grouped questions are identified to the server by parentId, so error reports,
                // notes and error-book entries attach to the whole group. The same rule appears in
                // dealError and dealNote.
                if (examBean.examType == 3 || examBean.examType == 4) {
                    examId = examBean.parentId;
                } else {
                    examId = examBean.examId;
                }
                SubmitExamErrorActivity.toThis(mContext, examId);
            }
        });

        view.findViewById(R.id.tv_add_note).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                operationDialog.dismiss();
                showAddNoteDialog(examBean);
            }
        });

        view.findViewById(R.id.tv_add_error).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                operationDialog.dismiss();
                // examIsCorr marks a question already in the error book. Sending the request again
                // would flip that state, so the request is blocked and a toast is shown instead.
                if (!examBean.examIsCorr) {
                    dealError(examBean);
                } else {
                    ToastUtils.ToastShort(mContext, "该题目已在您的错题列表中");
                }
            }
        });
        operationDialog.setContentView(view);
        operationDialog.setCancelable(true);
        operationDialog.setCanceledOnTouchOutside(true);
        // The sheet fills the width and 35 percent of the screen height. On a 1920 px tall screen
        // that is 1920 * 35 / 100 = 672 px.
        operationDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, DevicesUtils.getScreenHight(mContext) * 35 / 100);
        operationDialog.getWindow().setGravity(Gravity.BOTTOM);
        operationDialog.show();
    }

    /**
     * Toggles the question's error-book entry on the server. After status 200, practice mode (type
     * 0) flips examIsCorr on the question or its whole group, the error-book list (type 4) removes
     * them and calls dealDel, and other types change nothing locally.
     */
    private void dealError(final ExamBean examBean) {
        int userId = SPUtils.getInstance("SP_NAME_USER").getInt("SP_USERID");
        int examId;
        if (examBean.examType == 3 || examBean.examType == 4) {
            examId = examBean.parentId;
        } else {
            examId = examBean.examId;
        }

        KalleHttpRequest.request(new RequestDealErrorBean(userId, examId), cancelTag, new OnResponseListener() {
            @Override
            public void onStart() {
                startMyDialog();
            }

            @Override
            public void onSucess(String result) {
                ResponseCodeAndMsgBean bean = GsonWrapper.instanceOf().parseJson(result, ResponseCodeAndMsgBean.class);
                if (bean != null) {
                    if (bean.statusCode == 200) {
                        if (examBean.examType == 3 || examBean.examType == 4) {//分组/子试题
                            // Uses the same group-span calculation as dealCollect, and walks a
                            // copy of the list so removals from mDatas cannot skip entries.
                            int startPos = 0;
                            int endPos = mDatas.size();
                            for (int i = 0; i < examBean.totalSubNum; i++) {
                                if (i + 1 == examBean.currentSubNum) {
                                    startPos = examBean.currentNum - i;
                                    endPos = startPos + examBean.totalSubNum;
                                    break;
                                }
                            }
                            ArrayList<ExamBean> tempDatas = new ArrayList<>();
                            tempDatas.addAll(mDatas);
                            for (int i = startPos; i < endPos; i++) {
                                if (i < tempDatas.size()) {
                                    ExamBean groupExamBean = tempDatas.get(i);
                                    if (groupExamBean.parentId == examBean.parentId) {
                                        if (type == 0) {
                                            groupExamBean.examIsCorr = !groupExamBean.examIsCorr;
                                        } else if (type == 4) {
                                            mDatas.remove(groupExamBean);
                                        }
                                    }
                                }
                            }
                        } else {
                            if (type == 0) {
                                examBean.examIsCorr = !examBean.examIsCorr;
                            } else if (type == 4) {
                                mDatas.remove(examBean);
                            }
                        }
                        if (type == 4) {
                            dealDel();
                        }
                    }
                    ToastUtils.ToastShort(mContext, bean.message);
                } else {
                    ToastUtils.ToastShort(mContext, "未知错误，请稍后重试");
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
     * Called after any removal. An empty list posts EventBusExamDelBean so other subscribers can
     * refresh, then the screen closes. Otherwise currentNum is renumbered to match each index, the
     * adapter is rebuilt, and a page is picked near the old one.
     */
    private void dealDel() {
        if (mDatas.size() == 0) {
            EventBus.getDefault().post(new EventBusExamDelBean());
            finish();
        } else {
            for (int i = 0; i < mDatas.size(); i++) {
                ExamBean examBean = mDatas.get(i);
                examBean.currentNum = i;//重置当前试题position
            }
            vpContent.setAdapter(mAdapter = new DoPaperFragmentAdapter(getSupportFragmentManager()));

            // Position rule, traced: with 5 items left, an old position of 5 becomes 4. Position 0
            // stays 0. Position 2 becomes 3. The second check clamps the result, so position 4
            // with 5 items first becomes 5 and then 4.
            if (mCurrentPostion >= mDatas.size()) {
                mCurrentPostion = mDatas.size() - 1;
            } else {
                if (mCurrentPostion == 0) {
                    mCurrentPostion = 0;
                } else {
                    mCurrentPostion += 1;
                }
            }
            if (mCurrentPostion >= mDatas.size()) {
                mCurrentPostion = mDatas.size() - 1;
            }
            vpContent.setCurrentItem(mCurrentPostion);
        }
    }

    /**
     * Makes one page per bean. getItem also writes the current list size into totalNum before the
     * fragment is built, so after a removal each new page is created with the new size.
     */
    class DoPaperFragmentAdapter extends FragmentStatePagerAdapter {

        public DoPaperFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            ExamBean examBean = mDatas.get(position);
            examBean.totalNum = mDatas.size();
            return DoExamFragment.getInstance(examBean);
        }

        @Override
        public int getCount() {
            return mDatas.size();
        }
    }

    /**
     * 试题处理完后判断部分二级小题是否全部做完，如果全部做完，则上报结果
     *
     * @param examBean
     */
    public void dealGroupExamDoExamProgress(ExamBean examBean) {
        int startPos = 0;
        int endPos = mDatas.size();
        for (int i = 0; i < examBean.totalSubNum; i++) {
            if (i + 1 == examBean.currentSubNum) {
                startPos = examBean.currentNum - i;
                endPos = startPos + examBean.totalSubNum;
                break;
            }
        }
        ArrayList<ExamBean> tempDatas = new ArrayList<>();
        tempDatas.addAll(mDatas);
        boolean isRight = true;
        for (int i = startPos; i < endPos; i++) {
            if (i < tempDatas.size()) {
                ExamBean groupExamBean = tempDatas.get(i);
                if (groupExamBean.parentId == examBean.parentId) {
                    if (!groupExamBean.isDone) {
                        return;
                    } else {
                        if (!groupExamBean.isDoneRight) {
                            isRight = false;
                        }
                    }
                } else {
                    return;
                }
            } else {
                return;
            }
        }
        submitDoExamProgress(examBean.parentId, isRight ? 1 : 0);
    }

    /**
     * 做题上报
     *
     * @param bigExamId
     * @param status
     */
    public void submitDoExamProgress(int bigExamId, int status) {
        if (type != 0) {
            return;
        }
        int userId = SPUtils.getInstance("SP_NAME_USER").getInt("SP_USERID");
        KalleHttpRequest.request(new RequestSubmitDoExamProgressBean(
                        bigExamId,
                        status,
                        userId),
                new OnResponseListener() {
                    @Override
                    public void onSucess(String result) {
                        L.Li("上报做题：" + result);
                    }

                    @Override
                    public void onFailure(Exception e) {
                        L.Li(e.getMessage());
                    }
                });
    }

    /**
     * Records the current question's examId as answered for its section. The IDs are kept as a
     * comma-terminated string under the section ID plus "DONE", for example "12,34,". It needs
     * practice type 0, a valid current position and a config extra.
     */
    public void saveDoneRecord() {
        if (type != 0 ||
                mDatas == null ||
                mDatas.size() == 0 ||
                mCurrentPostion >= mDatas.size() ||
                getIntent().getSerializableExtra("INTENT_EXTRA_ENTITY") == null) {
            return;
        }
        ExamIntentConfigBean configBean = (ExamIntentConfigBean) getIntent().getSerializableExtra("INTENT_EXTRA_ENTITY");
        String done = SPUtils.getInstance("SP_NAME_USER").getString(configBean.sectionId + "DONE");
        // The ID is appended only when the stored string does not already contain its digits, so
        // the same question is not added twice.
        if (!done.contains(String.valueOf(mDatas.get(mCurrentPostion).examId))) {
            StringBuffer sb = new StringBuffer(done);
            sb.append(mDatas.get(mCurrentPostion).examId).append(",");
            SPUtils.getInstance("SP_NAME_USER").put(configBean.sectionId + "DONE", sb.toString());
        }
    }

    /**
     * 写笔记对话框
     */
    public void showAddNoteDialog(final ExamBean examBean) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_add_note, null);
        final MaterialDialog dialog = new MaterialDialog.Builder(mContext)
                .customView(view, false)
                .show();
        final EditText et_content = (EditText) view.findViewById(R.id.et_content);
        if (!TextUtils.isEmpty(examBean.examNote)) {
            et_content.setText(examBean.examNote);
        }
        view.findViewById(R.id.btn_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        view.findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String noteContent = et_content.getText().toString().trim();
                if (TextUtils.isEmpty(noteContent)) {
                    ToastUtils.ToastShort(mContext, "您的笔记为空，请填写您的笔记。");
                } else {
                    dialog.dismiss();
                    dealNote(noteContent, examBean);
                }

            }
        });

        // The keyboard opens only after the dialog is shown, so it has a focused field to attach
        // to. It is hidden again on any dismissal.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                et_content.requestFocus();
                KeyboardUtils.showKeyboard(mContext);
            }
        });

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                KeyboardUtils.hideKeyboard(mContext);
            }
        });
    }

    /**
     * Saves or deletes a note on the server, using parentId for grouped questions. After status
     * 200, non-empty text is copied onto the question or group and EventBusNoteBean is posted.
     * Empty text removes those beans from mDatas and calls dealDel, which is how the notes list
     * (type 5) drops items.
     */
    private void dealNote(final String noteContent, final ExamBean examBean) {
        int userId = SPUtils.getInstance("SP_NAME_USER").getInt("SP_USERID");

        int examId;
        if (examBean.examType == 3 || examBean.examType == 4) {
            examId = examBean.parentId;
        } else {
            examId = examBean.examId;
        }

        KalleHttpRequest.request(new RequestDealNoteBean(userId, examId, noteContent), cancelTag, new OnResponseListener() {
            @Override
            public void onStart() {
                startMyDialog();
            }

            @Override
            public void onSucess(String result) {
                ResponseCodeAndMsgBean bean = GsonWrapper.instanceOf().parseJson(result, ResponseCodeAndMsgBean.class);
                if (bean != null) {
                    if (200 == bean.statusCode) {
                        if (examBean.examType == 3 || examBean.examType == 4) {//分组/子试题
                            int startPos = 0;
                            int endPos = mDatas.size();
                            for (int i = 0; i < examBean.totalSubNum; i++) {
                                if (i + 1 == examBean.currentSubNum) {
                                    startPos = examBean.currentNum - i;
                                    endPos = startPos + examBean.totalSubNum;
                                    break;
                                }
                            }
                            ArrayList<ExamBean> tempDatas = new ArrayList<>();
                            tempDatas.addAll(mDatas);
                            for (int i = startPos; i < endPos; i++) {
                                if (i < tempDatas.size()) {
                                    ExamBean groupExamBean = tempDatas.get(i);
                                    if (groupExamBean.parentId == examBean.parentId) {
                                        // Deciding per bean on the note text means one request
                                        // either updates every member of the group or removes
                                        // every member, never a mix.
                                        if (TextUtils.isEmpty(noteContent)) {
                                            mDatas.remove(groupExamBean);
                                        } else {
                                            groupExamBean.examNote = noteContent;
                                        }
                                    }
                                }
                            }
                        } else {
                            if (TextUtils.isEmpty(noteContent)) {
                                mDatas.remove(examBean);
                            } else {
                                examBean.examNote = noteContent;
                            }
                        }

                        if (TextUtils.isEmpty(noteContent)) {
                            dealDel();
                        } else {
                            EventBus.getDefault().post(new EventBusNoteBean(noteContent));
                        }
                    }
                    ToastUtils.ToastShort(mContext, bean.message);
                } else {
                    ToastUtils.ToastShort(mContext, "未知错误，请稍后重试");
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
     * Settings sheet with the auto-next switch (practice only), the three display modes and the
     * text size slider. Each choice is saved to SPUtils straight away.
     */
    private void showOperationDialog() {
        final Dialog operationDialog = new Dialog(mContext, R.style.MaterialDialogSheet);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_do_paper_operation, null);
        view.setBackgroundColor(getResources().getColor(ThemeManager.getCurrentThemeRes(mContext, R.color.theme_bg)));
        view.findViewById(R.id.view_operation_top_line).setBackgroundColor(getResources().getColor(ThemeManager.getCurrentThemeRes(mContext, R.color.line_color)));
        // The auto-next preference is written to "SP_IS_AUTO_NEXT" and only shown in practice. In
        // timed mode the row is made INVISIBLE, so it keeps its space in the layout.
        if (fromWhere == 0) {
            final boolean isAutoNext = SPUtils.getInstance("SP_NAME_APP").getBoolean("SP_IS_AUTO_NEXT", false);
            view.findViewById(R.id.ll_auto_next).setVisibility(View.VISIBLE);
            final Switch switchAutoNext = (Switch) view.findViewById(R.id.switch_auto_next);
            switchAutoNext.setChecked(isAutoNext);
            switchAutoNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SPUtils.getInstance("SP_NAME_APP").put("SP_IS_AUTO_NEXT", switchAutoNext.isChecked());
                }
            });
        } else if (1 == fromWhere) {
            view.findViewById(R.id.ll_auto_next).setVisibility(View.INVISIBLE);
        }

        LinearLayout ll_eyeshield_model = (LinearLayout) view.findViewById(R.id.ll_eyeshield_model);
        LinearLayout ll_night_model = (LinearLayout) view.findViewById(R.id.ll_night_model);
        LinearLayout ll_day_model = (LinearLayout) view.findViewById(R.id.ll_day_model);

        final ImageView iv_eyeshield = (ImageView) view.findViewById(R.id.iv_eyeshield);
        final ImageView iv_night = (ImageView) view.findViewById(R.id.iv_night);
        final ImageView iv_day = (ImageView) view.findViewById(R.id.iv_day);


        // Order matters: index 0 day, 1 night, 2 eyeshield, matching the mShowModel values that
        // setModelUI switches on.
        final ArrayList<ImageView> views = new ArrayList<>();
        views.add(iv_day);
        views.add(iv_night);
        views.add(iv_eyeshield);

        setModelUI(mShowModel, views);

        ll_day_model.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing the mode already in use only shows a toast. Otherwise the theme, the
                // icons, the stored value and mShowModel are updated together. The sheet closes in
                // both cases.
                if (mShowModel != 0) {
                    ThemeManager.setThemeMode(ThemeManager.ThemeMode.DAY);
                    setModelUI(0, views);
                    SPUtils.getInstance("SP_NAME_APP").put("DO_PAPER_MODEL", 0);
                    mShowModel = 0;
                } else {
                    ToastUtils.ToastShort(mContext, "当前已是日间模式，请勿重复切换");
                }
                operationDialog.dismiss();
            }
        });
        ll_night_model.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mShowModel != 1) {
                    ThemeManager.setThemeMode(ThemeManager.ThemeMode.NIGHT);
                    setModelUI(1, views);
                    SPUtils.getInstance("SP_NAME_APP").put("DO_PAPER_MODEL", 1);
                    mShowModel = 1;
                } else {
                    ToastUtils.ToastShort(mContext, "当前已是夜间模式，请勿重复切换");
                }
                operationDialog.dismiss();
            }
        });
        ll_eyeshield_model.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mShowModel != 2) {
                    ThemeManager.setThemeMode(ThemeManager.ThemeMode.EYESHIELD);
                    setModelUI(2, views);
                    SPUtils.getInstance("SP_NAME_APP").put("DO_PAPER_MODEL", 2);
                    mShowModel = 2;
                } else {
                    ToastUtils.ToastShort(mContext, "当前已是护眼模式，请勿重复切换");
                }
                operationDialog.dismiss();
            }
        });

        SeekBar seekBar = (SeekBar) view.findViewById(R.id.seekBar);
        seekBar.setMax(100);
        // Shows the saved text size step on the 0 to 100 bar, 20 points per step.
        switch (mTxtSizeModel) {
            case 0:
                seekBar.setProgress(0);
                break;
            case 1:
                seekBar.setProgress(20);
                break;
            case 2:
                seekBar.setProgress(40);
                break;
            case 3:
                seekBar.setProgress(60);
                break;
            case 4:
                seekBar.setProgress(80);
                break;
            case 5:
                seekBar.setProgress(100);
                break;

        }

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Log.i("DoExamLog", "onProgressChanged: " + progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                Log.i("DoExamLog", "onStartTrackingTouch: ");
            }

            // Snaps the released thumb to the nearest multiple of 20 and derives the step. For
            // example, progress 25 snaps to 20 (step 1) and 31 snaps to 40 (step 2). The step is
            // saved and posted as EventBusExamTxtSizeBean.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();
                Log.i("DoExamLog", progress + "=========onStopTrackingTouch");
                if (progress >= 0 && progress <= 10) {
                    seekBar.setProgress(0);
                    mTxtSizeModel = 0;
                } else if (10 < progress && progress <= 30) {
                    seekBar.setProgress(20);
                    mTxtSizeModel = 1;
                } else if (30 < progress && progress <= 50) {
                    seekBar.setProgress(40);
                    mTxtSizeModel = 2;
                } else if (50 < progress && progress <= 70) {
                    seekBar.setProgress(60);
                    mTxtSizeModel = 3;
                } else if (70 < progress && progress <= 90) {
                    seekBar.setProgress(80);
                    mTxtSizeModel = 4;
                } else if (90 < progress && progress <= 100) {
                    seekBar.setProgress(100);
                    mTxtSizeModel = 5;
                }

                SPUtils.getInstance("SP_NAME_APP").put("DO_PAPER_TXT_SIZE", mTxtSizeModel);

                EventBus.getDefault().post(new EventBusExamTxtSizeBean(mTxtSizeModel));
            }
        });

        operationDialog.setContentView(view);
        operationDialog.setCancelable(true);
        operationDialog.setCanceledOnTouchOutside(true);
        // The sheet fills the width and two fifths of the screen height, for example 768 px on a
        // 1920 px screen.
        operationDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, DevicesUtils.getScreenHight(mContext) * 2 / 5);
        operationDialog.getWindow().setGravity(Gravity.BOTTOM);
        operationDialog.show();
    }

    /**
     * Marks the icon for the given mode as selected and the other two as normal. The list must be
     * in day, night, eyeshield order, and a model outside 0 to 2 changes nothing.
     */
    public void setModelUI(int model, ArrayList<ImageView> views) {
        switch (model) {
            case 0:
                views.get(0).setImageResource(R.drawable.icon_do_paper_day_focus);
                views.get(1).setImageResource(R.drawable.icon_do_paper_night_normal);
                views.get(2).setImageResource(R.drawable.icon_do_paper_eyeshield_normal);
                break;
            case 1:
                views.get(0).setImageResource(R.drawable.icon_do_paper_day_normal);
                views.get(1).setImageResource(R.drawable.icon_do_paper_night_focus);
                views.get(2).setImageResource(R.drawable.icon_do_paper_eyeshield_normal);
                break;
            case 2:
                views.get(0).setImageResource(R.drawable.icon_do_paper_day_normal);
                views.get(1).setImageResource(R.drawable.icon_do_paper_night_normal);
                views.get(2).setImageResource(R.drawable.icon_do_paper_eyeshield_focus);
                break;
        }
    }


    @Override
    protected void onStop() {
        // Unregistering in onStop, rather than onDestroy, means EventBus events are not delivered
        // while the screen is stopped. initView, the only place that registers, is not called
        // again on restart.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the requests sent with cancelTag (collect, error book, note), so their callbacks
        // cannot reach views after destruction. It also detaches the theme listener and stops the
        // timer.
        KalleHttpRequest.cancle(cancelTag);
        ThemeManager.unregisterThemeChangeListener(this);

        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    /**
     * Starts the screen. fromWhere chooses practice or timed mode and type chooses the list
     * behaviour. The config bean is optional and is needed by close-save, exam records, done
     * records and chapter statistics.
     */
    public static void toThis(Context context, int fromWhere, int type, ExamIntentConfigBean bean) {
        Intent intent = new Intent(context, DoExamActivity.class);
        intent.putExtra("INTENT_EXTRA_FROMWHERE", fromWhere);
        intent.putExtra("INTENT_EXTRA_TYPE", type);
        if (bean != null) {
            intent.putExtra("INTENT_EXTRA_ENTITY", bean);
        }
        context.startActivity(intent);
    }

    /**
     * Same as the other toThis, but also passes the page index that onExamListEvent opens on in
     * practice mode, used for example to resume from a saved doNum.
     */
    public static void toThis(Context context, int fromWhere, int type, ExamIntentConfigBean bean, int position) {
        Intent intent = new Intent(context, DoExamActivity.class);
        intent.putExtra("INTENT_EXTRA_FROMWHERE", fromWhere);
        intent.putExtra("INTENT_EXTRA_TYPE", type);
        intent.putExtra("INTENT_EXTRA_DONE_POSITION", position);
        if (bean != null) {
            intent.putExtra("INTENT_EXTRA_ENTITY", bean);
        }
        context.startActivity(intent);
    }

    /**
     * Keeps one greenDAO row per chapter recording which questions were last answered right or
     * wrong. The IDs are stored as "$"-terminated strings, and each answer moves its examId from
     * one string to the other. Nothing is stored without a config extra.
     */
    public void saveChapterStatistics(boolean isDoneRight, int examId) {
        ExamIntentConfigBean configBean = (ExamIntentConfigBean) getIntent().getSerializableExtra("INTENT_EXTRA_ENTITY");
        if (configBean != null) {
            List<ChapterStatisticsBean> dbList = app.getDaoSession().getChapterStatisticsBeanDao().queryBuilder().where(ChapterStatisticsBeanDao.Properties.ChapterId.eq(configBean.chapterId)).list();
            ChapterStatisticsBean chapterStatisticsBean;
            // When the chapter has no row yet, a new one is built with the chapter ID and the
            // stored course type. Otherwise the first matching row is reused.
            if (dbList == null || dbList.size() == 0) {
                chapterStatisticsBean = new ChapterStatisticsBean();
                chapterStatisticsBean.setChapterId(configBean.chapterId);
                int courseTypeId = SPUtils.getInstance("SP_NAME_APP").getInt("SP_COURSETYPEID");
                chapterStatisticsBean.setCourseId(courseTypeId);
            } else {
                chapterStatisticsBean = dbList.get(0);
            }

            //判断正确还是错误然后存入
            if (isDoneRight) {
                //从错误中去除
                StringBuffer errorSb = new StringBuffer();
                if (!TextUtils.isEmpty(chapterStatisticsBean.getErrorIds())) {
                    // The "$" is escaped because split takes a regular expression. For example,
                    // errorIds "5$12$" with examId 12 rebuilds as "5$", since the trailing empty
                    // piece is dropped by split.
                    String[] errorIds = chapterStatisticsBean.getErrorIds().split("\\$");
                    for (int i = 0; i < errorIds.length; i++) {
                        if (!errorIds[i].equals(String.valueOf(examId))) {
                            errorSb.append(errorIds[i]).append("$");
                        }
                    }
                }
                chapterStatisticsBean.setErrorIds(errorSb.toString());

                //存到正确里
                if (!TextUtils.isEmpty(chapterStatisticsBean.getRightIds())) {
                    // Appends examId with a trailing "$" only if the string does not already
                    // contain those digits. An empty string starts fresh with "examId$".
                    if (!chapterStatisticsBean.getRightIds().contains(String.valueOf(examId))) {
                        chapterStatisticsBean.setRightIds(chapterStatisticsBean.getRightIds() + examId + "$");
                    }
                } else {
                    chapterStatisticsBean.setRightIds(String.valueOf(examId) + "$");
                }
            } else {
                //从正确中去除
                StringBuffer rightSb = new StringBuffer();
                if (!TextUtils.isEmpty(chapterStatisticsBean.getRightIds())) {
                    String[] rightIds = chapterStatisticsBean.getRightIds().split("\\$");
                    for (int i = 0; i < rightIds.length; i++) {
                        if (!rightIds[i].equals(String.valueOf(examId))) {
                            rightSb.append(rightIds[i]).append("$");
                        }
                    }
                }
                chapterStatisticsBean.setRightIds(rightSb.toString());

                //存到错误里
                if (!TextUtils.isEmpty(chapterStatisticsBean.getErrorIds())) {
                    if (!chapterStatisticsBean.getErrorIds().contains(String.valueOf(examId))) {
                        chapterStatisticsBean.setErrorIds(chapterStatisticsBean.getErrorIds() + examId + "$");
                    }
                } else {
                    chapterStatisticsBean.setErrorIds(String.valueOf(examId) + "$");
                }
            }

            // greenDAO's save inserts a new row or updates an existing one, so first-time and
            // repeat answers share one path.
            app.getDaoSession().getChapterStatisticsBeanDao().save(chapterStatisticsBean);
        }
    }

    /**
     * Jumps from a key-panel cell. Only the upper bound is checked, because the cell indices are
     * offsets starting at 0.
     */
    private void goVpPosition(int position) {
        if (vpContent != null && mAdapter != null) {
            if (position < mDatas.size()) {
                vpContent.setCurrentItem(position);
            }
        }
    }

    /**
     * Answer-card sheet listing every question number grouped by type. The dialog is kept in a
     * field so the cell click listeners can dismiss it after jumping.
     */
    private void showKeyPanelDialog() {
        mKeyPanelDialog = new Dialog(mContext, R.style.MaterialDialogSheet);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_do_paper_key_panel, null);
        view.setBackgroundColor(getResources().getColor(ThemeManager.getCurrentThemeRes(mContext, R.color.theme_bg)));
        ((TextView) view.findViewById(R.id.tv_dialog_current_position)).setText(String.valueOf(mCurrentPostion + 1));
        ((TextView) view.findViewById(R.id.tv_dialog_total)).setText("/" + mDatas.size());
        // These locals shadow the activity's collect views and style the sheet's own header. They
        // show collect state in practice mode and submit in timed mode.
        ImageView ivCollect = view.findViewById(R.id.iv_dialog_collect);
        TextView tvCollect = view.findViewById(R.id.tv_dialog_collect);
        if (fromWhere == 0) {
            if (mDatas.get(mCurrentPostion).examIsColl) {
                ivCollect.setImageResource(R.drawable.icon_do_paper_collect_focus);
                tvCollect.setText("已收藏");
                tvCollect.setTextColor(Color.parseColor("#ff632a"));
            } else {
                ivCollect.setImageResource(R.drawable.icon_do_paper_collect_normal);
                tvCollect.setText("收藏");
                tvCollect.setTextColor(Color.parseColor("#3a4c55"));
            }
        } else if (1 == fromWhere) {
            ivCollect.setImageResource(R.drawable.icon_questionbank_submit_exam);
            tvCollect.setText("交卷");
            tvCollect.setTextColor(Color.parseColor("#3a4c55"));
        }

        ArrayList<ExamBean> singleOptionDatas = new ArrayList<>();
        ArrayList<ExamBean> mulOptionDatas = new ArrayList<>();
        ArrayList<ExamBean> sameOptionDatas = new ArrayList<>();
        ArrayList<ExamBean> sameTitleDatas = new ArrayList<>();
        for (ExamBean bean : mDatas) {
            // Inside this loop, type means the bean's examType, which shadows the activity's type
            // field. Values 1 to 4 pick single choice, multiple choice, shared options and shared
            // stem. Beans of any other examType get no cell.
            int type = bean.examType;
            if (type == 1) {
                singleOptionDatas.add(bean);
            } else if (type == 2) {
                mulOptionDatas.add(bean);
            } else if (type == 3) {
                sameOptionDatas.add(bean);
            } else if (type == 4) {
                sameTitleDatas.add(bean);
            }
        }

        RecyclerView rvDialogContent = view.findViewById(R.id.rv_dialog_content);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(mContext);
        rvDialogContent.setLayoutManager(layoutManager);
        DelegateAdapter adapter = new DelegateAdapter(layoutManager);

        // Sections are added in the order single, multiple, shared stem, shared options, and each
        // starts at the total size of the earlier sections. For example, 10 single and 5 multiple
        // put the first multiple-choice cell at label 11 and pager index 10. This matches mDatas
        // only when the list is already ordered that way.
        if (singleOptionDatas.size() > 0) {
            adapter.addAdapter(new KeyPanelTitleAdapter("单选题"));
            adapter.addAdapter(new KeyPanelOptionAdapter(0, singleOptionDatas));
        }
        if (mulOptionDatas.size() > 0) {
            adapter.addAdapter(new KeyPanelTitleAdapter("多选题"));
            adapter.addAdapter(new KeyPanelOptionAdapter(singleOptionDatas.size(), mulOptionDatas));
        }
        if (sameTitleDatas.size() > 0) {
            adapter.addAdapter(new KeyPanelTitleAdapter("共用题干"));
            adapter.addAdapter(new KeyPanelOptionAdapter(singleOptionDatas.size() + mulOptionDatas.size(), sameTitleDatas));
        }
        if (sameOptionDatas.size() > 0) {
            adapter.addAdapter(new KeyPanelTitleAdapter("共用选项"));
            adapter.addAdapter(new KeyPanelOptionAdapter(singleOptionDatas.size() + mulOptionDatas.size() + sameTitleDatas.size(), sameOptionDatas));
        }
        rvDialogContent.setAdapter(adapter);
        view.findViewById(R.id.ll_top).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mKeyPanelDialog.dismiss();
            }
        });
        mKeyPanelDialog.setContentView(view);
        mKeyPanelDialog.setCancelable(true);
        mKeyPanelDialog.setCanceledOnTouchOutside(true);
        // The sheet fills the width and four fifths of the screen height, for example 1536 px on a
        // 1920 px screen.
        mKeyPanelDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, DevicesUtils.getScreenHight(mContext) * 4 / 5);
        mKeyPanelDialog.getWindow().setGravity(Gravity.BOTTOM);
        mKeyPanelDialog.show();
    }

    //答题卡题型标题
    class KeyPanelTitleAdapter extends DelegateAdapter.Adapter<KeyPanelTitleAdapter.KeyPanelTitleViewHolder> {
        String iTitle;

        public KeyPanelTitleAdapter(String title) {
            iTitle = title;
        }

        @Override
        public LayoutHelper onCreateLayoutHelper() {
            return new SingleLayoutHelper();
        }

        @Override
        public KeyPanelTitleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new KeyPanelTitleViewHolder(LayoutInflater.from(mContext).inflate(R.layout.questionbank_keypanel_title, parent, false));
        }

        @Override
        public void onBindViewHolder(KeyPanelTitleViewHolder holder, int position) {
            holder.tvKeypanelTitle.setText("题型：" + iTitle);
        }

        @Override
        public int getItemCount() {
            return 1;
        }

        class KeyPanelTitleViewHolder extends RecyclerView.ViewHolder {
            TextView tvKeypanelTitle;

            public KeyPanelTitleViewHolder(View itemView) {
                super(itemView);
                tvKeypanelTitle = itemView.findViewById(R.id.tv_keypanel_title);
                // The header background is set when the view holder is created, so it uses the
                // theme active when the sheet opened.
                tvKeypanelTitle.setBackgroundColor(getResources().getColor(ThemeManager.getCurrentThemeRes(mContext, R.color.ui_bg)));
            }
        }
    }

    //答题卡题号列表
    class KeyPanelOptionAdapter extends DelegateAdapter.Adapter<KeyPanelOptionAdapter.KeyPanelOptionViewHolder> {
        ArrayList<ExamBean> iDatas;
        int iStartPostiont;

        public KeyPanelOptionAdapter(int start, ArrayList<ExamBean> datas) {
            iStartPostiont = start;
            iDatas = datas;
        }

        @Override
        public LayoutHelper onCreateLayoutHelper() {
            // Six cells per row. With auto-expand off, a short last row keeps the normal cell
            // width instead of stretching to fill the row.
            GridLayoutHelper helper = new GridLayoutHelper(6);
            helper.setAutoExpand(false);
            return helper;
        }

        @Override
        public KeyPanelOptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new KeyPanelOptionViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_questionbank_keypanel_option, parent, false));
        }

        @Override
        public void onBindViewHolder(KeyPanelOptionViewHolder holder, final int position) {
            // The label is 1-based and the pager index is 0-based. For example, offset 10 and
            // position 2 show "13" and jump to index 12.
            holder.tvOption.setText(String.valueOf(iStartPostiont + 1 + position));
            ExamBean bean = iDatas.get(position);
            if (bean.isDone) {
                // Practice mode shows right or wrong as soon as a question is answered.
                if (fromWhere == 0) {
                    if (bean.isDoneRight) {
                        holder.tvOption.setBackgroundResource(R.drawable.shape_exam_key_panel_option_bg_right);
                        holder.tvOption.setTextColor(Color.parseColor("#47e097"));
                    } else {
                        holder.tvOption.setBackgroundResource(R.drawable.shape_exam_key_panel_option_bg_error);
                        holder.tvOption.setTextColor(Color.parseColor("#ff7272"));
                    }
                }

                // In timed mode, answered questions all get the right style until submission, so
                // correctness stays hidden. After doOverResult sets mIsDoOver, the real right or
                // wrong style is shown.
                if (1 == fromWhere) {
                    if (mIsDoOver) {
                        if (bean.isDoneRight) {
                            holder.tvOption.setBackgroundResource(R.drawable.shape_exam_key_panel_option_bg_right);
                            holder.tvOption.setTextColor(Color.parseColor("#47e097"));
                        } else {
                            holder.tvOption.setBackgroundResource(R.drawable.shape_exam_key_panel_option_bg_error);
                            holder.tvOption.setTextColor(Color.parseColor("#ff7272"));
                        }
                    } else {
                        holder.tvOption.setBackgroundResource(R.drawable.shape_exam_key_panel_option_bg_right);
                        holder.tvOption.setTextColor(Color.parseColor("#47e097"));
                    }
                }
            } else {
                holder.tvOption.setBackgroundResource(R.drawable.shape_exam_key_panel_option_bg);
                holder.tvOption.setTextColor(Color.parseColor("#3a4c55"));
                // The current-question highlight is applied only to unanswered cells. An answered
                // current question keeps its right or wrong style.
                if (mCurrentPostion == iStartPostiont + position) {
                    holder.tvOption.setBackgroundResource(R.drawable.shape_exam_key_panel_option_bg_current);
                    holder.tvOption.setTextColor(Color.WHITE);
                }
            }

            holder.tvOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener captures this binding's position and offset, so the click jumps
                    // to the question the cell was bound to.
                    goVpPosition(position + iStartPostiont);
                    mKeyPanelDialog.dismiss();
                }
            });
        }

        @Override
        public int getItemCount() {
            return iDatas.size();
        }


        class KeyPanelOptionViewHolder extends RecyclerView.ViewHolder {
            TextView tvOption;

            public KeyPanelOptionViewHolder(View itemView) {
                super(itemView);
                tvOption = itemView.findViewById(R.id.tv_dialog_option);
            }
        }
    }
}
