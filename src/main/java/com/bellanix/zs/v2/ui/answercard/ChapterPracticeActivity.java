/*
 * Shows the list of exam papers for the major the user has currently selected, and lets the user
 * switch to another major. initView reads the launch extras, sets the title from the type, and
 * installs the RecyclerView and its adapter. It then calls loadExam, which builds the request from
 * stored preferences and hands it to the presenter. The presenter answers through
 * onExamRootSuccess, which switches between the list and the empty label and passes the data to
 * the adapter. Tapping the major name sets isChange and opens the major picker, and onResume
 * reloads only when that flag is set, then clears it.
 */
package com.bellanix.zs.v2.ui.answercard;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bellanix.zs.R;
import com.bellanix.zs.base.XActivity;
import com.bellanix.zs.model.DayHomeModel;
import com.bellanix.zs.model.QBReportModel;
import com.bellanix.zs.model.QuestionCateModel;
import com.bellanix.zs.model.bean.CagetoryPrice;
import com.bellanix.zs.model.bean.IdentityBean;
import com.bellanix.zs.model.bean.ProblemBean;
import com.bellanix.zs.utils.Navigation;
import com.bellanix.zs.utils.SpUtils;
import com.bellanix.zs.v2.adapter.cp.ChapterPracticeAdapter;
import com.bellanix.zs.v2.presenter.ChapterPracticePresenter;
import com.bellanix.zs.v2.view.IChapterPraView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能：章节练习首页
 */
public class ChapterPracticeActivity extends XActivity<ChapterPracticePresenter> implements IChapterPraView {

    @BindView(R.id.rv_cp)
    RecyclerView recyclerView;
    @BindView(R.id.tv_empty)
    TextView empty;//无数据
    @BindView(R.id.tv_cp_name)
    TextView name;//专业名称
    /**
     * Bound to the same view id that initListener gives the finish-on-click handler, so this one
     * view both shows the title and closes the screen.
     */
    @BindView(R.id.iv_ap_back)
    TextView typeTitle;//标题是历年真题或押题模考
    private ChapterPracticeAdapter practiceAdapter;
    /**
     * Overwritten in initView from the TYPE extra, then sent as the "categorys" request value and
     * passed to the adapter.
     */
    private String type = "章节";
    /**
     * Set only when the user leaves for the major picker; onResume consumes it, so returning from
     * any other screen does not reload the list.
     */
    private boolean isChange = false;//专业是否改变
    /**
     * Request parameters reused by every load; loadExam clears and refills the same five keys each
     * time.
     */
    private Map<String, String> map = new HashMap<>();
    /**
     * Major name last read from preferences under "pro", with "全部专业" when nothing is stored.
     */
    private String pro = "";

    /**
     * Carries only the type, so initView reads mStudent, mBuy and the list as null, and the
     * adapter receives those nulls.
     */
    public static Intent createIntent(Context context, String type) {
        Intent intent = new Intent(context, ChapterPracticeActivity.class);
        intent.putExtra("TYPE", type);
        return intent;
    }
    /**
     * Carries the type plus the student, buy and list values that initView forwards unchanged to
     * ChapterPracticeAdapter.
     */
    public static Intent createIntent1(Context context, String type, String Student, String buy, ArrayList<String> list) {
        Intent intent = new Intent(context, ChapterPracticeActivity.class);
        intent.putExtra("TYPE", type);
        intent.putExtra("mStudent", Student);
        intent.putExtra("mBuy", buy);
        intent.putStringArrayListExtra("list", list);
        return intent;
    }


    @Override
    protected int getLayoutID() {
        return R.layout.activity_chapter_practice;
    }

    private String mStudent;
    private String mBuy;
    private ArrayList<String> mList;
    @Override
    protected void initView() {
        // Any TYPE value other than "1", including the one passed by createIntent, gives the 押题模考
        // title.
        type = getIntent().getStringExtra("TYPE");
        mStudent = getIntent().getStringExtra("mStudent");
        mBuy = getIntent().getStringExtra("mBuy");
        mList= new ArrayList<>();
        mList=getIntent().getStringArrayListExtra("list");
        if (type.equals("1")) {
            typeTitle.setText("历年真题");
        } else {
            typeTitle.setText("押题模考");
        }
        // The adapter is created before loadExam runs, so onExamRootSuccess always has an adapter
        // to fill.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The user id comes from preferences and is an empty string when nobody is logged in.
        practiceAdapter = new ChapterPracticeAdapter(SpUtils.getString(this, "user_id", ""),type,mStudent,mBuy,mList,null);
        recyclerView.setAdapter(practiceAdapter);
        loadExam();
    }

    //按当前专业加载试卷列表
    private void loadExam() {
        // Read again on each load so that a major chosen in the picker is used and shown in the
        // header.
        pro = SpUtils.getString(this, "pro", "全部专业");
        name.setText(pro);
        map.clear();
        map.put("courseTypeSubclassName", pro);
        map.put("userId", SpUtils.getString(this, "user_id", ""));
        map.put("types", "试卷");
        map.put("categorys", type);
        map.put("companyId", "xiaohei");
        // The result comes back through onExamRootSuccess; onExamRootFailed leaves the current
        // list and visibility as they were.
        mvpPresenter.getChapterData(map);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The header label is refreshed on every resume, even when no reload follows.
        pro = SpUtils.getString(this, "pro", "全部专业");
        name.setText(pro);
        // Reloads only after a trip to the major picker, and resets the flag so a later resume
        // does not reload again.
        if (isChange) {
            loadExam();
            isChange = false;
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        findViewById(R.id.iv_ap_back).setOnClickListener(view -> ChapterPracticeActivity.this.finish());

        //前往专业选择页面
        name.setOnClickListener(view -> {
            // An empty stored user id counts as not logged in: a toast appears, the picker is not
            // opened, and isChange stays false.
            if (SpUtils.getString(ChapterPracticeActivity.this, "user_id", "").equals("")) {
                Toast.makeText(mActivity, "您尚未登录", Toast.LENGTH_SHORT).show();
            } else {
                // Set before navigating, so the onResume that follows the return triggers
                // loadExam.
                isChange = true;
                Navigation.getInstance().startProfressionActivity(ChapterPracticeActivity.this);
            }

        });
    }

    @Override
    protected ChapterPracticePresenter createPresenter() {
        return new ChapterPracticePresenter(this);
    }

    @Override
    public void onExamRootSuccess(List<QuestionCateModel.DataBean> list) {
        // A null or empty list hides the RecyclerView and shows the empty label; any other list
        // does the reverse. The list goes to the adapter either way, null included.
        if (list != null && list.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            empty.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            empty.setVisibility(View.VISIBLE);
        }
        practiceAdapter.setData(list);
    }

    /**
     * A failed load changes nothing on screen, so the previous list or empty state stays visible.
     */
    @Override
    public void onExamRootFailed() {

    }

    /**
     * The remaining callbacks of IChapterPraView are not used by this screen and do nothing.
     */
    @Override
    public void onDayReportSuccess(DayHomeModel.DataBean dataBean) {

    }

    @Override
    public void onReportSuccess(QBReportModel.DataBean dataBean) {

    }

    @Override
    public void onReportFailed() {

    }

    @Override
    public void GetPriceSuccess(CagetoryPrice cp) {

    }

    @Override
    public void GetPriceError(String msg) {

    }

    @Override
    public void isOpenSuccess(IdentityBean identityBean) {

    }

    @Override
    public void isOpenError(String msg) {

    }

    @Override
    public void GetProblemSuccess(ProblemBean problem) {

    }

    @Override
    public void GetProblemError(String msg) {

    }


}
