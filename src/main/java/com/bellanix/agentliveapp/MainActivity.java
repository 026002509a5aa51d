/*
 * Hosts the four bottom tabs, each a fragment created on first selection and then hidden or shown
 * in a shared container. On a first run it opens course-type selection and finishes instead. After
 * the activity is recreated, existing fragments are found again by tag so they are not added
 * twice. toThis reuses a running instance, which then switches tab in onNewIntent.
 */
package com.bellanix.agentliveapp;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import com.bellanix.agentliveapp.base.BaseActivity;
import com.bellanix.agentliveapp.project.HomeFragment;
import com.bellanix.agentliveapp.project.MineFragment;
import com.bellanix.agentliveapp.project.NewsFragment;
import com.bellanix.agentliveapp.project.QuestionBankFragment;
import com.bellanix.agentliveapp.project.common.activity.SelectCourseTypeActivity;
import com.bellanix.agentliveapp.utils.SPUtils;
import com.bellanix.agentliveapp.utils.statusview.StatusBarUtil;

/**
 * 主页：首页、资讯、题库、我的 四个选项卡
 */
public class MainActivity extends BaseActivity {

    private static final String INTENT_EXTRA_POSITION = "INTENT_EXTRA_POSITION";
    private static final String FRAGMENT_TAG = "MAIN_TAB_";
    private static final int[] TAB_IDS = {R.id.rb_main_home, R.id.rb_main_news,
            R.id.rb_main_question_bank, R.id.rb_main_mine};

    RadioGroup rgMainTab;
    Fragment[] mFragments = new Fragment[TAB_IDS.length];
    /**
     * -1 matches no tab, so the first showFragment call always runs its transaction.
     */
    int mCurrentPosition = -1;

    @Override
    protected int getContentResId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        //第一次进入时先选择专业，选择后再进入主页
        if (SPUtils.getInstance("SP_NAME_APP").getBoolean("SP_ISFIRST", true)) {
            SelectCourseTypeActivity.toThis(mContext, 0);
            finish();
            return;
        }
        StatusBarUtil.setTransparentForImageViewInFragment(this, null);
        FragmentManager fm = getSupportFragmentManager();
        // After process or configuration recreation, the FragmentManager restores fragments it had
        // added; re-reading them by tag keeps showFragment from adding a second copy.
        for (int i = 0; i < mFragments.length; i++) {
            mFragments[i] = fm.findFragmentByTag(FRAGMENT_TAG + i);
        }
        rgMainTab = (RadioGroup) findViewById(R.id.rg_main_tab);
        rgMainTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                for (int i = 0; i < TAB_IDS.length; i++) {
                    if (TAB_IDS[i] == checkedId) {
                        showFragment(i);
                        break;
                    }
                }
            }
        });
        selectTab(getIntent().getIntExtra(INTENT_EXTRA_POSITION, 0));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // rgMainTab is null when initView left early for the first-run screen, so no tab is
        // selected then.
        if (rgMainTab != null) {
            selectTab(intent.getIntExtra(INTENT_EXTRA_POSITION, 0));
        }
    }

    private void selectTab(int position) {
        // Any out-of-range position falls back to the home tab; for example 7 or -1 becomes 0.
        if (position < 0 || position >= TAB_IDS.length) {
            position = 0;
        }
        // Checking a button that is already checked does not fire the change listener, so the
        // fragment is shown directly in that case.
        if (rgMainTab.getCheckedRadioButtonId() == TAB_IDS[position]) {
            showFragment(position);
        } else {
            rgMainTab.check(TAB_IDS[position]);
        }
    }

    private void showFragment(int position) {
        // Skips an empty transaction when the tab is already on screen.
        if (position == mCurrentPosition) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.length; i++) {
            if (i != position && mFragments[i] != null) {
                transaction.hide(mFragments[i]);
            }
        }
        if (mFragments[position] == null) {
            mFragments[position] = createFragment(position);
            // Tagged "MAIN_TAB_" plus the index (position 2 gives "MAIN_TAB_2"), the same tag the
            // lookup in initView uses.
            transaction.add(R.id.fl_main_content, mFragments[position], FRAGMENT_TAG + position);
        } else {
            transaction.show(mFragments[position]);
        }
        // Does not throw if the activity state has already been saved, for example when a tab
        // switch comes through onNewIntent.
        transaction.commitAllowingStateLoss();
        mCurrentPosition = position;
    }

    private Fragment createFragment(int position) {
        switch (position) {
            case 1:
                return new NewsFragment();
            case 2:
                return new QuestionBankFragment();
            case 3:
                return new MineFragment();
            // Covers position 0 and any other value not listed above.
            default:
                return new HomeFragment();
        }
    }

    /**
     * @param position 要显示的选项卡：0 首页，1 资讯，2 题库，3 我的
     */
    public static void toThis(Context context, int position) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(INTENT_EXTRA_POSITION, position);
        // With both flags, an existing MainActivity comes back to the top and receives onNewIntent
        // instead of a second instance being created; activities above it are finished.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }
}
