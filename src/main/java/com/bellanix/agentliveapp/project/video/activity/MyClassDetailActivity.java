/*
 * Shows the details of one purchased course: a cover image under a collapsing header, and a tab
 * pager with a catalog tab and a comments tab. The class bean and the resource bean arrive as
 * Intent extras put in by toThis, and without both the screen closes at once. Both tabs are built
 * from the resource id. The right title icon opens the download screen with the same two beans,
 * and startPlayActivity passes a chosen section to the player along with them.
 */
package com.bellanix.agentliveapp.project.video.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.adapter.DefultTablayoutAdapter;
import com.bellanix.agentliveapp.base.BaseActivity;
import com.bellanix.agentliveapp.project.model.response.ResponseMyClassBean;
import com.bellanix.agentliveapp.project.model.response.ResponseMyClassResBean;
import com.bellanix.agentliveapp.project.model.response.ResponsePartChapterAndSectionBean;
import com.bellanix.agentliveapp.project.video.fragment.LiveCommentFragment;
import com.bellanix.agentliveapp.project.video.fragment.MyClassCatalogFragment;
import com.bellanix.agentliveapp.utils.ToastUtils;
import com.bellanix.agentliveapp.utils.statusview.StatusBarUtil;

import java.util.ArrayList;

//我的网课-课程详情
public class MyClassDetailActivity extends BaseActivity {
    @BindView(R.id.title_iv_left)
    ImageView titleIvLeft;
    @BindView(R.id.cover)
    ImageView cover;
    @BindView(R.id.title_iv_right)
    ImageView titleIvRight;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Set from the Intent in initView; the cover comes from classBean and the tab contents from
     * resBean, and both are passed on to the download and player screens.
     */
    ResponseMyClassBean.ClassListBean classBean;
    ResponseMyClassResBean.ResourseListBean resBean;

    /**
     * Titles are matched to fragments by position, so this order must stay in step with
     * addFragment.
     */
    String[] tabs ={"课程目录","学员评价"};
    ArrayList<Fragment> fragments =new ArrayList<>();

    @Override
    protected int getContentResId() {
        return R.layout.activity_myclass_detail;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTranslucentForCoordinatorLayout(this,20);

        classBean = ((ResponseMyClassBean.ClassListBean) getIntent().getSerializableExtra("INTENT_EXTRA_ENTITY"));
        resBean= ((ResponseMyClassResBean.ResourseListBean) getIntent().getSerializableExtra("INTENT_EXTRA_RES_ENTITY"));
        // Returning after finish stops the rest of setup, which uses both beans, from running.
        if (classBean == null || resBean==null) {
            ToastUtils.ToastShort(mContext, "未知错误，请稍后重试");
            finish();
            return;
        }

        // 给 toolbar 加上状态栏高度的上外边距
        CollapsingToolbarLayout.LayoutParams layoutParams= ((CollapsingToolbarLayout.LayoutParams) toolbar.getLayoutParams());
        // The margin equals the status bar height, so the toolbar sits below the status bar
        // instead of under it.
        layoutParams.topMargin=StatusBarUtil.getStatusBarHeight(this);
        toolbar.setLayoutParams(layoutParams);

        Glide.with(mContext)
                .load(classBean.classPic)
                .placeholder(R.drawable.shape_img_loading_placeholder)
                .error(R.drawable.shape_img_loading_placeholder)
                .into(cover);
        addFragment();
        vpContent.setAdapter(new DefultTablayoutAdapter(getSupportFragmentManager(),fragments,tabs));
        tabLayout.setupWithViewPager(vpContent);
    }

    private void addFragment() {
        // Catalog first, comments second, to match tabs; both tabs are keyed by resourseId.
        fragments.add(MyClassCatalogFragment.getInstance(resBean.resourseId));
        fragments.add(LiveCommentFragment.getInstace(1, resBean.resourseId));
    }

    @Override
    protected void initListener() {
        ((AppBarLayout) findViewById(R.id.appbar)).addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                View view = StatusBarUtil.getStatusBarShadowColor(MyClassDetailActivity.this);
                // When StatusBarUtil returns no status bar view, neither the overlay nor the
                // toolbar is recolored.
                if (view != null) {
                    // An offset of exactly 0 means the header is fully expanded: the status bar
                    // overlay gets a faint black tint (alpha 20 of 255) and the toolbar turns
                    // transparent over the cover; any scroll at all switches both to main_color.
                    if (verticalOffset == 0) {
                        view.setBackgroundColor(Color.argb((int) 20, 0, 0, 0));
                        toolbar.setBackgroundColor(Color.argb((int) 0, 0, 0, 0));

                    } else {
                        view.setBackgroundColor(getResources().getColor(R.color.main_color));
                        toolbar.setBackgroundColor(getResources().getColor(R.color.main_color));
                    }
                }

            }
        });
    }

    @OnClick({R.id.title_iv_left, R.id.title_iv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_iv_left:
                finish();
                break;
            case R.id.title_iv_right:
                // The download screen gets the same class and resource beans this screen was
                // opened with.
                MyClassGoDownLoadActvity.toThis(mContext,classBean,resBean);
                break;
        }
    }
    /**
     * Opens PlayOverBuyVideoActivity with the chosen section and this screen's two beans.
     */
    public void startPlayActivity(ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean.SectionListBean section){
        PlayOverBuyVideoActivity.toThis(mContext,classBean,resBean,section);
    }

    /**
     * The extra keys must match those read back with getSerializableExtra in initView, or the
     * screen closes on open.
     */
    public static final void toThis(Context context, ResponseMyClassBean.ClassListBean classBean, ResponseMyClassResBean.ResourseListBean resBean){
        Intent intent=new Intent(context,MyClassDetailActivity.class);
        intent.putExtra("INTENT_EXTRA_ENTITY",classBean);
        intent.putExtra("INTENT_EXTRA_RES_ENTITY",resBean);
        context.startActivity(intent);
    }

}
