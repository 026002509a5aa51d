/*
 * Shows one multiple-choice question and records the user's picks. newInstance packs the question
 * and its context into the fragment's arguments. initView unpacks them, fills the texts and image,
 * may fetch an earlier answer from the server, and sets up a multi-choice list whose taps toggle
 * options in the selected set. Each tap rebuilds the answer string in option order and stores it
 * on the question bean; when a categoryId was given, it also posts the answer with a correctness
 * flag. onStart asks the hosting activity whether to lock the list and reveal the analysis at
 * once, and lookResolve does this on demand.
 */
package com.bellanix.zs.qb.type;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bellanix.zs.R;
import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.base.XFragment;
import com.bellanix.zs.http.ApiCallback;
import com.bellanix.zs.model.UserFinishModel;
import com.bellanix.zs.model.bean.QBFinishSingleBean;
import com.bellanix.zs.qb.DayAnswerCardActivity;
import com.bellanix.zs.qb.VAnswerCardActivity;
import com.bellanix.zs.qb.VWrongCardActivity;
import com.bellanix.zs.qb.adapter.UnityAdapter;
import com.bellanix.zs.qb.model.VExamModel;
import com.bellanix.zs.utils.SpUtils;
import com.bellanix.zs.widget.MyListView;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * 多选题
 */
public class BCardFragment extends XFragment {
    private static final String TAG = "BCardFragment";
    TextView des;
    MyListView question;
    LinearLayout answerShow;
    LinearLayout think;
    TextView right;
    TextView wrong;
    TextView analysis;
    TextView submit;
    ImageView pic;

    private VExamModel.DataBean aListBean;
    private UnityAdapter optionsListAdapter;
    private VAnswerCardActivity cardActivity;
    private VWrongCardActivity wrongCardActivity;
    private DayAnswerCardActivity dayAnswerCardActivity;
    /**
     * Once true, the options are locked: taps and lookResolve return early and the adapter gets
     * check(true). Nothing in this class sets it back to false.
     */
    private boolean isCheck = false;
    private String examType = "章节";
    private String categoryId, categorySubId;
    /**
     * Request map reused for the saved-answer lookup; it is cleared before filling so that keys
     * from an earlier initView do not carry over.
     */
    private Map<String, String> map = new HashMap<>();
    private boolean seeAnalysis = true;
    /**
     * Must be non-null, because initView calls equals on it directly; callers of newInstance pass
     * "" rather than null to skip the lookup.
     */
    private String selectID;
    private String userId;
    private String isintelligentPaper;
    //已选的选项
    private Set<String> selected = new LinkedHashSet<>();


    /**
     * Writes the keys that initView reads back. A null isintelligentPaper is stored as null and
     * read back as "0" through getString's default.
     */
    public static BCardFragment newInstance(VExamModel.DataBean state, String examType, String categoryId,
                                            String categorySubId, String isintelligentPaper, String selectId, boolean seeAnalysis) {
        Bundle args = new Bundle();
        args.putSerializable("STATE", state);
        args.putString("TYPE", examType);
        args.putString("CID", categoryId);
        args.putString("CSID", categorySubId);
        args.putString("SELECTID", selectId);
        args.putString("IS_INTELLIGENT_PAPER", isintelligentPaper);
        args.putBoolean("SEE_ANALYSIS", seeAnalysis);
        BCardFragment fragment = new BCardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_answercard_b;
    }

