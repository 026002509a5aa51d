/*
 * Shows one composite question card: stem text, then either a stem image (tap for full-screen
 * preview) or a read-only list of comma-separated stem options, and a RecyclerView of
 * sub-questions driven by CRootAdapter. newInstance packs the question and its context into
 * arguments, and initView unpacks them and builds both lists. initView also registers a callback
 * that stores each sub-answer on its unit bean and, when a category id exists, posts it through
 * submitSingle. Answers are revealed through initUi, reached from the resolve button, an
 * AnswerCardOptionBean event, or onStart when the host activity reports isEva. isCheck is only
 * ever set to true here.
 */
package com.bellanix.zs.qb.type;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.bumptech.glide.Glide;
import com.bellanix.zs.R;
import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.base.XFragment;
import com.bellanix.zs.http.ApiCallback;
import com.bellanix.zs.model.bean.AnswerCardOptionBean;
import com.bellanix.zs.model.bean.QBFinishSingleBean;
import com.bellanix.zs.qb.DayAnswerCardActivity;
import com.bellanix.zs.qb.VAnswerCardActivity;
import com.bellanix.zs.qb.VWrongCardActivity;
import com.bellanix.zs.qb.adapter.CRootAdapter;
import com.bellanix.zs.qb.model.VExamModel;
import com.bellanix.zs.utils.SpUtils;

import org.greenrobot.eventbus.Subscribe;

public class CCardFragment extends XFragment {
    private static final String TAG = "CC";

    @BindView(R.id.tv_question_des)
    TextView des;

    @BindView(R.id.rv_question_option)
    RecyclerView question;
    /**
     * Created in initView; initUi calls check on it, so no reveal path may run before initView has
     * built it.
     */
    private CRootAdapter questionOptionAdapter;

    @BindView(R.id.rv_question_all_option)
    RecyclerView allOption;

    @BindView(R.id.tv_answer_card_resolve)
    TextView submit;

    @BindView(R.id.iv_question_pic)
    ImageView pic;


    /**
     * The question being shown; its unit list is the same list given to the adapter, so callback
     * positions index straight into it.
     */
    private VExamModel.DataBean aListBean;
    private VAnswerCardActivity cardActivity;
    private DayAnswerCardActivity dayAnswerCardActivity;
    private VWrongCardActivity wrongCardActivity;
    private String examType;
    private String categoryId;
    private String categorySubId;
    private String selectID;
    /**
     * Becomes true once answers are revealed; lookResolve uses it to skip a second reveal.
     */
    private boolean isCheck = false;
    private boolean seeAnalysis;//查看每章后面的答题解析
    private String isintelligentPaper;
    //获取用户id，提交作答记录
    private String userId;
    /**
     * The keys written here must match those read in initView; the bean travels through
     * putSerializable, so it is restored as a deserialized object.
     */
    public static CCardFragment newInstance(VExamModel.DataBean bean, String type, String categoryId, String categorySubId, String isIntelligentPaper,String selectId,boolean seeAnalysis) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("STATE", bean);
        bundle.putString("TYPE", type);
        bundle.putString("CID", categoryId);
        bundle.putString("CSID", categorySubId);
        bundle.putString("SELECTID",selectId);
        bundle.putString("IS_INTELLIGENT_PAPER",isIntelligentPaper);
        bundle.putBoolean("SEE_ANALYSIS",seeAnalysis);
        CCardFragment fragment = new CCardFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_answercard_c1;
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
            // When the key is missing, seeAnalysis falls back to true; isintelligentPaper falls
            // back to "0" when its key is missing or null.
            seeAnalysis = bundle.getBoolean("SEE_ANALYSIS",true);
            isintelligentPaper = bundle.getString("IS_INTELLIGENT_PAPER","0");

