/*
 * Shows the result of a daily sign-in test from an entity passed in the intent. It labels up to
 * five question slots in the first row of optionContainer and continues in the second row from
 * question six. Each label is styled as right or wrong while a count of correct answers is kept.
 * The count then drives the score text, progress view, rating bar and a closing message. The error
 * and all buttons return a boolean to the caller under result code 1001 and close the screen.
 */
package com.bellanix.agentliveapp.project.exam.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.base.BaseActivity;
import com.bellanix.agentliveapp.project.model.normal.OneDayTestResultEntity;
import com.bellanix.agentliveapp.utils.statusview.StatusBarUtil;
import com.bellanix.agentliveapp.view.HalfCircleProgressView;

public class OneDayTestResultActivity extends BaseActivity {

    @BindView(R.id.title_root)
    RelativeLayout titleRoot;
    @BindView(R.id.circleView)
    HalfCircleProgressView circleView;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.right_num)
    TextView rightNum;
    @BindView(R.id.total_num)
    TextView totalNum;
    @BindView(R.id.average_time)
    TextView averageTime;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.txt_level)
    TextView txtLevel;
    @BindView(R.id.option_container)
    LinearLayout optionContainer;
    /**
     * toThis uses this code with startActivityForResult, and both return buttons send resultCode,
     * so the caller sees 1001 in either case.
     */
    public static final int requestCode=1001;
    public static final int resultCode=1001;

    @Override
    protected void initView() {
        StatusBarUtil.setTransparentForImageViewInFragment(this, null);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) titleRoot.getLayoutParams();
        layoutParams.topMargin = StatusBarUtil.getStatusBarHeight(mContext);

        titleRoot.setLayoutParams(layoutParams);

        // Without the entity extra the screen keeps its layout defaults and nothing is filled in.
        OneDayTestResultEntity entity = (OneDayTestResultEntity) getIntent().getSerializableExtra("INTENT_EXTRA_ENTITY");
        if (entity != null) {
            if (optionContainer != null) {
                LinearLayout LLAnswerOne;
                TextView tv;
                boolean isRight;
                int right = 0;
                // Child 0 of optionContainer is the row holding slots for questions 1 to 5.
                LLAnswerOne= (LinearLayout) optionContainer.getChildAt(0);
                FrameLayout frameLayoutOne;
                // Stops at five slots or at the end of the results; three results fill slots 0 to
                // 2, and the second loop then never runs.
                for(int i=0;i<5;i++){
                    if((i)>=entity.result.size()){
                        break;
                    }
                    isRight=entity.result.get(i);
                    frameLayoutOne= (FrameLayout) LLAnswerOne.getChildAt(i);
                    tv= (TextView) frameLayoutOne.getChildAt(0);
                    tv.setVisibility(View.VISIBLE);
                    tv.setText((i+1)+"");
//                    设置几号题
                    if (isRight) {
                        right++;
                        // Enabled with white text marks a correct answer, and disabled with grey
                        // text marks a wrong one.
                        tv.setEnabled(true);
                        tv.setTextColor(0xFFFFFFFF);
                    }else{
                        tv.setEnabled(false);
                        tv.setTextColor(Color.parseColor("#666666"));

                    }
                    //设置选项数据，显示效果

                }
                LinearLayout mLLAnswerTwo;
                mLLAnswerTwo= (LinearLayout) optionContainer.getChildAt(1);
                FrameLayout frameLayoutTwo;
                for(int i=5;i<entity.result.size();i++){
                    if((i)>=entity.result.size()){
                        break;
                    }
                    isRight=entity.result.get(i);
                    // Second-row slots are offset by five: result index 7 goes to child 2 and is
                    // labelled "8".
                    frameLayoutTwo= (FrameLayout) mLLAnswerTwo.getChildAt(i-5);
                    tv= (TextView) frameLayoutTwo.getChildAt(0);
                    tv.setVisibility(View.VISIBLE);
                    tv.setText((i+1)+"");
//                    设置几号题
                    if (isRight) {
                        right++;
                        tv.setEnabled(true);
                        tv.setTextColor(0xFFFFFFFF);
                    }else{
                        tv.setEnabled(false);
                        tv.setTextColor(Color.parseColor("#666666"));

                    }
                    //设置选项数据，显示效果

                }
                rightNum.setText(String.valueOf(right));
                totalNum.setText("/" + entity.result.size() + "题");
                // The size check avoids dividing by zero. For example, 40000 ms over 10 questions
                // shows 40000 / 10 / 1000 = 4 seconds per question.
                if (entity.result.size() > 0) {
                    circleView.setProgress(right);
                    averageTime.setText("平均用时：" + entity.totalTimeMS / entity.result.size() / 1000 + "秒/题");
                    // With the maximum set to the number of questions, the rating shows correct
                    // answers out of the total.
                    ratingBar.setMax(entity.result.size());
                    ratingBar.setRating(right);
                }
                // The total time is shown even when there are no results.
                time.setText("总用时:" + entity.totalTimeMS / 1000 + "s");
                // Half the total uses integer division: with 7 questions the cut is 3, so 2
                // correct gets the study prompt and 3 correct gets the praise. With an empty list,
                // 0 < 0 is false, so the praise text appears.
                if (right < entity.result.size() / 2) {
                    txtLevel.setText("小日子过的太安逸了？抓紧学习吧！");

                } else {
                    txtLevel.setText("哎呦不错哦，明天继续来签到测试吧");
                }
            }
        }

    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_onday_test_result;
    }

    @OnClick({R.id.title_iv_left, R.id.error, R.id.all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_iv_left:
                 finish();
                break;
            case R.id.error:
                Intent intent=new Intent();
                // The error button returns true and the all button returns false under
                // INTENT_EXTRA_BOOLEAN, and each then closes the screen.
                intent.putExtra("INTENT_EXTRA_BOOLEAN",true);
                setResult(resultCode,intent);
                finish();
                break;
            case R.id.all:
                intent=new Intent();
                intent.putExtra("INTENT_EXTRA_BOOLEAN",false);
                setResult(resultCode,intent);
                finish();
                break;
        }
    }

    /**
     * An Activity is needed because the result is delivered to its onActivityResult with
     * requestCode 1001.
     */
    public static void toThis(Activity context, OneDayTestResultEntity entity) {
        Intent intent = new Intent(context, OneDayTestResultActivity.class);
        intent.putExtra("INTENT_EXTRA_ENTITY", entity);
        context.startActivityForResult(intent,requestCode);

    }
}
