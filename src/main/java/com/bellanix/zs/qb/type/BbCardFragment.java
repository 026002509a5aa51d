/*
 * Shows one multiple-choice question as an answer record: title, optional image, options, my
 * answer, correct answer and analysis. newInstance packs the question bean and context strings
 * into arguments. initView reads them back, fills the texts and builds the option adapter; when a
 * select id is given, it also fetches the user's saved answer from the server. onAttach stores
 * whichever of three host activity types the fragment sits in. onStart asks that host through
 * isEva whether to reveal the answers, and shows the resolve button only for the "章节" exam type.
 * initViewState uses aListBean and optionsListAdapter, so initView must have run first.
 */
package com.bellanix.zs.qb.type;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bellanix.zs.R;
import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.base.XFragment;
import com.bellanix.zs.http.ApiCallback;
import com.bellanix.zs.model.UserFinishModel;
import com.bellanix.zs.qb.DayAnswerCardActivity;
import com.bellanix.zs.qb.VAnswerCardActivity;
import com.bellanix.zs.qb.VWrongCardActivity;
import com.bellanix.zs.qb.adapter.UnityAdapterOne;
import com.bellanix.zs.qb.model.VExamModel;
import com.bellanix.zs.utils.SpUtils;
import com.bellanix.zs.widget.MyListView;

import java.util.HashMap;
import java.util.Map;

/**
 * 多选题的作答记录：我的答案、正确答案与解析
 */
public class BbCardFragment extends XFragment {
    @BindView(R.id.tv_question_des)
    TextView des;
    @BindView(R.id.rv_question_option)
    MyListView question;
    @BindView(R.id.ll_answer_show)
    LinearLayout answerShow;
    @BindView(R.id.ll_thinking)
    LinearLayout think;
    @BindView(R.id.tv_answer_card_right)
    TextView right;
    @BindView(R.id.tv_answer_card_wrong)
    TextView wrong;
    @BindView(R.id.tv_answer_card_analysis)
    TextView analysis;
    @BindView(R.id.tv_answer_card_resolve)
    TextView submit;
    @BindView(R.id.iv_question_pic)
    ImageView pic;

    /**
     * Question shown by this fragment. The same object is given to the option adapter, and its
     * selectId is overwritten with the server's saved answer before the adapter is redrawn.
     */
    private VExamModel.DataBean aListBean;
    private UnityAdapterOne optionsListAdapter;
    /**
     * onAttach sets only the field that matches the host activity's class and leaves the other two
     * null, which is how onStart tells the hosts apart.
     */
    private VAnswerCardActivity cardActivity;
    private VWrongCardActivity wrongCardActivity;
    private DayAnswerCardActivity dayAnswerCardActivity;
    /**
     * Becomes true once answers are revealed through initViewState, and is then passed to the
     * adapter's check mode.
     */
    private boolean isCheck = false;
    private String examType = "章节";
    private String categoryId, categorySubId;
    /**
     * Request parameters for qbuserFinish; cleared before being filled so no leftover keys are
     * sent.
     */
    private Map<String, String> map = new HashMap<>();
    private String selectID;
    private String userId;


    /**
     * Stores the values under the keys STATE, TYPE, CID, CSID and SELECTID, which initView reads
     * back; the bean travels as a Serializable.
     */
    public static BbCardFragment newInstance(VExamModel.DataBean state, String examType, String categoryId,
                                             String categorySubId, String selectId) {
        Bundle args = new Bundle();
        args.putSerializable("STATE", state);
        args.putString("TYPE", examType);
        args.putString("CID", categoryId);
        args.putString("CSID", categorySubId);
        args.putString("SELECTID", selectId);
        BbCardFragment fragment = new BbCardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_answercard_bb;
    }

    @Override
    protected void attachView() {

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
        if (b != null) {
            map.clear();
            aListBean = (VExamModel.DataBean) b.getSerializable("STATE");
            examType = b.getString("TYPE");
            categoryId = b.getString("CID");
            categorySubId = b.getString("CSID");
            selectID = b.getString("SELECTID");
            // At first the my-answer text shows the bean's own myAnswer; a successful server reply
            // or initViewState may replace it.
            des.setText(aListBean.getTitle());
            right.setText(aListBean.getCorrect());
            wrong.setText(aListBean.getMyAnswer());
            // A non-empty select id triggers the lookup of the saved answer, while an empty one
            // keeps the bean's values. The value must be non-null, since equals is called on it.
            if (!selectID.equals("")) {
                map.clear();
                map.put("userId", userId);
                map.put("categorySubId", categorySubId);
                map.put("bankId", aListBean.getId());
                addSubscription(apiStores().qbuserFinish(map), new ApiCallback<UserFinishModel>() {
                    @Override
                    public void onSuccess(UserFinishModel model) {
                        // Only status "0" with at least one record counts. The first record's
                        // answer then updates both the label and the bean, and the options are
                        // redrawn. Failure and finish are ignored.
                        if (model.getStatus().equals("0") && model.getData() != null && model.getData().size() > 0) {
                            wrong.setText(model.getData().get(0).getMyAnswer());
                            aListBean.setSelectId(model.getData().get(0).getMyAnswer());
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
            // The image view is shown only for a non-null, non-empty image URL; otherwise it is
            // set to GONE and takes no space.
            if (aListBean.getTitleimg() != null && !aListBean.getTitleimg().equals("")) {
                //加载图片
                Glide.with(this).load(aListBean.getTitleimg()).into(pic);
                pic.setVisibility(View.VISIBLE);
            } else {
                pic.setVisibility(View.GONE);
            }
        }

        // Multiple selection mode, matching a question that can have several options chosen.
        question.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        optionsListAdapter = new UnityAdapterOne(getContext(), aListBean, question);
        question.setAdapter(optionsListAdapter);
    }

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

    @Override
    public void onStart() {
        super.onStart();
        // Only the host stored in onAttach is checked; when its isEva returns true, the answers
        // are revealed on each start.
        if (cardActivity != null) {
            if (cardActivity.isEva()) {
                initViewState();
            }
        } else if (wrongCardActivity != null && wrongCardActivity.isEva()) {
            initViewState();
        } else if (dayAnswerCardActivity != null && dayAnswerCardActivity.isEva()) {
            initViewState();
        }
        setExamState();
    }


    /**
     * Reveals the answer and analysis panels, shows the bean's selectId (possibly updated from the
     * server) as my answer, and switches the adapter into check mode.
     */
    private void initViewState() {
        answerShow.setVisibility(View.VISIBLE);
        think.setVisibility(View.VISIBLE);
        wrong.setText(aListBean.getSelectId());
        isCheck = true;
        optionsListAdapter.check(isCheck);
    }

    private void setExamState() {
        // The resolve button appears only when the exam type equals "章节"; any other type hides it.
        if (examType.equals("章节")) {
            submit.setVisibility(View.VISIBLE);
        } else {
            submit.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.tv_answer_card_resolve)
    void lookResolve() {
        // Manual reveal from the resolve button. It shows the panels but, unlike initViewState,
        // leaves isCheck and the adapter unchanged.
        answerShow.setVisibility(View.VISIBLE);
        think.setVisibility(View.VISIBLE);
    }

}
