/*
 * Shows a composite question card whose stem options are always listed, with sub-questions in a
 * RecyclerView backed by CRootAdapterOne. newInstance stores the question and its context, and
 * initView unpacks them before building both lists. A callback then posts each sub-answer through
 * submitSingle when a category id exists; the choice is not written back onto the unit bean.
 * Answers are revealed through initUi (resolve button, AnswerCardOptionBean event, or an isEva
 * host in onStart). A second button hides them again through initGoneUi, so isCheck toggles both
 * ways.
 */
package com.bellanix.zs.qb.type;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellanix.zs.R;
import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.base.XFragment;
import com.bellanix.zs.http.ApiCallback;
import com.bellanix.zs.model.bean.AnswerCardOptionBean;
import com.bellanix.zs.model.bean.QBFinishSingleBean;
import com.bellanix.zs.qb.DayAnswerCardActivity;
import com.bellanix.zs.qb.VAnswerCardActivity;
import com.bellanix.zs.qb.VWrongCardActivity;
import com.bellanix.zs.qb.adapter.CRootAdapterOne;
import com.bellanix.zs.qb.model.VExamModel;
import com.bellanix.zs.utils.SpUtils;

import org.greenrobot.eventbus.Subscribe;

public class CcCardFragment extends XFragment {
    private static final String TAG = "CC";

    @BindView(R.id.tv_question_des)
    TextView des;

    @BindView(R.id.rv_question)
    RecyclerView Rvquestion;
    private CRootAdapterOne questionOptionAdapter;

    @BindView(R.id.rv_question_all_option)
    RecyclerView allOption;

    @BindView(R.id.tv_answer_card_resolve)
    TextView submit;

    private VExamModel.DataBean aListBean;
    private VAnswerCardActivity cardActivity;
    private DayAnswerCardActivity dayAnswerCardActivity;
    private VWrongCardActivity wrongCardActivity;
    private String examType;
    private String categoryId;
    private String categorySubId;
    private String selectID;
    private boolean isCheck = false;
    //获取用户id，提交作答记录
    private String userId;

