/*
 * Shows one exam question from an ExamBean passed in the fragment arguments. It builds one
 * clickable row per option and writes the user's picks back into that same bean's yourAnswers,
 * isDone and isDoneRight. The host activity's fromWhere sets the behaviour: with 0 each answer is
 * graded and marked at once and progress is reported through the activity; with 1 picks are only
 * highlighted, and results appear once the activity's mIsDoOver is set or a hand-in event arrives.
 * Options are added in order, so child i of the option container matches optionList index i and
 * the letter (char)(i + 65), and the grading paths rely on that. EventBus events, registered in
 * initContentView and dropped in onDestroy, change text size and theme, update the note and reveal
 * results.
 */
package com.bellanix.agentliveapp.project.exam.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.base.BaseFragment;
import com.bellanix.agentliveapp.project.exam.activity.DoExamActivity;
import com.bellanix.agentliveapp.project.model.eventbus.EventBusExamThemeBean;
import com.bellanix.agentliveapp.project.model.eventbus.EventBusExamTxtSizeBean;
import com.bellanix.agentliveapp.project.model.eventbus.EventBusNoteBean;
import com.bellanix.agentliveapp.project.model.eventbus.EventBusUpdateHandExamBean;
import com.bellanix.agentliveapp.project.model.normal.ExamBean;
import com.bellanix.agentliveapp.project.model.response.ResponseExamBean;
import com.bellanix.agentliveapp.utils.SPUtils;
import com.bellanix.agentliveapp.utils.TextViewContainImgWrapper;
import com.bellanix.agentliveapp.utils.ThemeManager;
import com.bellanix.agentliveapp.view.CircleProgressView;