            //有题干图片时显示图片（可点击预览），否则显示选项列表
            if(aListBean.getTitleimg() != null && !aListBean.getTitleimg().equals("")){
                Glide.with(this).load(aListBean.getTitleimg()).into(pic);
                pic.setVisibility(View.VISIBLE);
                allOption.setVisibility(View.GONE);
                pic.setOnClickListener(view -> ImagePreview.getInstance()
                        .setContext(getContext())
                        .setImage(aListBean.getTitleimg())
                        .start());
            } else {
                pic.setVisibility(View.GONE);
                allOption.setVisibility(View.VISIBLE);
                allOption.setLayoutManager(new LinearLayoutManager(getContext()));
                // Split example: a title "A,B,C" gives three rows, and "A,B," gives two because
                // Java's split drops trailing empty strings.
                allOption.setAdapter(new MyAllOptionAdapter(aListBean.getTitle().split(",")));
            }
        }
        question.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter receives the prior selection and sub-category id along with the
        // sub-questions.
        questionOptionAdapter = new CRootAdapter(aListBean.getUnitList(),selectID,categorySubId);
        question.setAdapter(questionOptionAdapter);
        questionOptionAdapter.setiCorrectOptions(new CRootAdapter.ICorrectOptions() {
            @Override
            public void cOptions(int position, String answer) {
                // Writing the choice onto the shared bean keeps it in the question object the
                // fragment holds.
                VExamModel.DataBean.UnitListBean bean=aListBean.getUnitList().get(position);
                bean.setSelectId(answer);
                Log.e("TAG123", "cOptions: "+bean.getSelectId());
                // Without a category id the answer is kept only on the bean and nothing is sent.
                if (categoryId != null) {
                   submitSingle(bean, answer);
                }
            }
        });
        // Also re-run in onStart, so visibility is reapplied each time the fragment becomes
        // visible.
        setExamState();
    }

    private void setExamState() {
        //如果是章节说明在做题
        if (examType.equals("章节")) {
            //设置答题解析的可见性
            submit.setVisibility(View.VISIBLE);
        } else {
            submit.setVisibility(View.GONE);
        }
        //最终由是否允许查看解析决定答题解析按钮的可见性
        if (seeAnalysis) {
            submit.setVisibility(View.VISIBLE);
        } else {
            submit.setVisibility(View.GONE);
        }
    }

    /**
     * Builds one answer record; the token comes from shared preferences and is empty if none was
     * saved.
     */
    private void submitSingle(VExamModel.DataBean.UnitListBean bean, String answer) {
        QBFinishSingleBean beanSingle = new QBFinishSingleBean();
        beanSingle.setToken(SpUtils.getString(getContext(),"token",""));


        beanSingle.setUserId(userId);
        beanSingle.setIsintelligentPaper(isintelligentPaper);
        beanSingle.setMyAnswer(answer);
        beanSingle.setCategoryId(categoryId);
        beanSingle.setCategorySubId(categorySubId);
        //1正确 0 错误
        beanSingle.setIscorrect(answer.equals(bean.getCorrect()) ? 1 : 0);
        beanSingle.setBankId(bean.getBankId());
        beanSingle.setBankUnitId(bean.getId());
        // All three callbacks are empty, so success and failure both leave the UI unchanged.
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

    @Subscribe
    public void resove(AnswerCardOptionBean bean) {
        if (bean.getPosition() == -1) {
            //NO-OP
        } else {
            initUi();
        }
    }

    /**
     * Tells the adapter to show answers and hides the resolve button, since there is nothing left
     * to reveal.
     */
    private void initUi() {
        isCheck = true;
        questionOptionAdapter.check(isCheck);
        submit.setVisibility(View.GONE);
    }

    @OnClick(R.id.tv_answer_card_resolve)
    void lookResolve() {
        if (isCheck) {
            return;
        }
        initUi();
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
        // setExamState must come before the isEva checks, because initUi hides the button
        // afterwards; swapping the order would show it again when seeAnalysis is true.
        setExamState();
        if (cardActivity != null && cardActivity.isEva()) {
            initUi();
        } else if (wrongCardActivity != null && wrongCardActivity.isEva()) {
            initUi();
        } else if (dayAnswerCardActivity != null && dayAnswerCardActivity.isEva()) {
            initUi();
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void attachView() {

    }

    /**
     * Read-only list of the stem's options; the check box in each row is hidden because nothing
     * here is selectable.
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
            // A null array yields an empty list instead of a crash.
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
