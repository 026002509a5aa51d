/*
 * Main tabbed screen: a RadioGroup picks one of four pages shown in one container. Each page
 * fragment is created on its first selection and kept in the FragmentManager under its TAGS entry,
 * so later switches hide and show the existing instances instead of recreating them.
 */
package com.bellanix.zs.hei;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import com.bellanix.zs.R;
import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.base.XActivity;

/**
 * 主界面：首页、题库、商城、我的
 */
public class VHeiHomeActivity extends XActivity {
    /**
     * The index in this array is the tab position used by showTab and createFragment, so its order
     * must match the radio-button mapping in initView.
     */
    private static final String[] TAGS = {"HOME", "PRA", "MALL", "USER"};
    private RadioGroup tabs;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_hei_home;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        tabs = findViewById(R.id.rg_hei_home);
        tabs.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_hei_home) {
                showTab(0);
            } else if (checkedId == R.id.rb_hei_pra) {
                showTab(1);
            } else if (checkedId == R.id.rb_hei_mall) {
                showTab(2);
            } else if (checkedId == R.id.rb_hei_user) {
                showTab(3);
            }
        });
        // Checking the home button fires the listener above, which creates and shows the first
        // page.
        tabs.check(R.id.rb_hei_home);
    }

    private Fragment createFragment(int position) {
        switch (position) {
            case 1:
                return new HPraFragment();
            case 2:
                return new HMallFragment();
            case 3:
                return new HUserFragment();
            default:
                // Position 0 and any unexpected value fall back to the home fragment.
                return new HHomeFragment();
        }
    }

    private void showTab(int position) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        //隐藏其余页面（含重建后恢复的页面）
        for (int i = 0; i < TAGS.length; i++) {
            Fragment fragment = manager.findFragmentByTag(TAGS[i]);
            if (fragment != null && i != position) {
                transaction.hide(fragment);
            }
        }
        Fragment fragment = manager.findFragmentByTag(TAGS[position]);
        if (fragment == null) {
            fragment = createFragment(position);
            transaction.add(R.id.fl_hei_home_content, fragment, TAGS[position]);
        } else {
            transaction.show(fragment);
        }
        // The synchronous commit means a quick second tap finds the just-added fragment by tag
        // instead of adding a duplicate, and it does not throw if state was already saved.
        transaction.commitNowAllowingStateLoss();
    }
}
