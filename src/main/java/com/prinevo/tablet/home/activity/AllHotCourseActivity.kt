/*
 * Shows a paged grid of hot-selling courses under a major-selection fragment, and reloads the grid
 * when the selected major changes. initData sets up the title bar, reads the style extra, adds the
 * tablet or phone major fragment once, and builds the adapter. initFinished starts the first load
 * if the view model's list is empty. getData asks for 12 items at an offset set by the view
 * model's page and passes the results to the adapter and the state layout. Pull-to-refresh, the
 * state layout's retry and ChangeMajorBean events all call resetData and then getData, while
 * load-more calls getData alone.
 */
package com.prinevo.tablet.home.activity

import android.content.Context
import android.content.Intent
import androidx.fragment.app.commit
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.prinevo.tablet.common.activity.XActivity
import com.prinevo.tablet.common.bean.CourseClassListReqBean
import com.prinevo.tablet.common.utils.AppUtil
import com.prinevo.tablet.home.R
import com.prinevo.tablet.home.adapter.HotCourseAdapter
import com.prinevo.tablet.home.bean.ChangeMajorBean
import com.prinevo.tablet.home.databinding.ActivityAllHotCourseBinding
import com.prinevo.tablet.home.fragment.NewSelectMajorFragment
import com.prinevo.tablet.home.fragment.SelectMajorFragment
import com.prinevo.tablet.home.utils.HomeUtil
import com.prinevo.tablet.home.viewmodel.AllHotCourseVM
import com.zjy.xbase.utils.ActivityUtils
import com.zjy.xbase.utils.ConvertUtils
import com.zjy.xbase.utils.DeviceUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AllHotCourseActivity : XActivity<ActivityAllHotCourseBinding>() {
    /**
     * Lazily fetched view model holding the list, the page index and the current major that
     * getData reads.
     */
    private val allHotCourseVM by lazy { getViewModel(this, AllHotCourseVM::class.java) }

    /**
     * Layout style, 1 by default; it chooses the span count through HomeUtil and the item spacing.
     */
    private var curStyle = 1

    private lateinit var hotCourseAdapter: HotCourseAdapter

    override fun initData() {
        titleBar?.let {
            it.setTitle("热销课程")
            it.setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(titleBar: TitleBar?) {
                    super.onLeftClick(titleBar)
                    finish()
                }
            })
        }
        // Read before setAdapter, which passes curStyle to both the adapter and the grid.
        curStyle = intent.getIntExtra(STYLE_KEY, 1)
        // Adding the fragment only when the manager holds none keeps a recreated activity from
        // stacking a second major selector on top of the restored one.
        if (supportFragmentManager.fragments.isEmpty()) {
            supportFragmentManager.commit {
                setReorderingAllowed(true)
                add(
                    R.id.fragmentContainerView,
                    if (DeviceUtils.isTablet()) NewSelectMajorFragment::class.java else SelectMajorFragment::class.java,
                    null
                )
            }
        }
        setAdapter()
    }

    private fun setAdapter() {
        // Tapping an item's llParent opens the class course page with its className and id, using
        // a single-top flag.
        hotCourseAdapter = HotCourseAdapter(
            this,
            allHotCourseVM.datas,
            curStyle
        )
            .apply {
                enableItemShowingAnim(true)
                setOnChildClickListener(R.id.llParent) { _, _, data, _ ->
                    ARouter.getInstance().apply {
                        build("/mine/activity/ClassCourseActivity")
                            .withString("TITLE_KEY", data.className)
                            .withString("CLASS_ID_KEY", data.id)
                            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            .navigation()
                    }
                }
            }

        binding.rvAllHotCourse.apply {
            val spanCount = HomeUtil.getHotCourseItemCount(curStyle)
            layoutManager = GridLayoutManager(
                this@AllHotCourseActivity,
                spanCount,
                GridLayoutManager.VERTICAL,
                false
            )
            // The guard keeps spacing decorations from piling up if setAdapter runs again on the
            // same RecyclerView.
            if (itemDecorationCount == 0) {
                // Style 1 gets spacing only on tablets; styles 2 and 3 always get spacing
                when (curStyle) {
                    1 -> {
                        if (DeviceUtils.isTablet()){
                            addItemDecoration(GridSpacingItemDecoration(spanCount, ConvertUtils.dp2px(20f), false))
                        }
                    }
                    2, 3 -> {
                        addItemDecoration(GridSpacingItemDecoration(spanCount, ConvertUtils.dp2px(if (DeviceUtils.isTablet()) 20f else 10f), false))
                    }
                }
            }
            adapter = hotCourseAdapter
        }
    }

    private fun resetData() {
        // Page 0 makes the next request start at offset 0, and resetNoMoreData turns load-more
        // back on after an earlier empty page.
        allHotCourseVM.datas.clear()
        allHotCourseVM.page = 0
        hotCourseAdapter.deleteDatas(hotCourseAdapter.datas)
        binding.refresh.resetNoMoreData()
    }

    private fun getData() {
        // The offset is page times the page size of 12, so page 2 asks for items 24 to 35. Both
        // callbacks return early once the activity is destroyed, so no view is touched after that.
        allHotCourseVM.getData(
            CourseClassListReqBean(
                AppUtil.getInitDataBean().companyId,
                allHotCourseVM.changeMajorBean.courseTypeName,
                allHotCourseVM.changeMajorBean.courseTypeSubclassName,
                allHotCourseVM.page * 12,
                12,
                getToken()
            ),
            successCallBack = {
                if (isDestroyed) return@getData
                binding.refresh.finishRefresh()
                binding.refresh.finishLoadMore()
                if (it.data.isEmpty()) {
                    // An empty page marks that there is no more data, so load-more stops firing.
                    binding.refresh.finishRefreshWithNoMoreData()
                }
                hotCourseAdapter.addDatas(it.data)
                if (hotCourseAdapter.getDataSize() == 0) {
                    // The empty state checks the adapter's total rather than this page, so an
                    // empty later page still leaves the earlier items on screen.
                    binding.slParent.showEmpty()
                } else {
                    binding.slParent.showContent()
                }
            }, failedCallBack = {
                if (isDestroyed) return@getData
                binding.refresh.finishRefresh(false)
                binding.refresh.finishLoadMore(false)
                if (allHotCourseVM.page == 0) {
                    // The error view appears only when the first page fails; a failed load-more
                    // keeps the items already shown.
                    binding.slParent.showError()
                }
            }
        )
    }

    override fun initObserver() {

    }

    override fun initFinished() {
        // Skips the initial load when the list already has items.
        if (allHotCourseVM.datas.isEmpty()) {
            binding.slParent.showLoading(null, false, false)
            getData()
        }
    }

    override fun setListener() {
        // Retry from the state layout's error or empty view reloads from page 0.
        binding.slParent.onRefresh {
            resetData()
            getData()
        }
        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                resetData()
                getData()
            }

            // No reset here, so the result is appended after the current items.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                getData()
            }

        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(bean: ChangeMajorBean) {
        // Only the top activity reacts, so copies lower in the stack don't reload. An event with
        // the same name and subclass name as the current one is ignored.
        if (this == ActivityUtils.getTopActivity()) {
            if (bean.courseTypeName != allHotCourseVM.changeMajorBean.courseTypeName || bean.courseTypeSubclassName != allHotCourseVM.changeMajorBean.courseTypeSubclassName) {
                showLoadingDialog()
                // The bean is stored before getData, so the request uses the new major's names.
                allHotCourseVM.changeMajorBean = bean
                resetData()
                getData()
            }
        }
    }

    companion object {
        /**
         * Both createIntent and initData use this key, whose text differs from the constant's
         * name.
         */
        private const val STYLE_KEY = "TYPE_KEY"

        fun createIntent(context: Context, style: Int): Intent {
            val intent = Intent(context, AllHotCourseActivity::class.java)
            intent.putExtra(STYLE_KEY, style)
            return intent
        }
    }
}
