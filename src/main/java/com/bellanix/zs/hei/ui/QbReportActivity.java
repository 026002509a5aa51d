/*
 * Shows a user's practice report. initView asks ChapterPracticePresenter for the report using the
 * stored user id, and onReportSuccess copies the returned values into six text views. Only
 * onReportSuccess changes what is shown; every other callback of IChapterPraView is empty here.
 * initListener adds a back button that finishes the screen and a link from tvDayClockRank to
 * DayRankActivity.
 */
package com.bellanix.zs.hei.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bellanix.zs.R;
import com.bellanix.zs.base.XActivity;
import com.bellanix.zs.hei.DayRankActivity;
import com.bellanix.zs.model.DayHomeModel;
import com.bellanix.zs.model.QBReportModel;
import com.bellanix.zs.model.QuestionCateModel;
import com.bellanix.zs.model.bean.CagetoryPrice;
import com.bellanix.zs.model.bean.IdentityBean;
import com.bellanix.zs.model.bean.ProblemBean;
import com.bellanix.zs.utils.SpUtils;
import com.bellanix.zs.v2.presenter.ChapterPracticePresenter;
import com.bellanix.zs.v2.view.IChapterPraView;

import java.util.List;

public class QbReportActivity extends XActivity<ChapterPracticePresenter> implements IChapterPraView {
    @BindView(R.id.tv_pra_day)
    TextView day;
    @BindView(R.id.tv_pra_time)
    TextView ptime;
    @BindView(R.id.tv_pra_createcount)
    TextView ccount;

    @BindView(R.id.tv_pra_max)
    TextView maxs;
    @BindView(R.id.tv_pra_mycount)
    TextView myCount;

    @BindView(R.id.tv_pra_rank)
    TextView ranks;
    @BindView(R.id.tv_day_clock_rank)
    TextView tvDayClockRank;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_qb_report;
    }

    @Override
    protected void initView() {

        // When no user_id is stored, the empty default is sent as the user id.
        mvpPresenter.getReport(SpUtils.getString(this, "user_id", ""));
    }

    @Override
    public void initListener() {
        super.initListener();
        findViewById(R.id.iv_report_back).setOnClickListener(v -> {
            QbReportActivity.this.finish();
        });
        tvDayClockRank.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                // Opens the day ranking screen and leaves this report underneath it.
                toClass(QbReportActivity.this, DayRankActivity.class);
            }
        });
    }

    @Override
    protected ChapterPracticePresenter createPresenter() {
        return new ChapterPracticePresenter(this);
    }

    @Override
    public void onDayReportSuccess(DayHomeModel.DataBean dBean) {
    }

    @Override
    public void onReportSuccess(QBReportModel.DataBean dataBean) {
        // Values are concatenated with "" so setText gets text instead of treating an int as a
        // resource id.
        day.setText(dataBean.getTrainingDay() + "");
        // The total time gets an "s" suffix, so 125 is shown as "125s".
        ptime.setText(dataBean.getTotalTime() + "s");
        ccount.setText(dataBean.getCreateCount() + "");
        maxs.setText(dataBean.getHighestBankCount());
        myCount.setText(dataBean.getTotalBank() + "");
        // The rank is shown as position over total, so 12 and 300 are shown as "12/300".
        ranks.setText(dataBean.getMyRank() + "/" + dataBean.getRankTotal());
    }


    @Override
    public void onReportFailed() {

    }

    @Override
    public void onExamRootSuccess(List<QuestionCateModel.DataBean> dataBeans) {

    }

    @Override
    public void onExamRootFailed() {

    }

    @Override
    public void GetProblemSuccess(ProblemBean bean) {

    }

    @Override
    public void GetProblemError(String msg) {

    }

    @Override
    public void GetPriceSuccess(CagetoryPrice bean) {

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

}
