/*
 * Shows one answer-card question using CRootAdapterOne and a layout with two buttons: one opens
 * the analyses and the other closes them, so isCheck changes in both directions. newInstance packs
 * the arguments, and initView reads them, fills the stem and optional image, and wires the
 * adapter. Picking an option sends a single answer record to the server when a category id is
 * present, without storing the selection on the unit. In onStart, a host activity reporting
 * isEva() opens the analyses before the resolve button's visibility is set from examType.
 */
package com.bellanix.zs.qb.type;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bellanix.zs.R;
import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.base.XFragment;
import com.bellanix.zs.http.ApiCallback;
import com.bellanix.zs.model.bean.QBFinishSingleBean;
import com.bellanix.zs.qb.DayAnswerCardActivity;
import com.bellanix.zs.qb.VAnswerCardActivity;
import com.bellanix.zs.qb.VWrongCardActivity;
import com.bellanix.zs.qb.adapter.CRootAdapterOne;
import com.bellanix.zs.qb.model.VExamModel;
import com.bellanix.zs.utils.SpUtils;

public class DdCardFragment extends XFragment {

    @BindView(R.id.tv_question_des)
    TextView des;
    @BindView(R.id.rv_question)
    RecyclerView Rvquestion;
    @BindView(R.id.tv_answer_card_resolve)
    TextView submit;
    @BindView(R.id.iv_question_pic)
    ImageView pic;
    /**
     * Button that hides the analyses; clicks on it reach GoneResolve.
     */
    @BindView(R.id.tv_answer_card_gone)
    TextView tvAnswerCardGone;
    private VAnswerCardActivity cardActivity;
    private VWrongCardActivity wrongCardActivity;
    private DayAnswerCardActivity dayAnswerCardActivity;

    private CRootAdapterOne questionOptionAdapter;
    /**
     * Set to true by lookResolve or by a start inside an evaluating host, and set back to false by
     * GoneResolve.
     */
    private boolean isCheck = false;
    private VExamModel.DataBean listBean;


    private String examType;
    private String categoryId;
    private String categorySubId;
    private String selectID;
    private String userId;

    Unbinder unbinder;

    /**
     * Takes no seeAnalysis or paper-flag argument; the keys must match those read in initView.
     */
    public static DdCardFragment newInstance(VExamModel.DataBean listBean, String examType, String categoryId, String categorySubId, String selectID) {

        Bundle args = new Bundle();
        args.putSerializable("STATE", listBean);
        args.putString("TYPE", examType);
        args.putString("CID", categoryId);
        args.putString("CSID", categorySubId);
        args.putString("SELECTID", selectID);
        DdCardFragment fragment = new DdCardFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void initView() {
        super.initView();
        userId = SpUtils.getString(getContext(), "user_id", "");
        Bundle arguments = getArguments();
        if (arguments != null) {
            listBean = (VExamModel.DataBean) arguments.getSerializable("STATE");
            examType = arguments.getString("TYPE");
            categoryId = arguments.getString("CID");
            categorySubId = arguments.getString("CSID");
            selectID = arguments.getString("SELECTID");
            //题干
            des.setText(listBean.getTitle());

            //题干
            if (listBean.getTitleimg() != null && !listBean.getTitleimg().equals("")) {
                // The image is shown only for a non-empty URL and has no tap-to-preview here.
                Glide.with(this).load(listBean.getTitleimg()).into(pic);
                pic.setVisibility(View.VISIBLE);
            }else {
                pic.setVisibility(View.GONE);
            }
        }


        Rvquestion.setLayoutManager(new LinearLayoutManager(getContext()));
        questionOptionAdapter = new CRootAdapterOne(listBean.getUnitList(), selectID, categorySubId);
        questionOptionAdapter.setiCorrectOptions(new CRootAdapterOne.ICorrectOptions() {
            @Override
            public void cOptions(int position, String style) {
                //提交服务器
                if (categoryId != null) {
                    // The chosen style is sent as it is; this callback does not write setSelectId
                    // on the unit.
                    submitSingle(DdCardFragment.this.listBean.getUnitList().get(position), style);
                }

            }
        });
        Rvquestion.setAdapter(questionOptionAdapter);

        setExamState();


    }

    /**
     * 单选交卷
     */
    private void submitSingle(VExamModel.DataBean.UnitListBean listBean, String style) {
        //更新正确率
        QBFinishSingleBean qbFinishSingleBean = new QBFinishSingleBean();
        // The record carries the user id, answer, category ids and unit ids, but no token or paper
        // flag.
        qbFinishSingleBean.setUserId(userId);
        qbFinishSingleBean.setMyAnswer(style);
        qbFinishSingleBean.setCategoryId(categoryId);
        qbFinishSingleBean.setCategorySubId(categorySubId);
        // Counts as correct only on an exact string match with the unit's correct value.
        qbFinishSingleBean.setIscorrect(style.equals(listBean.getCorrect()) ? 1 : 0);
        qbFinishSingleBean.setBankId(listBean.getBankId());
        qbFinishSingleBean.setBankUnitId(listBean.getId());

        // All callbacks are empty, so the result of the request is not shown.
        addSubscription(apiStores().updateQb(qbFinishSingleBean), new ApiCallback() {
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

    @Override
    protected void attachView() {

    }

    /**
     * Here the resolve button's visibility depends only on examType, which must be non-null.
     */
    private void setExamState() {

        if (examType.equals("章节")) {
            submit.setVisibility(View.VISIBLE);
        } else {
            submit.setVisibility(View.GONE);
        }

    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_answercarddd;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * The resolve button stays visible after use; isCheck blocks repeat taps only until
     * GoneResolve resets it.
     */
    @OnClick(R.id.tv_answer_card_resolve)
    void lookResolve() {
        if (isCheck) {
            return;
        }
        initUi();

    }


    private void initUi() {
        isCheck = true;
        questionOptionAdapter.check(isCheck);

    }

    @OnClick(R.id.tv_answer_card_gone)
        //把所有解析消失
    void GoneResolve() {
        initGoneUi();

    }


    /**
     * Resetting isCheck lets the resolve button open the analyses again.
     */
    private void initGoneUi() {
        isCheck = false;
        questionOptionAdapter.check(isCheck);

    }

    /**
     * The host's type decides which reference is kept; any other host leaves all three null.
     */
    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        if (context instanceof VAnswerCardActivity) {
            cardActivity = (VAnswerCardActivity) context;
        } else if (context instanceof VWrongCardActivity) {
            wrongCardActivity = (VWrongCardActivity) context;
        } else if (context instanceof DayAnswerCardActivity){
            dayAnswerCardActivity = (DayAnswerCardActivity) context;
        }
    }


    /**
     * Opens the analyses first when the host's isEva() is true, then sets the button from
     * examType. initUi here does not touch the button, so this order does not change the result.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (cardActivity != null && cardActivity.isEva()) {
            initUi();
        } else if (wrongCardActivity != null && wrongCardActivity.isEva()) {
            initUi();
        } else if (dayAnswerCardActivity != null && dayAnswerCardActivity.isEva()) {
            initUi();
        }
        setExamState();

    }


}
