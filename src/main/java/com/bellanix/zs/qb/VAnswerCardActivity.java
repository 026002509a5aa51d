/*
 * Runs one question-bank session: it loads the questions through the presenter, can restore
 * answers saved from an earlier attempt, and shows each question as a page whose fragment depends
 * on the question type. Control starts in initView. If isdo is 9, it first asks for earlier
 * progress through getNext, and onNextSuccess or onNextFailed then leads to loadExam. Otherwise it
 * calls otherBank. onExamSuccess merges any restored answers into the question list and calls
 * initExam. initExam builds the pager, starts the countdown for timed "试卷" sessions and loads the
 * first question's audio. The fields examModel, Currentdata, mediaPlayer and the
 * isPrepared/isComplete flags are shared across the page listener, the click handlers, the
 * presenter callbacks and the audio helpers. Handing in, either from the button or from the card
 * dialog, opens the evaluation screen with the elapsed time and the answered list.
 */
package com.bellanix.zs.qb;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.bellanix.zs.R;
import com.bellanix.zs.base.XActivity;
import com.bellanix.zs.model.UserFinishModel;
import com.bellanix.zs.model.bean.UserLikeBean;
import com.bellanix.zs.qb.model.VExamModel;
import com.bellanix.zs.qb.type.ACardFragment;
import com.bellanix.zs.qb.type.BCardFragment;
import com.bellanix.zs.qb.type.CCardFragment;
import com.bellanix.zs.qb.type.DCardFragment;
import com.bellanix.zs.ui.fragment.EmptyFragment;
import com.bellanix.zs.utils.Navigation;
import com.bellanix.zs.utils.SpUtils;
import com.bellanix.zs.utils.StringUtils;
import com.bellanix.zs.widget.downtime.view.CountdownListenerHs;
import com.bellanix.zs.widget.downtime.view.CountdownTextViewHs;
import com.bellanix.zs.widget.iosdialog.AlertDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The presenter reports its results back through the IVAnswerCardView callbacks (the
 * onXxxSuccess/onXxxFailed methods below). createPresenter builds the instance that is then used
 * as mvpPresenter.
 */
public class VAnswerCardActivity extends XActivity<VAnswerCardpresenter> implements IVAnswerCardView {
    private static final String TAG = "VAnswerCardActivity";
    @BindView(R.id.vp_ac)
    ViewPager viewPager;
    @BindView(R.id.tv_question_total)
    TextView askTotal;
    @BindView(R.id.tv_question_current)
    TextView current;
    @BindView(R.id.tv_question_type)
    TextView type;
    @BindView(R.id.progressbar)
    ProgressBar progressBar;
    @BindView(R.id.iv_card_collect)
    ImageView collect;
    @BindView(R.id.cdtime)
    CountdownTextViewHs countdownTextView;
    @BindView(R.id.tvCountDown)
    TextView tvCountDown;
    @BindView(R.id.ll_msc)
    LinearLayout llMsc;
    @BindView(R.id.iv_msc_state)
    ImageView ivMscState;
    @BindView(R.id.tv_msc_start)
    TextView tvMscStart;
    @BindView(R.id.progressBar2)
    ProgressBar progressBar2;
    @BindView(R.id.tv_msc_end)
    TextView tvMscEnd;
    @BindView(R.id.tv_answer_handin)
    FrameLayout handin;
    /**
     * initView overwrites this with the TYPE extra. A countdown runs only when this equals "试卷"
     * and times is non-zero, and the same check guards every countdown stop.
     */
    private String examType = "章节";
    /**
     * Duration in minutes. initExam turns it into milliseconds, so 30 becomes 30 * 60 * 1000 =
     * 1,800,000.
     */
    private int times = 0;
    private String id;
    private String categoryId;
    /**
     * Page index to open when resuming. onExamSuccess sets it to the position of the question that
     * matches the last restored record.
     */
    private int finishCount = 0;
    /**
     * Holds the request parameters for getNext. It is cleared before each fill so no stale keys
     * are sent.
     */
    private Map<String, String> map = new HashMap<>();
    private int isdo = 0;
    /**
     * Elapsed exam time in milliseconds, updated on every countdown tick and passed to the
     * evaluation screen.
     */
    private long userTime;
    /**
     * isComplete is set once playback finishes, so the next tap takes the start branch. isPrepared
     * stays false from reset until onPrepared, and taps in that window are ignored.
     */
    private boolean isComplete = false;
    private boolean isPrepared = false;
    /**
     * Message 1 is a one-second poll that refreshes the elapsed-time label and progressBar2 in
     * whole seconds, then schedules itself again. It stops when the message is removed or the
     * player is null. Example: a position of 65,400 ms sets the progress to 65.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1 && mediaPlayer != null) {
                Log.e(TAG, "handleMessage: " + mediaPlayer.getCurrentPosition() / 1000);
                tvMscStart.setText(StringUtils.formatDate1(mediaPlayer.getCurrentPosition()));
                progressBar2.setProgress(mediaPlayer.getCurrentPosition() / 1000);
                mHandler.sendEmptyMessageDelayed(1, 1000);
            }
        }
    };


    /**
     * The extra keys written here must match the ones initView reads back.
     */
    public static Intent createIntent(Context context, String categoryId, String bankId, int times, String examType, int isdo) {
        Intent intent = new Intent(context, VAnswerCardActivity.class);
        intent.putExtra("ID", bankId);
        intent.putExtra("CATEGORYID", categoryId);
        intent.putExtra("TIMES", times);
        intent.putExtra("TYPE", examType);
        intent.putExtra("ISDO", isdo);
        return intent;
    }

