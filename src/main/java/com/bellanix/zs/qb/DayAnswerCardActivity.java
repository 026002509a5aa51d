/*
 * Runs a question-answering session. initView picks a data request from the TYPE extra ("1" or
 * "2"), and onExamSuccess, the view callback that delivers the question list, stores it in
 * examModel, builds the ViewPager through AnswerCardAdapter and starts a Timer that adds to
 * useTime each second. Paging, the collect button, the answer-card dialog and the hand-in button
 * all read examModel and the pager's current item. The page listener refreshes the header and
 * loads each question's audio into one shared MediaPlayer driven by mHandler. Handing in passes
 * examModel and useTime to Navigation.startVAnswerEvalutionActivity, and onActivityResult with
 * code 101 either restarts the same questions or switches the pager into a review mode flagged by
 * isEva.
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
import com.bellanix.zs.widget.downtime.view.CountdownTextViewHs;
import com.bellanix.zs.widget.iosdialog.AlertDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class DayAnswerCardActivity extends XActivity<VAnswerCardpresenter> implements IVAnswerCardView {

    private static final String TAG = "VAnswerCardActivity";
    @BindView(R.id.tv_question_current)
    TextView current;
    @BindView(R.id.tv_question_total)
    TextView askTotal;
    @BindView(R.id.tv_question_type)
    TextView type;
    @BindView(R.id.iv_card_collect)
    ImageView collect;
    @BindView(R.id.vp_ac)
    ViewPager viewPager;
    //交卷
    @BindView(R.id.tv_answer_handin)
    FrameLayout handin;
    //计时
    @BindView(R.id.cdtime)
    CountdownTextViewHs countdownTextView;
    @BindView(R.id.progressbar)
    ProgressBar progressBar;
    // 视频
    @BindView(R.id.iv_msc_state)
    ImageView ivMscState;
    @BindView(R.id.ll_msc)
    LinearLayout llMsc;
    @BindView(R.id.progressBar2)
    ProgressBar progressBar2;
    @BindView(R.id.tv_msc_start)
    TextView tvMscStart;
    @BindView(R.id.tv_msc_end)
    TextView tvMscEnd;
    @BindView(R.id.tvCountDown)
    TextView tvCountDown;

    //  试卷 或 练习
    private String examType = "章节";
    /**
     * Passed through to the evaluation call and used as a guard: countdownTextView.stop() runs
     * only when it is non-zero.
     */
    private int times = 0;
    private String typeValue;
    private String userId;

    /**
     * Question list shared by the adapter, the page listener, the collect button and submit. It is
     * null until onExamSuccess, which is why the click handlers check it for null first.
     */
    private ArrayList<VExamModel.DataBean> examModel;
    private Timer mCountTimer;
    /**
     * Time limit in milliseconds for the TYPE "2" countdown: 60 * 60 * 1000 * 2 = 7,200,000 ms,
     * which is two hours.
     */
    private long totalTime = 60 * 60 * 1000 * 2;
    /**
     * Elapsed milliseconds, raised by 1000 on each Timer tick on the Timer's own thread and handed
     * to submit. Nothing in this class resets it, so a redo keeps counting from the previous
     * total.
     */
    private long useTime = 0;

    /**
     * The title becomes typeValue, which initView, submit and the adapter compare with "1" and "2"
     * through equals, so it must not be null.
     */
    public static Intent createIntent(Context context, String title) {
        Intent intent = new Intent(context, DayAnswerCardActivity.class);
        intent.putExtra("TYPE", title);
        return intent;
    }


    @Override
    protected void initView() {
        typeValue = getIntent().getStringExtra("TYPE");
        userId = SpUtils.getString(this, "user_id", "");

        // Only "1" and "2" trigger a request; any other value leaves examModel null and the pager
        // empty.
        if (typeValue.equals("1")) {
            //每日练习
            mvpPresenter.getDayExamData(userId, SpUtils.getString(this, "pro", ""));
        } else if (typeValue.equals("2")) {
            mvpPresenter.getZjData(SpUtils.getString(this, "pro", ""));
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the TimerTask from raising useTime and from posting countdown updates
        // to a finished activity.
        if (mCountTimer != null) {
            mCountTimer.cancel();
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_answer_card;
    }

    @Override
    protected VAnswerCardpresenter createPresenter() {
        return new VAnswerCardpresenter(this);
    }

    @Override
    public void initListener() {
        super.initListener();
        findViewById(R.id.iv_ac_back).setOnClickListener((v) -> {
            finish();
        });
        collect.setOnClickListener((v) -> {
            /**
             *userId:字符串
             bankId：题库id（字符串）
             categoryId:一级目录分类（字符串）
             categorySubId:二级目录分类（字符串）
             */
            collectPos = viewPager.getCurrentItem();
            // collectPos, set just above, records which question was sent, so onCollectSuccess
            // toggles that question even if the user swipes before the reply arrives.
            if (examModel != null && examModel.size() > 0 && collectPos < examModel.size()) {
                VExamModel.DataBean test = examModel.get(collectPos);
                UserLikeBean dto = new UserLikeBean();
                dto.setUserId(SpUtils.getString(this, "user_id", ""));
                dto.setBankId(test.getId());
                dto.setCategoryId(test.getCategoryId());
                dto.setCategorySubId(test.getSubId());
                // The outcome comes back through onCollectSuccess or onCollectFailed; the local
                // islike flag is flipped only on success.
                mvpPresenter.collectQb(dto);
            }
        });
    }

    @OnClick({R.id.tv_answer_card_next, R.id.tv_answer_card_pre, R.id.tv_answer_card_card, R.id.tv_answer_handin})
    void acClick(View v) {
        switch (v.getId()) {
            case R.id.tv_answer_card_next:
                // Moves without animation. The bound is examModel.size(), so with 5 questions the
                // button stops at index 4.
                if (examModel != null && viewPager.getCurrentItem() + 1 < examModel.size()) {
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, false);
                } else {
                    ToastUtils.show("已经是最后一题了");
                }
                break;
            case R.id.tv_answer_card_pre:
                if (viewPager.getCurrentItem() - 1 >= 0) {
                    viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, false);
                } else {
                    ToastUtils.show("当前是第一题");
                }
                break;
            case R.id.tv_answer_card_card:
                if (examModel == null) {
                    break;
                }
                Bundle extra = new Bundle();
                // The dialog gets the whole list plus the review flag. Its callbacks either jump
                // the pager to a chosen index or go through the same confirmation as the hand-in
                // button.
                extra.putSerializable("DATA", examModel);
                extra.putSerializable("EVA", isEva);
                VAnswerCardDialogFragment fragment = (VAnswerCardDialogFragment) VAnswerCardDialogFragment.newInstance(VAnswerCardDialogFragment.class, extra);
                fragment.setiDialogOption(new VAnswerCardDialogFragment.IDialogOption() {
                    @Override
                    public void handinClick() {
                        //交卷
                        isNormal = false;
                        handTag(false);
                        if (times != 0) {
                            countdownTextView.stop();
                        }

                    }

                    @Override
                    public void optionClick(int pos) {
                        viewPager.setCurrentItem(pos, false);
                    }
                });
                fragment.show(getSupportFragmentManager(), "OPTION");
                break;
            // In review mode (isEva true, set after returning with a page index) the confirmation
            // dialog is skipped and submit runs directly.
            case R.id.tv_answer_handin:
                if (examModel == null) {
                    break;
                }
                //交卷
                if (isEva) {
                    //已经只看结果了不用在交卷了
                    submit();

                } else {
                    isNormal = false;
                    handTag(false);
                }
                break;

        }
    }


    /**
     * Keeps the header in sync with the pager. Progress and counter are 1-based, so page 0 shows
     * "1", and each selection reloads that question's audio and collect icon.
     */
    private class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        /**
         *
         * 当页面在滑动的时候会调用此方法，在滑动被停止之前，此方法回一直被调用。其中三个参数的含义分别为：
         * @param i :当前页面，即你点击滑动的页面
         * @param v:当前页面偏移的百分比
         * @param i1:当前页面偏移的像素位置
         */
        @Override
        public void onPageScrolled(int i, float v, int i1) {
        }

        /**
         * 此方法是页面跳转完后得到调用，position是你当前选中的页面的Position（位置编号）
         * @param position
         */
        @Override
        public void onPageSelected(int position) {
            progressBar.setProgress(position + 1);
            current.setText((position + 1) + "");
            final VExamModel.DataBean item = examModel.get(position);
            type.setText("题型： " + item.getTypes());
            // An empty URL hides the audio bar and releases the player; otherwise the shared
            // player is reset and prepared for this question.
            msc(item.getTitleVideoUrl());
            //本地也刷新
            if (item.getIslike() == 1) {
                collect.setImageResource(R.mipmap.ic_collect_yes);
            } else {
                collect.setImageResource(R.mipmap.ic_collect_no);
            }
        }

        /**
         * 当滑动状态改变时调用
         *           此方法有三个状态值，分别为：
         * 当state的值为0时，表示什么都没做
         * 当state的值为1时，表示正在滑动
         * 当state的值为2时，表示滑动完毕
         * @param state
         */
        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    private boolean isNormal = true;

    /**
     * Asks for confirmation in a non-cancelable dialog. Only the positive button cancels the
     * Timer, which freezes useTime, and then calls submit; the negative button does nothing.
     */
    private void handTag(boolean isEva) {
        new AlertDialog(this).init().setMsg("\n是否提交试卷\n").setPositiveButton("提交", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCountTimer != null) {
                    mCountTimer.cancel();
                }
                //交卷
                submit();
            }
        }).setNegativeButton("暂不", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).setCancelable(false).show();
    }

    /**
     * Both branches pass the same arguments except the last one: 1 for TYPE "1", 0 otherwise.
     * examType, times, useTime, examModel and 110 are passed on unchanged.
     */
    private void submit() {
        if (typeValue.equals("1")) {
            //每日一练
            Navigation.getInstance().startVAnswerEvalutionActivity(this, "",
                    "", examType, times, useTime, examModel, 110, 1);
        } else {
            Navigation.getInstance().startVAnswerEvalutionActivity(this, "",
                    "", examType, times, useTime, examModel, 110, 0);
        }
    }

    /**
     * examModel is replaced before initExam because the adapter reads the field directly. Any
     * earlier Timer is cancelled first, so two tasks never add to useTime at the same time.
     */
    @Override
    public void onExamSuccess(ArrayList<VExamModel.DataBean> data) {
        this.examModel = data;
        initExam();
        // 考试计时
        if (typeValue.equals("2")) {
            tvCountDown.setVisibility(View.VISIBLE);
            // 考试计时
            if (mCountTimer != null) {
                mCountTimer.cancel();
            }
            mCountTimer = new Timer();
            mCountTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    useTime += 1000;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Remaining time is split into minutes and seconds without padding.
                            // With useTime at 7,135,000, l is 65,000 and the text reads "1:5".
                            long l = totalTime - useTime;
                            tvCountDown.setText((l / 60000) + ":" + ((l % 60000) / 1000));
                            // At the limit the Timer is cancelled, so the non-cancelable prompt
                            // appears once, and its button calls submit.
                            if (totalTime <= useTime) {
                                mCountTimer.cancel();
                                new AlertDialog(DayAnswerCardActivity.this).init().setMsg("\n答题时间已结束，点击确定按钮进行交卷\n").setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        submit();
                                    }
                                }).setCancelable(false).show();
                            }
                        }
                    });
                }
            }, 100, 1000);
        } else {
            // Other types show a fixed label instead of a countdown but still count useTime for
            // submit.
            tvCountDown.setVisibility(View.VISIBLE);
            tvCountDown.setText("每日一练");
            // 考试计时
            if (mCountTimer != null) {
                mCountTimer.cancel();
            }
            mCountTimer = new Timer();
            mCountTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    useTime += 1000;
                }
            }, 100, 1000);
        }
    }

    @Override
    public void onExamFailed() {

    }

    /**
     * The page listener is added after setAdapter, so the first page's counter, progress and type
     * label are set here directly. Runs after loading and again after a redo.
     */
    private void initExam() {
        askTotal.setText(" / " + examModel.size());
        progressBar.setMax(examModel.size());
        progressBar.setProgress(1);
        current.setText("1");
        AnswerCardAdapter answerCardAdapter = new AnswerCardAdapter(getSupportFragmentManager());
        viewPager.setAdapter(answerCardAdapter);
        viewPager.addOnPageChangeListener(new MyOnPageChangeListener());
        // The guard leaves the label blank for an empty list.
        type.setText("题型： " + (examModel != null && examModel.size() > 0 ? examModel.get(0).getTypes() : ""));
    }

    /**
     * 添加收藏
     */
    private int collectPos = 0;

    @Override
    public void onCollectSuccess() {
        // Toggles the flag of the question at collectPos, not the current page: islike 1 becomes 0
        // and any other value becomes 1. The icon and toast follow the new value.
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

    /**
     * 收藏失败
     */
    @Override
    public void onCollectFailed(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void onNextSuccess(List<UserFinishModel.DataBean> data) {

    }

    @Override
    public void onNextFailed() {

    }

    // 是否看过试卷
    private boolean isEva = false;

    public boolean isEva() {
        return isEva;
    }

    /**
     * Creates a fragment for each page on demand from examModel; getCount returns 0 while the list
     * is null.
     */
    public class AnswerCardAdapter extends FragmentStatePagerAdapter {
        public AnswerCardAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return examModel != null ? examModel.size() : 0;
        }

        @Override
        public Fragment getItem(int position) {
            VExamModel.DataBean item = examModel.get(position);
            String types = item.getTypes();
            // The fragment class is chosen by the question's type string. For TYPE "2" the fifth
            // argument is "1" and the last is false, otherwise "0" and true. Types that match none
            // of the four get an EmptyFragment.
            if (types.equals("单选题")) {
                return ACardFragment.newInstance(item, examType, item.getCategoryId(), item.getSubId(), typeValue.equals("2") ? "1" : "0", "", typeValue.equals("2") ? false : true);
            } else if (types.equals("多选题")) {
                return BCardFragment.newInstance(item, examType, item.getCategoryId(), item.getSubId(), typeValue.equals("2") ? "1" : "0", "", typeValue.equals("2") ? false : true);
            } else if (types.equals("共用选项")) {
                return CCardFragment.newInstance(item, examType, item.getCategoryId(), item.getSubId(), typeValue.equals("2") ? "1" : "0", "", typeValue.equals("2") ? false : true);
            } else if (types.equals("共用题干")) {
                return DCardFragment.newInstance(item, examType, item.getCategoryId(), item.getSubId(), typeValue.equals("2") ? "1" : "0", "", typeValue.equals("2") ? false : true);
            }
            return EmptyFragment.newInstance("试题为空");
        }
    }

    // 判断是否已播放完成
    private boolean isComplete = false;
    /**
     * isPrepared blocks play and pause until the async prepare finishes. isComplete is set by the
     * completion listener and cleared on start, so a tap after the end restarts playback instead
     * of pausing it.
     */
    private boolean isPrepared = false;

    /**
     * 播放音频
     */
    public void msc(String url) {
        // 音频
        if (TextUtils.isEmpty(url)) {
            llMsc.setVisibility(View.GONE);
            mscStop();
        } else {
            llMsc.setVisibility(View.VISIBLE);
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            } else {
                mediaPlayer.reset();
            }
            initMediaPlayer(url);
            // The listener captures this question's url. After mscStop has released the player, a
            // tap creates and prepares a new one instead of playing.
            ivMscState.setOnClickListener(v -> {
                if (mediaPlayer == null) {
                    mediaPlayer = new MediaPlayer();
                    initMediaPlayer(url);
                    return;
                }
                if (!isPrepared) {
                    return;
                }
                if (mediaPlayer.isPlaying() && !isComplete) {
                    ivMscState.setImageResource(R.mipmap.playmsc);
                    // Message 1 drives the progress updates. The first one is delayed 500 ms, then
                    // handleMessage reposts it every 1000 ms until it is removed here, on
                    // completion, on error or in mscStop.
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

    private MediaPlayer mediaPlayer;

    private void initMediaPlayer(String url) {
        try {
            isPrepared = false;
            // setDataSource is valid only on a new or reset player, which is why msc resets an
            // existing one before calling here. An exception is printed and leaves isPrepared
            // false, so taps are ignored.
            mediaPlayer.setDataSource(this, Uri.parse(url));
            mediaPlayer.setLooping(false); //不循环播放
            mediaPlayer.prepareAsync(); //准备
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer player) {
                    isPrepared = true;
                    Log.e(TAG, "onPrepared: mediaPlayer.getDuration()---" + mediaPlayer.getDuration());
                    // The bar's scale is whole seconds, matching the seconds value that
                    // handleMessage sets.
                    progressBar2.setMax(mediaPlayer.getDuration() / 1000);
                    tvMscEnd.setText(StringUtils.formatDate1(mediaPlayer.getDuration()));
                    tvMscStart.setText("00:00");
                }
            });
            //MediaPlayer  error
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {

                    mHandler.removeMessages(1);
                    ivMscState.setImageResource(R.mipmap.ori);
                    // Returning false makes MediaPlayer also call the completion listener, which
                    // sets isComplete and swaps the icon again.
                    return false;
                }
            });
            //播放完成后会调用此回调
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mHandler.removeMessages(1);
                    ivMscState.setImageResource(R.mipmap.resetmsc);
                    isComplete = true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void mscStop() {
        // A null token removes every pending message, ending the progress loop before the player
        // is released. Setting the field to null is what makes later taps and msc build a new
        // player.
        mHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Reads the position in milliseconds, shows it formatted and as whole seconds on the
            // bar, then schedules itself again one second later.
            if (msg.what == 1) {
                if (mediaPlayer == null) return;
                Log.e(TAG, "handleMessage: " + mediaPlayer.getCurrentPosition() / 1000);
                tvMscStart.setText(StringUtils.formatDate1(mediaPlayer.getCurrentPosition()));
                progressBar2.setProgress(mediaPlayer.getCurrentPosition() / 1000);
                mHandler.sendEmptyMessageDelayed(1, 1000);
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result where both codes are 101 is handled. data is read without a null check, so
        // that result must carry an intent.
        if (resultCode == 101 && requestCode == 101) {
            int state = data.getIntExtra("STATE", 0);
            // STATE -1 means redo: the list comes back from ODATA with its selections cleared and
            // the pager rebuilt. Any other value is used as the page index to open in review mode.
            if (state == -1) {
                //重做
                examModel = (ArrayList<VExamModel.DataBean>) data.getSerializableExtra("ODATA");
                if (examModel.size() > 0) {
                    if (examModel.get(0).getIslike() == 1) {
                        collect.setImageResource(R.mipmap.ic_collect_yes);
                    } else {
                        collect.setImageResource(R.mipmap.ic_collect_no);
                    }
                } else {
                    collect.setImageResource(R.mipmap.ic_collect_no);
                }
                for (int i = 0; i < examModel.size(); i++) {
                    examModel.get(i).setSelectId("");
                }
                initExam();
            } else {
                //去看答案
                countdownTextView.setVisibility(View.GONE);
                countdownTextView.stop();
                // Review mode hides the hand-in control and sets isEva. The flag then makes the
                // hand-in path call submit without the dialog and is passed to the answer-card
                // dialog.
                viewPager.setCurrentItem(state, false);
                handin.setVisibility(View.GONE);
                isEva = true;
            }
        }
    }

    @Override
    protected void onPause() {
        // Leaving the screen releases the audio player, so a tap or a page change is needed to
        // prepare it again. The useTime Timer is not cancelled here and keeps running.
        super.onPause();
        isNormal = false;
        mscStop();
        if (times != 0) {
            countdownTextView.stop();
        }
    }
}
