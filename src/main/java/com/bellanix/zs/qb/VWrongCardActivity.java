/*
 * Shows a list of wrongly answered questions, one per ViewPager page, from an ArrayList passed in
 * the launching Intent. initView reads the extras, seeds the 1-based progress bar and the counter,
 * and installs the adapter and the page listener. The adapter picks a fragment class from each
 * question's type string. The page listener and the previous/next buttons keep the progress, the
 * counter and the type label in step with the current page.
 */
package com.bellanix.zs.qb;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellanix.zs.R;
import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.base.XActivity;
import com.bellanix.zs.qb.model.VExamModel;
import com.bellanix.zs.qb.type.ACardFragment;
import com.bellanix.zs.qb.type.BCardFragment;
import com.bellanix.zs.qb.type.CCardFragment;
import com.bellanix.zs.qb.type.DCardFragment;
import com.bellanix.zs.ui.fragment.EmptyFragment;

import java.util.ArrayList;

public class VWrongCardActivity extends XActivity {
    private static final String TAG = "AnswerCardActivity";
    @BindView(R.id.vp_ac_wrong)
    ViewPager viewPager;
    @BindView(R.id.progressbar)
    ProgressBar progressBar;
    @BindView(R.id.tv_question_current)
    TextView current;
    @BindView(R.id.tv_question_total)
    TextView askTotal;
    @BindView(R.id.tv_question_type)
    TextView type;

    /**
     * Replaced in initView by the TYPE extra and passed unchanged to every question fragment.
     */
    private String examType = "章节";
    /**
     * Page positions index straight into this list, so position 0 is the first question.
     */
    private ArrayList<VExamModel.DataBean> wrongExam;
    private boolean isEva = true;
    private String categoryId;
    private String id;

    @Override
    protected void initView() {
        Intent intent = getIntent();
        examType = intent.getStringExtra("TYPE");
        id = intent.getStringExtra("ID");
        categoryId = intent.getStringExtra("CID");
        // This extra must be present and hold at least one question, because size() and get(0) are
        // called on it below.
        wrongExam = (ArrayList<VExamModel.DataBean>) intent.getSerializableExtra("WRONG");
        progressBar.setMax(wrongExam.size());
        // Progress and the counter are 1-based, so page 0 shows as question 1.
        progressBar.setProgress(1);
        current.setText("1");
        // For 12 questions this shows "1" and " / 12".
        askTotal.setText(" / " + wrongExam.size());
        viewPager.setAdapter(new WrongAnswerCardAdapter(getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(new MyWrongOnPageChangeListener());
        // A limit equal to the list size keeps every created page alive while swiping, so memory
        // grows with the number of questions.
        viewPager.setOffscreenPageLimit(wrongExam.size());
        // onPageSelected does not fire for the initial page, so the first question's type is set
        // here.
        type.setText("题型： " + (wrongExam != null ? wrongExam.get(0).getTypes() : ""));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initListener() {
        super.initListener();
        // The back icon is wired by hand rather than through the click annotation.
        findViewById(R.id.iv_ac_back).setOnClickListener(view -> finish());
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_wrong;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    public boolean isEva() {
        return isEva;
    }

    @OnClick({R.id.tv_answer_card_pre, R.id.tv_answer_card_next, R.id.tv_answer_card_card})
    void acClick(View view) {
        switch (view.getId()) {
            case R.id.tv_answer_card_pre:
                if (viewPager.getCurrentItem() - 1 < 0) {
                    Toast.makeText(mActivity, "当前是第一题", Toast.LENGTH_SHORT).show();
                    return;
                }
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, false);
                break;
            case R.id.tv_answer_card_next:
                if (viewPager.getCurrentItem() + 1 >= wrongExam.size()) {
                    Toast.makeText(mActivity, "已经是最后一题了", Toast.LENGTH_SHORT).show();
                    return;
                }
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, false);
                break;
            default:
                break;
        }
    }

    public class WrongAnswerCardAdapter extends FragmentStatePagerAdapter {

        public WrongAnswerCardAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            VExamModel.DataBean dataBean = wrongExam.get(position);
            String types = dataBean.getTypes();
            // The type strings map as follows: single choice to ACardFragment, multiple choice to
            // BCardFragment, shared options to CCardFragment and shared stem to DCardFragment. Any
            // other string gets an EmptyFragment with a "question is empty" message.
            if (types.equals("单选题")) {
                // Each fragment gets the question, its own category and sub ids, and the same
                // three trailing constants for every type.
                return ACardFragment.newInstance(dataBean, examType, dataBean.getCategoryId(), dataBean.getSubId(), "0", "", true);
            } else if (types.equals("多选题")) {
                return BCardFragment.newInstance(dataBean, examType, dataBean.getCategoryId(), dataBean.getSubId(), "0", "", true);
            } else if (types.equals("共用选项")) {
                return CCardFragment.newInstance(dataBean, examType, dataBean.getCategoryId(), dataBean.getSubId(), "0", "", true);
            } else if (types.equals("共用题干")) {
                return DCardFragment.newInstance(dataBean, examType, dataBean.getCategoryId(), dataBean.getSubId(), "0", "", true);
            } else {
                return EmptyFragment.newInstance("试题为空");
            }
        }

        @Override
        public int getCount() {
            // A null list yields zero pages.
            return wrongExam != null ? wrongExam.size() : 0;
        }
    }

    private class MyWrongOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int position) {
            // Converts the 0-based position, so selecting page 2 shows "3" and fills the bar to 3
            // of max.
            progressBar.setProgress(position + 1);
            current.setText((position + 1) + "");
            VExamModel.DataBean dataBean = wrongExam.get(position);
            type.setText("题型： " + dataBean.getTypes());
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    }
}