    /**
     * Restored answer records, reversed by showDialog. This is non-null only after the user
     * accepts resuming, and that also makes the adapter pass "1" as the finish flag. onExamSuccess
     * removes each record once it is matched.
     */
    private List<UserFinishModel.DataBean> Currentdata;
    /**
     * Stays null until onExamSuccess, so the click handlers return early before the data arrives.
     */
    private ArrayList<VExamModel.DataBean> examModel;
    /**
     * Created lazily in msc and on a tap after release. mscStop releases it and sets it back to
     * null.
     */
    private MediaPlayer mediaPlayer;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_answer_card;
    }


    @Override
    protected void initView() {
        tvCountDown.setText("答题");
        tvCountDown.setVisibility(View.VISIBLE);
        id = getIntent().getStringExtra("ID");
        examType = getIntent().getStringExtra("TYPE");
        categoryId = getIntent().getStringExtra("CATEGORYID");
        times = getIntent().getIntExtra("TIMES", 0);
        isdo = getIntent().getIntExtra("ISDO", 0);
        // The 9 path asks for earlier progress first. Its result arrives in onNextSuccess or
        // onNextFailed, and both end in loadExam.
        if (isdo == 9) {
            map.clear();
            map.put("userId", SpUtils.getString(this, "user_id", ""));
            map.put("categorySubId", id);
            mvpPresenter.getNext(map);
        } else {
            mvpPresenter.otherBank(SpUtils.getString(this, "user_id", ""), id, isdo);
        }

        // The page index is stored in collectPos so that onCollectSuccess toggles the same
        // question even if the user swipes before the reply arrives.
        collect.setOnClickListener(v -> {
            collectPos = viewPager.getCurrentItem();
            if (examModel != null && examModel.size() > 0) {
                if (collectPos < examModel.size()) {
                    VExamModel.DataBean bean = examModel.get(collectPos);
                    UserLikeBean likeBean = new UserLikeBean();
                    likeBean.setUserId(SpUtils.getString(this, "user_id", ""));
                    likeBean.setBankId(bean.getId());
                    likeBean.setCategoryId(bean.getCategoryId());
                    likeBean.setCategorySubId(bean.getSubId());
                    mvpPresenter.collectQb(likeBean);
                }
            }
        });
    }

    /**
     * Cleared on destroy and on manual hand-in so that the countdown's onStopTick does not also
     * open the hand-in dialog.
     */
    private boolean isNormal = true;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isNormal = false;
        // initExam starts the countdown only under this same condition, so the stop is guarded the
        // same way.
        if (times != 0 && examType.equals("试卷")) {
            countdownTextView.stop();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        findViewById(R.id.iv_ac_back).setOnClickListener(v -> finish());
    }

    @Override
    protected VAnswerCardpresenter createPresenter() {
        return new VAnswerCardpresenter(this);
    }

    /**
     * The previous button needs no examModel check, because getCurrentItem is 0 on an empty pager
     * and the code only shows the first-question toast.
     */
    @OnClick({R.id.tv_answer_card_card, R.id.tv_answer_card_next, R.id.tv_answer_handin, R.id.tv_answer_card_pre})
    void acClick(View v) {
        switch (v.getId()) {
            case R.id.tv_answer_card_next:
                if (examModel == null) {
                    break;
                }
                // Example: with 10 questions on index 9, 9 + 1 >= 10, so a toast is shown instead
                // of moving.
                if (viewPager.getCurrentItem() + 1 >= examModel.size()) {
                    ToastUtils.show("已经是最后一题了");
                } else {
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, false);
                }
                break;
            case R.id.tv_answer_card_pre:
                if (viewPager.getCurrentItem() - 1 < 0) {
                    ToastUtils.show("当前是第一题");
                } else {
                    viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, false);
                }
                break;
            case R.id.tv_answer_card_card:
                if (examModel == null) {
                    break;
                }
                // The dialog receives the whole list and the isEva flag. optionClick jumps to the
                // chosen index, and handinClick behaves like the hand-in button, additionally
                // stopping the countdown.
                Bundle bundle = new Bundle();
                bundle.putSerializable("DATA", examModel);
                bundle.putBoolean("EVA", isEva);
                VAnswerCardDialogFragment dialogFragment = (VAnswerCardDialogFragment) VAnswerCardDialogFragment.newInstance(VAnswerCardDialogFragment.class, bundle);
                dialogFragment.setiDialogOption(new VAnswerCardDialogFragment.IDialogOption() {
                    @Override
                    public void optionClick(int i) {
                        viewPager.setCurrentItem(i, false);
                    }

                    @Override
                    public void handinClick() {
                        isNormal = false;
                        handTag(false);


                        if (times != 0 && examType.equals("试卷")) {
                            countdownTextView.stop();
                        }
                    }
                });
                dialogFragment.show(getSupportFragmentManager(), "OPTION");
                break;
            case R.id.tv_answer_handin:
                if (examModel == null) {
                    break;
                }
                // In evaluation mode, set by onActivityResult, hand-in goes straight to the
                // evaluation screen with no confirmation.
                if (isEva) {
                    Navigation.getInstance().startVAnswerEvalutionActivity(this, categoryId, id, examType, times, userTime, examModel, isdo, 0);
                } else {
                    isNormal = false;
                    handTag(false);
                }
                break;
        }
    }

    /**
     * Shows a confirmation dialog that cannot be cancelled. isTime is true only when the countdown
     * runs out, and then declining shows a time-up toast. Confirming stops the timer and opens the
     * evaluation screen with userTime and examModel, including the selections the user made.
     */
    private void handTag(boolean isTime) {
        new AlertDialog(this).init().setMsg("\n是否提交试卷\n").setPositiveButton("提交", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (times != 0 && examType.equals("试卷")) {
                    countdownTextView.stop();
                }
                Navigation.getInstance().startVAnswerEvalutionActivity(VAnswerCardActivity.this, categoryId, id, examType, times, userTime, examModel, isdo, 0);
            }
        }).setNegativeButton("暂不", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isTime) {
                    ToastUtils.show("时间已到,请交卷");
                }
            }
        }).setCancelable(false).show();
    }

    @Override
    public void onExamSuccess(ArrayList<VExamModel.DataBean> models) {
        // Restored records are merged only after the user chose to resume. Otherwise the list is
        // used as received.
        if (Currentdata != null && Currentdata.size() > 0) {
            // Because showDialog reversed the records, the last element is the first record as the
            // server returned it. The index of its question becomes the resume page. Example: if
            // its bankId matches the question at position 4, finishCount is 4.
            for (int i = 0; i < models.size(); i++) {
                if (models.get(i).getId().equals(Currentdata.get(Currentdata.size() - 1).getBankId())) {
                    finishCount = i;
                    break;
                }
            }
            for (VExamModel.DataBean dataBean : models) {
                // Stops scanning questions once every record has been consumed.
                if (Currentdata.size() == 0) {
                    break;
                }
                for (UserFinishModel.DataBean dataBean2 : Currentdata) {
                    if (Currentdata.size() == 0) {
                        break;
                    }
                    // For single and multiple choice, the first record whose bankId matches the
                    // question supplies selectId. Removing that record and breaking right away
                    // means the for-each loop never advances over the changed list, which would
                    // otherwise throw ConcurrentModificationException.
                    if (dataBean.getTypes().equals("单选题") || dataBean.getTypes().equals("多选题")) {
                        if (dataBean.getId().equals(dataBean2.getBankId())) {
                            dataBean.setSelectId(dataBean2.getMyAnswer());
                            Currentdata.remove(dataBean2);
                            break;
                        }
                    } else {
                        // For the other types, any record whose bankUnitId matches a unit sets
                        // that unit's answer. The record is removed only when its bankId also
                        // matches this question.
                        ArrayList<VExamModel.DataBean.UnitListBean> unitList = dataBean.getUnitList();
                        for (int i = 0; i < unitList.size(); i++) {
                            VExamModel.DataBean.UnitListBean bean = unitList.get(i);
                            if (bean.getId().equals(dataBean2.getBankUnitId())) {
                                bean.setSelectId(dataBean2.getMyAnswer());
                            }
                        }
                        if (dataBean.getId().equals(dataBean2.getBankId())) {
                            Currentdata.remove(dataBean2);
                            break;
                        }
                    }
                }
            }
        }

        // The collect icon is set from question 0 here, because the page listener is not yet
        // attached for the first page.
        examModel = models;
        if (examModel.size() > 0 && examModel.get(0).getIslike() == 1) {
            collect.setImageResource(R.mipmap.ic_collect_yes);
        } else {
            collect.setImageResource(R.mipmap.ic_collect_no);
        }
        initExam();
    }

    /**
     * Progress and the current label are 1-based, so the first of 20 questions shows "1" and
     * progress 1 of 20.
     */
    private void initExam() {
        askTotal.setText(" / " + examModel.size());
        progressBar.setMax(examModel.size());
        progressBar.setProgress(1);
        current.setText("1");
        if (times != 0 && examType.equals("试卷")) {
            int tt = times * 60 * 1000;
            // The deadline is now plus tt.
            countdownTextView.setCountdownDeadineTime(System.currentTimeMillis() + tt).setCountdownListener(new CountdownListenerHs() {
                @Override
                public void onStartTick() {
                }

                @Override
                public void onTick(CountdownTextViewHs view, long time, long total) {
                    // userTime is tt minus the total that the widget reports. Example: tt
                    // 1,800,000 and total 1,500,000 give a userTime of 300,000.
                    userTime = tt - total;
                    mstopTime = StringUtils.generateTime(userTime);
                }

                @Override
                public void onStopTick() {
                    // Prompts only when isNormal is still true, meaning the activity has not been
                    // destroyed and the user has not already handed in.
                    if (isNormal) {
                        handTag(true);
                    }
                }
            }).start();

        }


        // The adapter reads examModel and Currentdata directly, so both must be set before this
        // point.
        viewPager.setAdapter(new AnswerCardAdapter(getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(new MyOnPageChangeListener());

        // setCurrentItem to a non-zero finishCount fires onPageSelected after the listener is
        // attached, which refreshes the labels, icon and audio for that page.
        viewPager.setCurrentItem(Currentdata != null ? finishCount : 0);
        type.setText("题型： " + ((examModel != null && examModel.size() > 0) ? examModel.get(0).getTypes() : ""));

        if (examModel != null && examModel.size() > 0) {
            // The first question's audio is loaded here, because onPageSelected does not fire for
            // page 0.
            msc(examModel.get(0).getTitleVideoUrl());
        }
    }

    private int collectPos = 0;

    @Override
    public void onCollectSuccess() {
        // The toggle is applied locally instead of reloading. The bounds check skips the update if
        // collectPos no longer fits the list.
        if (examModel.size() > collectPos) {
            examModel.get(collectPos).setIslike(examModel.get(collectPos).getIslike() == 1 ? 0 : 1);
            if (examModel.get(collectPos).getIslike() == 1) {
                collect.setImageResource(R.mipmap.ic_collect_yes);
                ToastUtils.show("收藏成功");
            } else {
                collect.setImageResource(R.mipmap.ic_collect_no);
                ToastUtils.show("取消收藏成功");
            }
        }
    }

    @Override
    public void onCollectFailed(String msg) {
        ToastUtils.show(msg);
    }


    @Override
    public void onExamFailed() {

    }

    @Override
    public void onNextSuccess(List<UserFinishModel.DataBean> lists) {
        // Only a non-empty list offers resuming. An empty or null list goes straight to loading
        // the exam.
        if (lists != null && lists.size() > 0) {
            showDialog(lists);
        } else {
            loadExam();
        }
    }

    @Override
    public void onNextFailed() {
        loadExam();
    }

    public boolean isEva() {
        return isEva;
    }

    private boolean isEva = false;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A STATE of -1 reloads the exam. Any other value is used as a question index and switches
        // to review: the timer is hidden and stopped, hand-in is hidden, and isEva changes how
        // hand-in and the card dialog behave.
        if (resultCode == 101 && requestCode == 101) {
            int state = data.getIntExtra("STATE", 0);
            if (state == -1) {
                loadExam();
            } else {
                countdownTextView.setVisibility(View.GONE);
                countdownTextView.stop();
                viewPager.setCurrentItem(state, false);
                handin.setVisibility(View.GONE);
                isEva = true;
            }
        }
    }

    @Override
    protected void onPause() {
        // Releasing the player here stops audio when the screen leaves. Returning to it needs a
        // tap or a page change to create a new player.
        super.onPause();
        mscStop();
    }

    private void showDialog(List<UserFinishModel.DataBean> lists) {
        // The list is reversed before it is stored because onExamSuccess treats its last element
        // as the resume point. Both buttons load the exam, but only confirming sets Currentdata.
        new AlertDialog(this).init().setMsg("\n是否按照上次顺序继续做题?\n").setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Collections.reverse(lists);
                Currentdata = lists;
                loadExam();
            }
        }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadExam();
            }
        }).setCancelable(false).show();
    }


    private void loadExam() {
        mvpPresenter.getExamData(id, SpUtils.getString(this, "user_id", ""));
    }

    private class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            Log.e(TAG, "onPageSelected: " + position);
            // Positions are 0-based, so adding 1 matches the "1 / N" display that initExam set up.
            progressBar.setProgress(position + 1);
            current.setText((position + 1) + "");
            VExamModel.DataBean dataBean = examModel.get(position);
            type.setText("题型： " + dataBean.getTypes());
            // Each page change resets the player to the new question's audio, or hides the bar and
            // releases the player if that question has none.
            msc(dataBean.getTitleVideoUrl());
            if (dataBean.getIslike() == 1) {
                collect.setImageResource(R.mipmap.ic_collect_yes);
            } else {
                collect.setImageResource(R.mipmap.ic_collect_no);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }


    /**
     * A FragmentStatePagerAdapter keeps state for pages that scroll off-screen and builds new
     * fragments on demand. The fragment class is chosen by the exact type string, and any other
     * type gets an empty placeholder page.
     */
    public class AnswerCardAdapter extends FragmentStatePagerAdapter {
        public AnswerCardAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            VExamModel.DataBean dataBean = examModel.get(position);
            String types = dataBean.getTypes();
            // "1" marks pages built while resuming an earlier attempt, and "" marks a fresh start.
            String finish = Currentdata == null ? "" : "1";
            if (types.equals("单选题")) {
                return ACardFragment.newInstance(dataBean, examType, dataBean.getCategoryId(), dataBean.getSubId(), "0", finish, true);
            } else if (types.equals("多选题")) {
                return BCardFragment.newInstance(dataBean, examType, dataBean.getCategoryId(), dataBean.getSubId(), "0", finish, true);

            } else if (types.equals("共用选项")) {
                return CCardFragment.newInstance(dataBean, examType, dataBean.getCategoryId(), dataBean.getSubId(), "0", finish, true);

            } else if (types.equals("共用题干")) {
                return DCardFragment.newInstance(dataBean, examType, dataBean.getCategoryId(), dataBean.getSubId(), "0", finish, true);

            }
            return EmptyFragment.newInstance("试题为空");
        }

        @Override
        public int getCount() {
            return examModel != null ? examModel.size() : 0;
        }
    }

    ////////////////////////////音频
    public void msc(String url) {
        // An empty URL hides the bar and releases the player. Otherwise the player is reused,
        // re-prepared for this URL, and the play button listener is rebound to capture the new
        // URL.
        if (TextUtils.isEmpty(url)) {
            llMsc.setVisibility(View.GONE);
            mscStop();
        } else {
            llMsc.setVisibility(View.VISIBLE);
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            }
            initMediaPlayer(url);
            ivMscState.setOnClickListener(v -> {
                // When the player has been released, for example after onPause, a tap only
                // recreates and prepares it. The user then taps again to play once onPrepared has
                // run.
                if (mediaPlayer == null) {
                    mediaPlayer = new MediaPlayer();
                    initMediaPlayer(url);
                    return;
                }
                if (!isPrepared) {
                    return;
                }
                // A finished player is no longer playing, but isComplete also routes a completed
                // clip to start(), which plays it again from the beginning. The first progress
                // tick runs 500 ms later.
                if (mediaPlayer.isPlaying() && !isComplete) {
                    ivMscState.setImageResource(R.mipmap.playmsc);
                    mHandler.removeMessages(1);
                    mediaPlayer.pause();
                } else {
                    ivMscState.setImageResource(R.mipmap.pausemsc);
                    mHandler.sendEmptyMessageDelayed(1, 500);
                    mediaPlayer.start();
                    isComplete = false;
                }
            });
        }
    }

    private void initMediaPlayer(String url) {
        try {
            // Pending ticks are dropped and isPrepared is cleared before reset, so an old clip
            // cannot update the labels and no tap reaches an unprepared player. reset puts the
            // player in the idle state that setDataSource requires.
            mHandler.removeMessages(1);
            isPrepared = false;
            mediaPlayer.reset();
            mediaPlayer.setDataSource(this, Uri.parse(url));
            mediaPlayer.setLooping(false);//不循环播放
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    isPrepared = true;
                    Log.e("VAnswerCardActivity", "onPrepared: mediaPlayer.getDuration()---" + mediaPlayer.getDuration());
                    // The bar is measured in seconds to match the handler's units. Example: a
                    // duration of 185,000 ms gives a max of 185.
                    progressBar2.setMax(mediaPlayer.getDuration() / 1000);
                    tvMscEnd.setText(StringUtils.formatDate1(mediaPlayer.getDuration()));
                    tvMscStart.setText("00:00");
                }
            });
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    mHandler.removeMessages(1);
                    ivMscState.setImageResource(R.mipmap.ori);
                    // Returning false tells MediaPlayer the error was not handled, so it also
                    // calls the completion listener.
                    return false;
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mHandler.removeMessages(1);
                    ivMscState.setImageResource(R.mipmap.resetmsc);
                    // Marks the end of playback so the next tap restarts instead of pausing.
                    isComplete = true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void mscStop() {
        // Passing null removes every pending message, not only message 1. The player is set to
        // null so that msc and the play button know to create a new one.
        mHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private String mstopTime = "";
}