    @Override
    protected void attachView() {
        des = view.findViewById(R.id.tv_question_des);
        question = view.findViewById(R.id.rv_question_option);
        answerShow = view.findViewById(R.id.ll_answer_show);
        think = view.findViewById(R.id.ll_thinking);
        right = view.findViewById(R.id.tv_answer_card_right);
        wrong = view.findViewById(R.id.tv_answer_card_wrong);
        analysis = view.findViewById(R.id.tv_answer_card_analysis);
        submit = view.findViewById(R.id.tv_answer_card_resolve);
        pic = view.findViewById(R.id.iv_question_pic);
        submit.setOnClickListener(v -> lookResolve());
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        userId = SpUtils.getString(getContext(), "user_id", "");
        Bundle b = getArguments();
        // Without arguments aListBean stays null and restoreSelected(aListBean.getSelectId())
        // further down throws, so the fragment has to be created through newInstance.
        if (b != null) {
            map.clear();
            aListBean = (VExamModel.DataBean) b.getSerializable("STATE");
            examType = b.getString("TYPE");
            categoryId = b.getString("CID");
            categorySubId = b.getString("CSID");
            selectID = b.getString("SELECTID");
            seeAnalysis = b.getBoolean("SEE_ANALYSIS", true);
            isintelligentPaper = b.getString("IS_INTELLIGENT_PAPER", "0");
            des.setText(aListBean.getTitle());
            right.setText(aListBean.getCorrect());
            // A non-empty SELECTID fetches this user's saved answer for the question within the
            // sub-category; only the first returned record is used.
            if (!selectID.equals("")) {
                map.clear();
                map.put("userId", userId);
                map.put("categorySubId", categorySubId);
                map.put("bankId", aListBean.getId());
                addSubscription(apiStores().qbuserFinish(map), new ApiCallback<UserFinishModel>() {
                    @Override
                    public void onSuccess(UserFinishModel model) {
                        // Only status "0" with at least one record counts. The answer is then
                        // shown, stored on the bean and reapplied to the rows; other replies and
                        // failures change nothing.
                        if (model.getStatus().equals("0") && model.getData() != null && model.getData().size() > 0) {
                            String myAnswer = model.getData().get(0).getMyAnswer();
                            wrong.setText(myAnswer);
                            aListBean.setSelectId(myAnswer);
                            restoreSelected(myAnswer);
                            optionsListAdapter.notifyDataSetChanged();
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
            analysis.setText(aListBean.getAnalysis());
            if (aListBean.getTitleimg() != null && !aListBean.getTitleimg().equals("")) {
                //加载图片
                Glide.with(this).load(aListBean.getTitleimg()).into(pic);
                pic.setVisibility(View.VISIBLE);
            } else {
                pic.setVisibility(View.GONE);
            }
        }

        question.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        optionsListAdapter = new UnityAdapter(getContext(), aListBean, question);
        question.setAdapter(optionsListAdapter);
        // Marks any answer already stored on the bean as checked before the first tap.
        restoreSelected(aListBean.getSelectId());
        // A tap toggles that option in selected: for example, A, then D, then A again leaves only
        // D. The rebuilt string then updates the bean and the shown answer, and is sent to the
        // server when a categoryId is set.
        question.setOnItemClickListener((parent, v, position, id) -> {
            if (isCheck) {
                return;
            }
            String optionBean = aListBean.getAnswer().get(position).getOptions();
            if (selected.contains(optionBean)) {
                selected.remove(optionBean);
            } else {
                selected.add(optionBean);
            }
            String myAnswer = getMyAnswer();
            aListBean.setSelectId(myAnswer);
            if (categoryId != null)
                submitSingle(myAnswer);
            wrong.setText(myAnswer);
            optionsListAdapter.notifyDataSetChanged();
        });

    }

    //恢复已作答的选项
    private void restoreSelected(String myAnswer) {
        // Matches by substring: each option whose text occurs in myAnswer is checked and added to
        // selected, and every other row is explicitly unchecked. For example, "ABD" checks A, B
        // and D and unchecks C.
        selected.clear();
        if (myAnswer == null || aListBean.getAnswer() == null) {
            return;
        }
        for (int i = 0; i < aListBean.getAnswer().size(); i++) {
            String option = aListBean.getAnswer().get(i).getOptions();
            boolean checked = myAnswer.contains(option);
            if (checked) {
                selected.add(option);
            }
            question.setItemChecked(i, checked);
        }
    }

    //按选项顺序拼接的答案，如 "ABD"
    private String getMyAnswer() {
        // Walks the options in list order, not the set's insertion order, so picking D and then A
        // gives "AD"; with nothing picked the result is "".
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < aListBean.getAnswer().size(); i++) {
            String option = aListBean.getAnswer().get(i).getOptions();
            if (selected.contains(option)) {
                builder.append(option);
            }
        }
        return builder.toString();
    }

    /**
     * Posts the current pick as a single-question update. iscorrect is 1 only on an exact match
     * with correct, so "AB" against "ABD" sends 0. The reply and any failure are ignored.
     */
    private void submitSingle(String myAnswer) {
        QBFinishSingleBean bean = new QBFinishSingleBean();
        bean.setToken(SpUtils.getString(getContext(), "token", ""));
        bean.setUserId(userId);
        bean.setIsintelligentPaper(isintelligentPaper);
        bean.setMyAnswer(myAnswer);
        bean.setCategoryId(categoryId);
        bean.setCategorySubId(categorySubId);
        bean.setIscorrect(myAnswer.equals(aListBean.getCorrect()) ? 1 : 0);
        bean.setBankId(aListBean.getId());
        addSubscription(apiStores().updateQb(bean), new ApiCallback() {
            @Override
            public void onSuccess(Object model) {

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
     * Keeps a typed reference to whichever of the three answer activities hosts the fragment; at
     * most one is set, and onStart asks that one for isEva().
     */
    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        if (context instanceof VAnswerCardActivity) {
            cardActivity = (VAnswerCardActivity) context;
        } else if (context instanceof VWrongCardActivity) {
            wrongCardActivity = (VWrongCardActivity) context;
        } else if (context instanceof DayAnswerCardActivity) {
            dayAnswerCardActivity = (DayAnswerCardActivity) context;
        }
    }

    /**
     * Runs on each start. The resolve button's visibility is first reset from seeAnalysis, and
     * then the host's isEva() may lock the question and hide the button; with an unrecognised host
     * nothing is locked here.
     */
    @Override
    public void onStart() {
        super.onStart();
        setExamState();
        if (cardActivity != null) {
            if (cardActivity.isEva()) {
                initViewState();
            }
        } else if (wrongCardActivity != null && wrongCardActivity.isEva()) {
            initViewState();
        } else if (dayAnswerCardActivity != null && dayAnswerCardActivity.isEva()) {
            initViewState();
        }
    }


    /**
     * Shows the panel and the stored selection, locks the picks and hides the resolve button;
     * lookResolve neither hides the button nor rewrites the shown answer.
     */
    private void initViewState() {
        answerShow.setVisibility(View.VISIBLE);
        think.setVisibility(View.VISIBLE);
        wrong.setText(aListBean.getSelectId());
        isCheck = true;
        optionsListAdapter.check(isCheck);
        submit.setVisibility(View.GONE);
    }

    private void setExamState() {
        if (seeAnalysis) {
            submit.setVisibility(View.VISIBLE);
        } else {
            submit.setVisibility(View.GONE);
        }
    }

    /**
     * Click handler for the resolve button. It does nothing once the options are locked; otherwise
     * it reveals the panel and locks the options, leaving the button visible.
     */
    void lookResolve() {
        if (isCheck) {
            return;
        }
        answerShow.setVisibility(View.VISIBLE);
        think.setVisibility(View.VISIBLE);
        isCheck = true;
        optionsListAdapter.check(isCheck);
    }
}
