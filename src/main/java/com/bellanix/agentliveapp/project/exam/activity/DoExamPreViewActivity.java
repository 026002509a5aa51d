/*
 * Shows the exam entry screen for one section, where the user picks practice or test mode before
 * any questions load. initView reads the ExamIntentConfigBean passed in by toThis and the stored
 * user id. A tap on either mode row calls requestExam, which fetches the section's questions,
 * posts them as a sticky EventBus event and opens DoExamActivity. The config bean is shared state
 * that the response handler fills with score and question count before passing it on.
 */
package com.bellanix.agentliveapp.project.exam.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.base.BaseActivity;
import com.bellanix.agentliveapp.http.GsonWrapper;
import com.bellanix.agentliveapp.http.KalleHttpRequest;
import com.bellanix.agentliveapp.http.OnResponseListener;
import com.bellanix.agentliveapp.project.model.normal.ExamBean;
import com.bellanix.agentliveapp.project.model.normal.ExamIntentConfigBean;
import com.bellanix.agentliveapp.project.model.request.RequestExamBean;
import com.bellanix.agentliveapp.project.model.response.ResponseExamBean;
import com.bellanix.agentliveapp.utils.ExamConvertUtil;
import com.bellanix.agentliveapp.utils.L;
import com.bellanix.agentliveapp.utils.SPUtils;
import com.bellanix.agentliveapp.utils.ToastUtils;
import com.bellanix.agentliveapp.utils.statusview.StatusBarUtil;

import java.util.ArrayList;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

public class DoExamPreViewActivity extends BaseActivity {

    public static final String cancelTag = DoExamPreViewActivity.class.getSimpleName();

    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.doexam_testmode)
    LinearLayout doexamTestmode;
    @BindView(R.id.doexam_exammode)
    LinearLayout doexamExammode;
    @BindView(R.id.doexam_year)
    TextView doexamYear;
    @BindView(R.id.doexam_takecompany)
    TextView doexamTakecompany;
    @BindView(R.id.test_intro)
    TextView testIntro;
    @BindView(R.id.exam_intro)
    TextView examIntro;

    /**
     * Set from the intent in initView; requestExam reads sectionId from it, and a successful
     * response writes score and examNum into it.
     */
    ExamIntentConfigBean bean;
    int userId;

    @Override
    protected void initView() {
        StatusBarUtil.setTransparentForImageViewInFragment(this, null);
        doexamTakecompany.setText("示例学堂");
        doexamYear.setText(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)));

        // HTML font tags let the mode name and its description show in different colours inside
        // one TextView.
        testIntro.setText(Html.fromHtml("<font color='#3C4A55'>练习模式：</font>" +
                "<font color='#8C9098'>可随时查看答案，帮助理解知识点，做题结束查看错题。</font>"));
        examIntro.setText(Html.fromHtml("<font color='#3C4A55'>测试模式：</font>" +
                "<font color='#8C9098'>模拟真实考试状态，记录做题时间，完成选择后自动跳转" +
                "道下一题，交卷后获得评分和排名。</font>"));

        bean = (ExamIntentConfigBean) getIntent().getSerializableExtra("INTENT_EXTRA_ENTITY");
        userId = SPUtils.getInstance("SP_NAME_USER").getInt("SP_USERID");

        // Without the config bean there is no section to request, so the screen closes at once.
        if (null == bean) {
            finish();
        }
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_doexam_preview;
    }

    @OnClick({R.id.doexam_testmode, R.id.doexam_exammode, R.id.title_iv_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // doexam_testmode starts the practice flow (isExam false) and doexam_exammode starts
            // the test flow (isExam true).
            case R.id.doexam_testmode:
                requestExam(false);
                break;
            case R.id.doexam_exammode:
                requestExam(true);
                break;
            case R.id.title_iv_left:
                finish();
                break;
        }
    }

    private void requestExam(final boolean isExam) {
        RequestExamBean request = new RequestExamBean(userId, bean.sectionId);
        KalleHttpRequest.request(request, cancelTag, new OnResponseListener() {

            @Override
            public void onStart() {
                // Both mode rows are disabled while a request runs, so a second tap cannot start a
                // parallel request; onFinish turns them back on.
                startMyDialog();
                doexamExammode.setEnabled(false);
                doexamExammode.setClickable(false);
                doexamTestmode.setEnabled(false);
                doexamTestmode.setClickable(false);
            }

            @Override
            public void onSucess(String result) {
                L.Li(result);
                // This local bean hides the activity field of the same name, which is why the
                // field is reached below as DoExamPreViewActivity.this.bean.
                ResponseExamBean bean = GsonWrapper.instanceOf().parseJson(result, ResponseExamBean.class);
                // Success needs status 200 and at least one question; for example, a 200 reply
                // with an empty examList still ends in the error toast.
                if (null != bean && bean.statusCode == 200 && null != bean.section && null != bean.section.examList && 0 < bean.section.examList.size()) {
                    ArrayList<ExamBean> list = ExamConvertUtil.convert(bean.section.examList);
                    // Posted sticky, so EventBus keeps the list for a subscriber that registers
                    // after this call.
                    EventBus.getDefault().postSticky(list);
                    DoExamPreViewActivity.this.bean.score = bean.section.sectionExamScore;
                    DoExamPreViewActivity.this.bean.examNum = bean.section.sectionExamNum;
                    // Exam mode passes 1, 1 to DoExamActivity.toThis and practice mode passes 0,
                    // 0, each with the bean that now holds the section's score and question count.
                    if (isExam) {
                        DoExamActivity.toThis(mContext, 1, 1, DoExamPreViewActivity.this.bean);
                    } else {
                        DoExamActivity.toThis(mContext, 0, 0, DoExamPreViewActivity.this.bean);
                    }
                } else {
                    ToastUtils.ToastShort(mContext, "试题数据请求错误");
                }
            }

            @Override
            public void onFailure(Exception e) {
                ToastUtils.ToastShort(mContext, e.getMessage());
            }

            @Override
            public void onFinish() {
                stopMyDialog();
                doexamExammode.setEnabled(true);
                doexamExammode.setClickable(true);
                doexamTestmode.setEnabled(true);
                doexamTestmode.setClickable(true);
            }
        });
    }

    /**
     * Stores the bean under the same extra key that initView reads, so the two keys must stay
     * identical.
     */
    public static void toThis(Context mContext, ExamIntentConfigBean bean) {
        Intent i = new Intent(mContext, DoExamPreViewActivity.class);
        i.putExtra("INTENT_EXTRA_ENTITY", bean);
        mContext.startActivity(i);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any request still pending under cancelTag once the screen is destroyed.
        KalleHttpRequest.cancle(cancelTag);
    }
}