    /**
     * Takes five values only; there are no analysis or intelligent-paper flags for this card.
     */
    public static CcCardFragment newInstance(VExamModel.DataBean bean, String type, String categoryId,
                                             String categorySubId, String selectId) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("STATE", bean);
        bundle.putString("TYPE", type);
        bundle.putString("CID", categoryId);
        bundle.putString("CSID", categorySubId);
        bundle.putString("SELECTID", selectId);
        CcCardFragment fragment = new CcCardFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_answercard_cc;
    }

    @Override
    public void initView() {
        super.initView();
        userId = SpUtils.getString(getContext(), "user_id", "");
        Bundle bundle = getArguments();
        if (bundle != null) {
            aListBean = (VExamModel.DataBean) bundle.getSerializable("STATE");
            examType = bundle.getString("TYPE");
            categoryId = bundle.getString("CID");
            categorySubId = bundle.getString("CSID");
            selectID = bundle.getString("SELECTID");

        }
        allOption.setLayoutManager(new LinearLayoutManager(getContext()));
        // Split example: a title "A,B,C" gives three option rows, and "A,B," gives two because
        // trailing empty strings are dropped.
        allOption.setAdapter(new MyAllOptionAdapter(aListBean.getTitle().split(",")));
        Rvquestion.setLayoutManager(new LinearLayoutManager(getContext()));
        questionOptionAdapter = new CRootAdapterOne(aListBean.getUnitList(), selectID, categorySubId);
        // The listener is set before the adapter is attached, so answers chosen from the first
        // bind onward reach submitSingle.
        questionOptionAdapter.setiCorrectOptions(new CRootAdapterOne.ICorrectOptions() {
            @Override
            public void cOptions(int position, String answer) {
                if (categoryId != null) {
                    // The unit is looked up only when a record is sent; position indexes the same
                    // list the adapter was given.
                    VExamModel.DataBean.UnitListBean bean = aListBean.getUnitList().get(position);
                    submitSingle(bean, answer);
                }
            }
        });
        Rvquestion.setAdapter(questionOptionAdapter);
        setExamState();
    }

    /**
     * Here the resolve button's visibility depends only on the exam type.
     */
    private void setExamState() {
        if (examType.equals("章节")) {//如果是章节说明在做题
            submit.setVisibility(View.VISIBLE);
        } else {
            submit.setVisibility(View.GONE);
        }
    }

    /**
     * Builds an answer record that carries no token and no intelligent-paper flag.
     */
    private void submitSingle(VExamModel.DataBean.UnitListBean bean, String answer) {
        QBFinishSingleBean beanSingle = new QBFinishSingleBean();
        beanSingle.setUserId(userId);
        beanSingle.setMyAnswer(answer);
        beanSingle.setCategoryId(categoryId);
        beanSingle.setCategorySubId(categorySubId);
        // Exact, case-sensitive equality: with correct "B", an answer "B" gives 1 and "b" gives 0.
        beanSingle.setIscorrect(answer.equals(bean.getCorrect()) ? 1 : 0);
        beanSingle.setBankId(bean.getBankId());
        beanSingle.setBankUnitId(bean.getId());
        // The empty callbacks mean the server's reply is ignored.
        addSubscription(apiStores().updateQb(beanSingle), new ApiCallback() {
            @Override
            public void onFailure(String msg) {
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(Object model) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * EventBus handler: a position of -1 does nothing, and any other position reveals the answers.
     */
    @Subscribe
    public void resove(AnswerCardOptionBean bean) {
        if (bean.getPosition() == -1) {
            //NO-OP
        } else {
            initUi();
        }
    }

    /**
     * Reveals the answers but leaves the resolve button visible, unlike the hide path, which has
     * its own button.
     */
    private void initUi() {
        isCheck = true;
        questionOptionAdapter.check(isCheck);
    }

    /**
     * Resetting isCheck lets lookResolve reveal the answers again after they were hidden.
     */
    private void initGoneUi() {
        isCheck = false;
        questionOptionAdapter.check(isCheck);
    }

    @OnClick(R.id.tv_answer_card_resolve)
    void lookResolve() {
        // Prevents a repeat reveal while the answers are already shown.
        if (isCheck) {
            return;
        }
        initUi();
    }

    @OnClick(R.id.tv_answer_card_gone)
    void ResolveGone() {
        initGoneUi();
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
        if (cardActivity != null && cardActivity.isEva()) {
            // setExamState runs after these checks; it only touches the button, so the adapter's
            // reveal state does not depend on the order.
            initUi();
        } else if (wrongCardActivity != null && wrongCardActivity.isEva()) {
            initUi();
        } else if (dayAnswerCardActivity != null && dayAnswerCardActivity.isEva()) {
            initUi();
        }
        setExamState();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void attachView() {

    }

    /**
     * Read-only list of stem options with the row check box hidden; a null array counts as empty.
     */
    private class MyAllOptionAdapter extends RecyclerView.Adapter<MyAllOptionAdapter.MyAllOptionViewHolder> {

        private String[] options;

        public MyAllOptionAdapter(String[] options) {
            this.options = options;
        }

        @NonNull
        @Override
        public MyAllOptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyAllOptionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_option, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MyAllOptionViewHolder holder, int position) {
            holder.ctv.setVisibility(View.GONE);
            holder.option.setText(options[position]);
        }

        @Override
        public int getItemCount() {
            return options == null ? 0 : options.length;
        }

        public class MyAllOptionViewHolder extends RecyclerView.ViewHolder {
            CheckedTextView ctv;
            TextView option;

            public MyAllOptionViewHolder(@NonNull View itemView) {
                super(itemView);
                ctv = itemView.findViewById(R.id.ctv_name);
                option = itemView.findViewById(R.id.tv_option);
            }
        }
    }

}