import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DoExamFragment extends BaseFragment {

    /**
     * Ring showing examBean.examWrongRate; its stroke colour is set per theme mode in setTheme.
     */
    @BindView(R.id.circleView)
    CircleProgressView circleView;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.txtProgress)
    TextView txtProgress;
    @BindView(R.id.question_type)
    TextView questionType;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.option_container)
    LinearLayout optionContainer;
    /**
     * Submit button; initData makes it visible only for examType 2, where picks toggle and are not
     * graded until it is pressed.
     */
    @BindView(R.id.confirm_answer)
    TextView confirmAnswer;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.right_answer)
    TextView rightAnswer;
    @BindView(R.id.youranswer_title)
    TextView youranswerTitle;
    @BindView(R.id.youranswer)
    TextView youranswer;
    @BindView(R.id.thinking_title)
    TextView thinkingTitle;
    @BindView(R.id.thinking_content)
    TextView thinkingContent;
    @BindView(R.id.mynote_title)
    TextView mynoteTitle;
    @BindView(R.id.mynote_content)
    TextView mynoteContent;
    /**
     * Panel for the right answer, your answer, the analysis and the note; it stays GONE until the
     * question is graded or results are revealed.
     */
    @BindView(R.id.config)
    LinearLayout config;
    /**
     * Hidden when the host's fromWhere is 1.
     */
    @BindView(R.id.ll_exam_hide)
    LinearLayout llExamHide;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.current_position)
    TextView currentPosition;
    @BindView(R.id.total_num)
    TextView totalNum;
    @BindView(R.id.view_decorate_2)
    View viewDecorate2;
    @BindView(R.id.view_decorate_3)
    View viewDecorate3;
    @BindView(R.id.operation_content)
    TextView operationContent;
    /**
     * Used instead of thinkingContent when the analysis contains table markup.
     */
    @BindView(R.id.wv_thinking_content)
    WebView wvThinkingContent;
    /**
     * Used instead of title when the question text contains table markup.
     */
    @BindView(R.id.wv_title)
    WebView wvTitle;
    /**
     * Host activity, cast in initContentView, so this fragment only works inside DoExamActivity.
     * It supplies fromWhere and mIsDoOver and receives the progress, statistics and navigation
     * calls.
     */
    DoExamActivity mActivity;
    /**
     * Shared, mutable question state. yourAnswers holds picked option indexes, not letters, and
     * rightAnswers is rebuilt from optionList in each initData run.
     */
    ExamBean examBean;

    /**
     * Stores the bean as a Serializable argument under BUNDLE_EXTRA_ENTITY, which initContentView
     * reads back with the same key. Because fragment arguments are kept when the system recreates
     * the fragment, the question survives recreation.
     */
    public static DoExamFragment getInstance(ExamBean bean) {
        DoExamFragment recoveryExamFragment = new DoExamFragment();
        Bundle args = new Bundle();
        args.putSerializable("BUNDLE_EXTRA_ENTITY", bean);
        recoveryExamFragment.setArguments(args);
        return recoveryExamFragment;
    }

    @Override
    public void initContentView(View viewContent) {
        // Must be paired with the unregister in onDestroy; otherwise EventBus keeps a reference to
        // this fragment and keeps delivering events to it.
        EventBus.getDefault().register(this);
        // The same key as getInstance; a fragment created without getInstance gets null here, and
        // initData then does nothing.
        examBean = (ExamBean) getArguments().getSerializable("BUNDLE_EXTRA_ENTITY");
        mActivity = (DoExamActivity) getActivity();
        if (mActivity.fromWhere == 1) {
            llExamHide.setVisibility(View.GONE);
        }
        // SINGLE_COLUMN layout lets the table HTML loaded later wrap to the WebView width.
        WebSettings webSettings = wvTitle.getSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        WebSettings webSetting = wvThinkingContent.getSettings();
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    }

    /**
     * Reads examBean and mActivity, so it must run after initContentView. It fills the header,
     * builds the option rows, restores any earlier answer state, and only then applies theme and
     * text size.
     */
    @Override
    public void initData() {
        if (examBean != null) {
            // examType 1 and 2 take plain labels. Only type 2 shows the submit button. Types 3 and
            // 4 share a stem or option set with other sub-questions, so their label adds
            // currentSubNum/totalSubNum, e.g. 2/5.
            if (examBean.examType == 1) {
                questionType.setText("题型：单选题");
            } else if (examBean.examType == 2) {
                questionType.setText("题型：多选题");
                confirmAnswer.setVisibility(View.VISIBLE);
            } else if (examBean.examType == 3) {
                questionType.setText("题型：公用题干 " + examBean.currentSubNum + "/" + examBean.totalSubNum);
            } else if (examBean.examType == 4) {
                questionType.setText("题型：公用选项 " + examBean.currentSubNum + "/" + examBean.totalSubNum);
            }
            // currentNum is zero-based, so index 0 is shown as 1 next to "/" plus totalNum, e.g.
            // 1/20.
            currentPosition.setText(String.valueOf(examBean.currentNum + 1));
            totalNum.setText("/" + examBean.totalNum);
            // Content with table markup goes to the WebView wrapped in a 32px div. Other content
            // goes through TextViewContainImgWrapper into the TextView with the arguments 200 and
            // 100.
            if (examBean.examTitle.contains("<table")) {
                wvTitle.setVisibility(View.VISIBLE);
                title.setVisibility(View.GONE);
                String htmlData = "<div style='font-size:32px'>" + examBean.examTitle + "</div>";
                // A null mime type makes the WebView treat the data as text/html.
                wvTitle.loadDataWithBaseURL(null, htmlData, null, "UTF-8", null);
            } else {
                TextViewContainImgWrapper.instanceOf().from(getActivity()).parseStringIntoText(examBean.examTitle).into(title, 200, 100);
            }
            // Cleared before rebuilding so that a second run of initData on the same bean does not
            // add each right index twice.
            examBean.rightAnswers.clear();
            // One pass does three jobs: it collects right-answer indexes, inflates the row, and
            // applies the done or reviewed styling for the current mode before the row is added.
            for (int i = 0; i < examBean.optionList.size(); i++) {
                // Copied into a final local so the click listener keeps this row's index rather
                // than the changing loop variable.
                final int tempPosition = i;
                final ResponseExamBean.SectionBean.ExamListBean.OptionListBean optionBean = examBean.optionList.get(i);
                if (optionBean.optionIsRight) {
                    examBean.rightAnswers.add(i);
                }

                // attachToRoot is false so the row can be styled first and attached once with
                // addView at the end of the loop body.
                final View optionView = LayoutInflater.from(mContext).inflate(R.layout.layout_exam_option, optionContainer, false);
                ((TextView) optionView.findViewById(R.id.option_content)).setText(optionBean.optionName);
                // Option letter: 0 -> 'A', 1 -> 'B', ...
                ((TextView) optionView.findViewById(R.id.option_flag)).setText(String.valueOf((char) (i + 65)));

                // Mode 0 with an answered question: rows are locked, every right option gets the
                // right icon, and a wrong option the user picked gets the error icon. Unpicked
                // wrong options keep their letter.
                if (mActivity.fromWhere == 0) {
                    if (examBean.isDone) {
                        optionView.setEnabled(false);
                        optionView.setClickable(false);
                        if (optionBean.optionIsRight) {
                            ((TextView) optionView.findViewById(R.id.option_flag)).setText("");
                            ((TextView) optionView.findViewById(R.id.option_flag)).setBackgroundResource(R.drawable.icon_do_result_right);
                            ((TextView) optionView.findViewById(R.id.option_content)).setTextColor(getResources().getColor(R.color.main_color));
                        } else {
                            if (examBean.yourAnswers.contains(i)) {
                                ((TextView) optionView.findViewById(R.id.option_flag)).setText("");
                                ((TextView) optionView.findViewById(R.id.option_flag)).setBackgroundResource(R.drawable.icon_do_result_error);
                                ((TextView) optionView.findViewById(R.id.option_content)).setTextColor(getResources().getColor(R.color.do_option_error));
                            }
                        }
                    } else {
                        // Rows are re-enabled explicitly when the question is not yet answered in
                        // mode 0.
                        optionView.setEnabled(true);
                        optionView.setClickable(true);
                    }
                }

                // Mode 1 marks results only after the activity's mIsDoOver is set; before that it
                // only re-highlights the user's earlier picks in the selected style.
                if (mActivity.fromWhere == 1) {
                    if (mActivity.mIsDoOver) {
                        optionView.setEnabled(false);
                        if (optionBean.optionIsRight) {
                            ((TextView) optionView.findViewById(R.id.option_flag)).setText("");
                            ((TextView) optionView.findViewById(R.id.option_flag)).setBackgroundResource(R.drawable.icon_do_result_right);
                            ((TextView) optionView.findViewById(R.id.option_content)).setTextColor(getResources().getColor(R.color.main_color));
                        } else {
                            if (examBean.yourAnswers.contains(i)) {
                                ((TextView) optionView.findViewById(R.id.option_flag)).setText("");
                                ((TextView) optionView.findViewById(R.id.option_flag)).setBackgroundResource(R.drawable.icon_do_result_error);
                                ((TextView) optionView.findViewById(R.id.option_content)).setTextColor(getResources().getColor(R.color.do_option_error));
                            }
                        }
                    } else {
                        if (examBean.yourAnswers.contains(i)) {
                            ((TextView) optionView.findViewById(R.id.option_flag)).setBackgroundResource(R.drawable.shape_exam_option_ckeck_bg);
                            ((TextView) optionView.findViewById(R.id.option_flag)).setTextColor(Color.WHITE);
                        }
                    }
                }

                // Single-choice types replace the pick and grade on the spot. Type 2 toggles
                // membership in yourAnswers and waits for the submit button.
                optionView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // For examType other than 2, yourAnswers ends with exactly one index, and
                        // isDoneRight is simply whether that option is right.
                        if (examBean.examType != 2) {
                            // Single answer: a new pick replaces the previous one
                            examBean.yourAnswers.clear();
                            examBean.yourAnswers.add(tempPosition);
                            youranswer.setText(String.valueOf((char) (tempPosition + 65)));
                            examBean.isDone = true;
                            examBean.isDoneRight = optionBean.optionIsRight;
                        }
                        // Mode 0 single choice: the pick is marked right or wrong at once, and a
                        // wrong pick also reveals the right option.
                        if (mActivity.fromWhere == 0) {
                            if (examBean.examType != 2) {
                                config.setVisibility(View.VISIBLE);
                                if (optionBean.optionIsRight) {
                                    ((TextView) v.findViewById(R.id.option_flag)).setText("");
                                    ((TextView) v.findViewById(R.id.option_flag)).setBackgroundResource(R.drawable.icon_do_result_right);
                                    ((TextView) v.findViewById(R.id.option_content)).setTextColor(getResources().getColor(R.color.main_color));
                                } else {
                                    ((TextView) v.findViewById(R.id.option_flag)).setText("");
                                    ((TextView) v.findViewById(R.id.option_flag)).setBackgroundResource(R.drawable.icon_do_result_error);
                                    ((TextView) v.findViewById(R.id.option_content)).setTextColor(getResources().getColor(R.color.do_option_error));
                                    // Reveals only rightAnswers.get(0), the first right index;
                                    // getChildAt works because child i is option i.
                                    if (examBean.rightAnswers.size() > 0) {
                                        ((TextView) optionContainer.getChildAt(examBean.rightAnswers.get(0)).findViewById(R.id.option_flag)).setText("");
                                        ((TextView) optionContainer.getChildAt(examBean.rightAnswers.get(0)).findViewById(R.id.option_flag)).setBackgroundResource(R.drawable.icon_do_result_right);
                                        ((TextView) optionContainer.getChildAt(examBean.rightAnswers.get(0)).findViewById(R.id.option_content)).setTextColor(getResources().getColor(R.color.main_color));
                                    }
                                }
                                // Disabled rows no longer fire onClick, so the answer cannot be
                                // changed after grading.
                                for (int i1 = 0; i1 < optionContainer.getChildCount(); i1++) {
                                    optionContainer.getChildAt(i1).setEnabled(false);
                                }
                                // Reads the auto-next preference from SP_NAME_APP with a default
                                // of false; even when it is on, the activity only moves on after a
                                // right pick.
                                boolean isAutoNext = SPUtils.getInstance("SP_NAME_APP").getBoolean("SP_IS_AUTO_NEXT", false);
                                if (isAutoNext) {
                                    if (optionBean.optionIsRight) {
                                        mActivity.goNext();
                                    }
                                }
                                // These progress calls run after any goNext, using the bean state
                                // already updated above. Group types 3 and 4 report through
                                // dealGroupExamDoExamProgress with the whole bean; the others send
                                // examId with 1 for right and 0 for wrong.
                                mActivity.saveChapterStatistics(examBean.isDoneRight, examBean.examId);
                                if (examBean.examType == 3
                                        || examBean.examType == 4) {
                                    mActivity.dealGroupExamDoExamProgress(examBean);
                                } else {
                                    mActivity.submitDoExamProgress(examBean.examId, examBean.isDoneRight ? 1 : 0);
                                }
                                mActivity.saveDoneRecord();
                            } else {
                                // Mode 0 multi-choice toggles. Because of the contains check, an
                                // index is never added twice, which the size comparison in
                                // onViewClicked depends on.
                                if (!examBean.yourAnswers.contains(tempPosition)) {
                                    examBean.yourAnswers.add(tempPosition);
                                    ((TextView) v.findViewById(R.id.option_flag)).setBackgroundResource(R.drawable.shape_exam_option_ckeck_bg);
                                    ((TextView) v.findViewById(R.id.option_flag)).setTextColor(Color.WHITE);
                                } else {
                                    // Wrapped in Integer.valueOf so List.remove deletes the
                                    // element equal to the index. remove(int) would delete by
                                    // position: with yourAnswers [2, 0], removing option 0 by
                                    // position would delete the 2.
                                    examBean.yourAnswers.remove(Integer.valueOf(tempPosition));
                                    ((TextView) v.findViewById(R.id.option_flag)).setBackgroundResource(R.drawable.shape_exam_option_bg);
                                    ((TextView) v.findViewById(R.id.option_flag)).setTextColor(getResources().getColor(R.color.Three3));
                                    ((TextView) v.findViewById(R.id.option_flag)).setText(String.valueOf((char) (tempPosition + 65)));
                                }
                            }
                        } else {
                            // Mode 1 single choice: all rows are reset to the unselected style,
                            // the tapped row is highlighted, and the activity moves on at once
                            // without grading.
                            if (examBean.examType != 2) {
                                for (int i1 = 0; i1 < optionContainer.getChildCount(); i1++) {
                                    View optionView1 = optionContainer.getChildAt(i1);
                                    optionView1.findViewById(R.id.option_flag).setBackgroundResource(R.drawable.shape_exam_option_bg);
                                    ((TextView) optionView1.findViewById(R.id.option_flag)).setTextColor(getResources().getColor(R.color.Three3));
                                }
                                ((TextView) v.findViewById(R.id.option_flag)).setBackgroundResource(R.drawable.shape_exam_option_ckeck_bg);
                                ((TextView) v.findViewById(R.id.option_flag)).setTextColor(Color.WHITE);
                                mActivity.goNext();
                            } else {
                                // Mode 1 multi-choice toggles the same way as mode 0, with the
                                // same guard against duplicates.
                                if (!examBean.yourAnswers.contains(tempPosition)) {
                                    examBean.yourAnswers.add(tempPosition);
                                    ((TextView) v.findViewById(R.id.option_flag)).setBackgroundResource(R.drawable.shape_exam_option_ckeck_bg);
                                    ((TextView) v.findViewById(R.id.option_flag)).setTextColor(Color.WHITE);
                                } else {
                                    examBean.yourAnswers.remove(Integer.valueOf(tempPosition));
                                    ((TextView) v.findViewById(R.id.option_flag)).setBackgroundResource(R.drawable.shape_exam_option_bg);
                                    ((TextView) v.findViewById(R.id.option_flag)).setTextColor(getResources().getColor(R.color.Three3));
                                    ((TextView) v.findViewById(R.id.option_flag)).setText(String.valueOf((char) (tempPosition + 65)));
                                }
                            }
                        }
                    }
                });
                optionContainer.addView(optionView);
            }

            // Builds the right-answer letters in option order, e.g. rightAnswers [0, 2] gives
            // "AC".
            StringBuffer txtRightAns = new StringBuffer();
            for (int i = 0; i < examBean.rightAnswers.size(); i++) {
                char option = (char) (examBean.rightAnswers.get(i) + 65);
                txtRightAns.append(option);
            }
            rightAnswer.setText(txtRightAns.toString());

            // With no analysis, a fixed placeholder text is shown. Analysis with table markup is
            // loaded into the WebView with the same 32px wrapper as the title.
            if (!TextUtils.isEmpty(examBean.examResolution)) {
                if (examBean.examResolution.contains("<table")) {
                    thinkingContent.setVisibility(View.GONE);
                    wvThinkingContent.setVisibility(View.VISIBLE);
                    String htmlData = "<div style='font-size:32px'>答案解析：" + examBean.examResolution + "</div>";

                    wvThinkingContent.loadDataWithBaseURL(null, htmlData, null, "UTF-8", null);
                } else {
                    TextViewContainImgWrapper.instanceOf().from(getActivity()).parseStringIntoText("答案解析：" + examBean.examResolution).into(thinkingContent, 200, 100);
                }
            } else {
                thinkingContent.setText("答案解析：略");
            }

            // An empty note falls back to a prompt text. The note event handler updates this view
            // later.
            if (!TextUtils.isEmpty(examBean.examNote)) {
                mynoteContent.setText(examBean.examNote);
            } else {
                mynoteContent.setText("暂无笔记，快点去操作里面添加笔记吧");
            }
            // The text shows the rate as stored, followed by %. The cast to int drops any fraction
            // for the ring, e.g. 37.5 shows "37.5%" and a progress of 37.
            txtProgress.setText(examBean.examWrongRate + "%");
            circleView.setProgress((int) examBean.examWrongRate);

            // Restores the answer panel when the fragment is rebuilt for a question already seen.
            if (mActivity.fromWhere == 0) {
                if (examBean.isDone) {
                    confirmAnswer.setVisibility(View.GONE);
                    config.setVisibility(View.VISIBLE);
                    if (examBean.yourAnswers.size() > 0) {
                        StringBuffer sbOptions = new StringBuffer();
                        // Sorting makes the letters come out in option order whatever the pick
                        // order was, e.g. picks [3, 1] show "BD". The sort also reorders the
                        // bean's own list.
                        Collections.sort(examBean.yourAnswers);
                        for (int i = 0; i < examBean.yourAnswers.size(); i++) {
                            char option = (char) (examBean.yourAnswers.get(i) + 65);
                            sbOptions.append(option);
                        }
                        youranswer.setText(sbOptions.toString());
                    }
                } else {
                    config.setVisibility(View.GONE);
                    // Re-highlights unfinished picks; the null check skips any stored index that
                    // has no matching row.
                    for (int i = 0; i < examBean.yourAnswers.size(); i++) {
                        View v = optionContainer.getChildAt(examBean.yourAnswers.get(i));
                        if (v != null) {
                            ((TextView) v.findViewById(R.id.option_flag)).setBackgroundResource(R.drawable.shape_exam_option_ckeck_bg);
                            ((TextView) v.findViewById(R.id.option_flag)).setTextColor(Color.WHITE);
                        }
                    }
                }
            } else {
                // Mode 1 after the activity's mIsDoOver: shows the sorted picks, or a fixed
                // not-attempted text when there are none, and opens the results panel.
                if (mActivity.mIsDoOver) {
                    if (examBean.yourAnswers.size() > 0) {
                        StringBuffer sbOptions = new StringBuffer();
                        Collections.sort(examBean.yourAnswers);
                        for (int i1 = 0; i1 < examBean.yourAnswers.size(); i1++) {
                            char option1 = (char) (examBean.yourAnswers.get(i1) + 65);
                            sbOptions.append(option1);
                        }
                        youranswer.setText(sbOptions.toString());
                    } else {
                        youranswer.setText("未做");
                    }
                    config.setVisibility(View.VISIBLE);
                    confirmAnswer.setVisibility(View.GONE);
                } else {
                    config.setVisibility(View.GONE);
                }
            }

            // Runs after the option rows exist because changeUITxtSize resizes only rows already
            // in optionContainer; stored size model 1, the default, gives 16.
            setTheme();

            int txtSizeModel = SPUtils.getInstance("SP_NAME_APP").getInt("DO_PAPER_TXT_SIZE", 1);
            changeUITxtSize(txtSizeModel);
        }
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_doexam;
    }

    /**
     * Handles the submit button and the operation link. The submit path grades a multi-choice
     * answer from yourAnswers against rightAnswers.
     */
    @OnClick({R.id.confirm_answer, R.id.operation_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm_answer: {
                if (examBean != null) {
                    // isDone is set even with no picks. Then the size check below marks the answer
                    // wrong whenever rightAnswers is not empty, and the your-answer text is left
                    // as it was.
                    examBean.isDone = true;
                    StringBuffer sbOptions = new StringBuffer();
                    if (examBean.yourAnswers.size() > 0) {
                        Collections.sort(examBean.yourAnswers);
                        for (int i = 0; i < examBean.yourAnswers.size(); i++) {
                            char option = (char) (examBean.yourAnswers.get(i) + 65);
                            sbOptions.append(option);
                        }
                        youranswer.setText(sbOptions.toString());
                    }

                    // Toggling keeps yourAnswers free of duplicates, so equal size plus every pick
                    // being right means the two sets are equal. Example: right [0, 2], picks [2,
                    // 0] is right; picks [0] fails on size; picks [0, 1] fails because 1 is not
                    // right.
                    if (examBean.yourAnswers.size() != examBean.rightAnswers.size()) {
                        examBean.isDoneRight = false;
                    } else {
                        boolean isRight = true;
                        for (int i = 0; i < examBean.yourAnswers.size(); i++) {
                            if (!examBean.rightAnswers.contains(examBean.yourAnswers.get(i))) {
                                isRight = false;
                            }
                        }
                        examBean.isDoneRight = isRight;
                    }

                    // In mode 0 the result is reported and every row is locked and marked. In mode
                    // 1 the grade stays in the bean and the activity just moves on.
                    if (mActivity.fromWhere == 0) {
                        mActivity.submitDoExamProgress(examBean.examId, examBean.isDoneRight ? 1 : 0);
                        mActivity.saveDoneRecord();
                        confirmAnswer.setVisibility(View.GONE);
                        config.setVisibility(View.VISIBLE);
                        for (int i = 0; i < examBean.optionList.size(); i++) {
                            ResponseExamBean.SectionBean.ExamListBean.OptionListBean optionBean = examBean.optionList.get(i);
                            // Uses child i for option i; it relies on initData having added
                            // exactly one row per option in order.
                            optionContainer.getChildAt(i).setEnabled(false);
                            // A wrong pick is checked first, so it gets the error icon; right
                            // options get the right icon whether picked or not; unpicked wrong
                            // options keep their letter.
                            if (examBean.yourAnswers.contains(i) && !optionBean.optionIsRight) {
                                ((TextView) optionContainer.getChildAt(i).findViewById(R.id.option_flag)).setText("");
                                optionContainer.getChildAt(i).findViewById(R.id.option_flag).setBackgroundResource(R.drawable.icon_do_result_error);
                                ((TextView) optionContainer.getChildAt(i).findViewById(R.id.option_content)).setTextColor(getResources().getColor(R.color.do_option_error));
                            } else if (optionBean.optionIsRight) {
                                ((TextView) optionContainer.getChildAt(i).findViewById(R.id.option_flag)).setText("");
                                optionContainer.getChildAt(i).findViewById(R.id.option_flag).setBackgroundResource(R.drawable.icon_do_result_right);
                                ((TextView) optionContainer.getChildAt(i).findViewById(R.id.option_content)).setTextColor(getResources().getColor(R.color.main_color));
                            }
                        }
                        mActivity.saveChapterStatistics(examBean.isDoneRight, examBean.examId);
                    } else {
                        mActivity.goNext();
                    }
                }
                break;
            }
            case R.id.operation_content: {
                // Passes the whole bean, so the activity's dialog works on the same question
                // state.
                mActivity.showOperationContentDialog(examBean);
                break;
            }
        }
    }


    /**
     * Reveals results for this question when a hand-in event arrives, using the same marking as
     * the done state in initData. Child index i is read against optionList index i.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusUpdateHandExamBean entity) {
        if (config != null) {
            config.setVisibility(View.VISIBLE);
        }
        confirmAnswer.setVisibility(View.GONE);
        if (optionContainer != null) {
            for (int i = 0; i < optionContainer.getChildCount(); i++) {
                View v = optionContainer.getChildAt(i);
                v.setEnabled(false);
                ResponseExamBean.SectionBean.ExamListBean.OptionListBean optionBean = examBean.optionList.get(i);
                if (optionBean.optionIsRight) {
                    ((TextView) v.findViewById(R.id.option_flag)).setText("");
                    ((TextView) v.findViewById(R.id.option_flag)).setBackgroundResource(R.drawable.icon_do_result_right);
                    ((TextView) v.findViewById(R.id.option_content)).setTextColor(getResources().getColor(R.color.main_color));
                } else {
                    if (examBean.yourAnswers.contains(i)) {
                        ((TextView) v.findViewById(R.id.option_flag)).setText("");
                        ((TextView) v.findViewById(R.id.option_flag)).setBackgroundResource(R.drawable.icon_do_result_error);
                        ((TextView) v.findViewById(R.id.option_content)).setTextColor(getResources().getColor(R.color.do_option_error));
                    }
                }
            }
        }

        // Same letter building as in initData; no picks shows the fixed not-attempted text.
        StringBuffer sbOptions = new StringBuffer();
        if (examBean.yourAnswers.size() > 0) {
            Collections.sort(examBean.yourAnswers);
            for (int i = 0; i < examBean.yourAnswers.size(); i++) {
                char option = (char) (examBean.yourAnswers.get(i) + 65);
                sbOptions.append(option);
            }
            youranswer.setText(sbOptions.toString());
        } else {
            youranswer.setText("未做");
        }
    }

    /**
     * Replaces the shown note with the event's content, but only when this question's examNote is
     * not empty; otherwise the event leaves the view as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void note(EventBusNoteBean bean) {
        if (bean != null) {
            if (!TextUtils.isEmpty(examBean.examNote)) {
                mynoteContent.setText(bean.content);
            }
        }
    }

    /**
     * A model of -1 is ignored; other values are passed to changeUITxtSize.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void txtSize(EventBusExamTxtSizeBean bean) {
        if (bean != null) {
            if (bean.txtSizeModel != -1) {
                changeUITxtSize(bean.txtSizeModel);
            }
        }
    }

    /**
     * Maps size models 0 to 5 to 14, 16, 18, 20, 22 and 24 in two-step increments; any other value
     * keeps the 16 default, e.g. 7 gives 16. setTextSize(int) uses sp units. Views are
     * null-checked so an event arriving without bound views is skipped. WebView content keeps its
     * own 32px size.
     */
    private void changeUITxtSize(int txtSizeModel) {
        int txtSize = 16;
        switch (txtSizeModel) {
            case 0:
                txtSize = 14;
                break;
            case 1:
                txtSize = 16;
                break;
            case 2:
                txtSize = 18;
                break;
            case 3:
                txtSize = 20;
                break;
            case 4:
                txtSize = 22;
                break;
            case 5:
                txtSize = 24;
                break;
        }
        if (title != null) {
            title.setTextSize(txtSize);
        }
        if (optionContainer != null) {
            // Only rows already inflated are resized, which is why initData calls this after
            // building the options.
            for (int i = 0; i < optionContainer.getChildCount(); i++) {
                View v = optionContainer.getChildAt(i);
                ((TextView) v.findViewById(R.id.option_flag)).setTextSize(txtSize);
                ((TextView) v.findViewById(R.id.option_content)).setTextSize(txtSize);
            }
        }
        if (confirmAnswer != null) {
            confirmAnswer.setTextSize(txtSize);
        }
        if (thinkingTitle != null) {
            thinkingTitle.setTextSize(txtSize);
        }
        if (rightTitle != null) {
            rightTitle.setTextSize(txtSize);
        }
        if (rightAnswer != null) {
            rightAnswer.setTextSize(txtSize);
        }
        if (youranswerTitle != null) {
            youranswerTitle.setTextSize(txtSize);
        }
        if (youranswer != null) {
            youranswer.setTextSize(txtSize);
        }
        if (thinkingContent != null) {
            thinkingContent.setTextSize(txtSize);
        }
        if (mynoteTitle != null) {
            mynoteTitle.setTextSize(txtSize);
        }
        if (mynoteContent != null) {
            mynoteContent.setTextSize(txtSize);
        }
    }

    /**
     * The event carries no data; setTheme reads the current theme from ThemeManager itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void theme(EventBusExamThemeBean bean) {
        setTheme();
    }


    /**
     * Repaints the header, the divider views and the ring from ThemeManager's current theme
     * resources, so the same call serves both first display and later theme events.
     */
    private void setTheme() {
        if (llTop != null) {
            llTop.setBackgroundColor(getResources().getColor(ThemeManager.getCurrentThemeRes(mContext, R.color.ui_bg)));
        }

        // view_decorate_1 is looked up from viewContent on every call instead of through a bound
        // field.
        viewContent.findViewById(R.id.view_decorate_1).setBackgroundColor(getResources().getColor(ThemeManager.getCurrentThemeRes(mContext, R.color.ui_bg)));
        if (viewDecorate2 != null) {
            viewDecorate2.setBackgroundColor(getResources().getColor(ThemeManager.getCurrentThemeRes(mContext, R.color.line_color)));
        }
        if (viewDecorate3 != null) {
            viewDecorate3.setBackgroundColor(getResources().getColor(ThemeManager.getCurrentThemeRes(mContext, R.color.line_color)));
        }

        if (circleView != null) {
            // Each of the three modes sets a fixed stroke colour for the ring; any other mode
            // leaves the stroke as it was.
            switch (ThemeManager.getThemeMode()) {
                case DAY:
                    circleView.setProgressStrokeColorRes("#f8f8f8");
                    break;
                case NIGHT:
                    circleView.setProgressStrokeColorRes("#202633");
                    break;
                case EYESHIELD:
                    circleView.setProgressStrokeColorRes("#dde9ed");
                    break;
                default:
                    break;
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends event delivery for this fragment, matching the register call in initContentView.
        EventBus.getDefault().unregister(this);
    }
}
