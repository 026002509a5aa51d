/*
 * Shows a tabbed page of notes: a ViewPager holds four NoteFragment pages, a TabLayout is tied to
 * it for switching, and the title bar is moved below the status bar. The constructor creates the
 * fragments, and initView hands them with the tab titles to the pager adapter. The left title icon
 * closes the screen.
 */
package com.bellanix.agentliveapp.project.note.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.adapter.DefultTablayoutAdapter;
import com.bellanix.agentliveapp.base.BaseActivity;
import com.bellanix.agentliveapp.project.note.fragment.NoteFragment;
import com.bellanix.agentliveapp.utils.statusview.StatusBarUtil;

import java.util.ArrayList;

public class NoteActivity extends BaseActivity {

    @BindView(R.id.note_classify_flag)
    ImageView noteClassifyFlag;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    @BindView(R.id.title_root)
    RelativeLayout titleRoot;
    /**
     * Four tab titles, one for each fragment the constructor adds; both are passed to the adapter
     * together.
     */
    String[] tabs = new String[]{"最新", "精品", "排行", "已购",};
    ArrayList<Fragment> fragments = new ArrayList<Fragment>();

    @Override
    protected void initView(){
        StatusBarUtil.setTransparentForImageViewInFragment(this, null);
        // The cast requires the title root to sit in a RelativeLayout; its top margin becomes the
        // status bar height.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) titleRoot.getLayoutParams();
        layoutParams.topMargin = StatusBarUtil.getStatusBarHeight(mContext);
        titleRoot.setLayoutParams(layoutParams);

        vpContent.setAdapter(new DefultTablayoutAdapter(getSupportFragmentManager(), fragments, tabs));
        // Runs after the adapter is set, so the tabs are built from the pager's current adapter.
        tabLayout.setupWithViewPager(vpContent);

};

    @Override
    protected int getContentResId() {
        return R.layout.activity_note;
    }



    @OnClick({R.id.title_iv_left, R.id.title_iv_note_public})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_iv_left:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Field initializers run before this body, so fragments is already an empty list here; four
     * instances give four pages.
     */
    public NoteActivity() {
        fragments.add(new NoteFragment());
        fragments.add(new NoteFragment());
        fragments.add(new NoteFragment());
        fragments.add(new NoteFragment());
    }
}
