/*
 * Shows a paged list of news items (titled 最新资讯) under a major-selection fragment and opens a
 * tapped item's content in a web view. Requests go through AllInformationVM, which holds the page
 * number, the loaded items and the selected major. The state layout's refresh and the
 * pull-to-refresh or load-more gestures call resetData and then getData, or getData alone.
 * getData's callbacks update the adapter, the refresh footer and the empty, error or content
 * state. A ChangeMajorBean event for a different major puts the screen back into loading.
 */
package com.prinevo.tablet.home.activity

import androidx.fragment.app.commit
import androidx.recyclerview.widget.GridLayoutManager
import com.drake.statelayout.StateLayout
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.prinevo.tablet.common.activity.LocalWebViewActivity
import com.prinevo.tablet.common.activity.XActivity
import com.prinevo.tablet.common.utils.AppUtil
import com.prinevo.tablet.home.R
import com.prinevo.tablet.home.adapter.InformationAdapter
import com.prinevo.tablet.home.bean.ChangeMajorBean
import com.prinevo.tablet.home.databinding.ActivityAllInformationBinding
import com.prinevo.tablet.home.fragment.NewSelectMajorFragment
import com.prinevo.tablet.home.fragment.SelectMajorFragment
import com.prinevo.tablet.home.viewmodel.AllInformationVM
import com.zjy.xbase.utils.ActivityUtils
import com.zjy.xbase.utils.ConvertUtils
import com.zjy.xbase.utils.DeviceUtils
import com.zjy.xbase.utils.ScreenUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AllInformationActivity : XActivity<ActivityAllInformationBinding>() {

    private val allInformationVM: AllInformationVM by lazy { getViewModel(this, AllInformationVM::class.java) }

    /**
     * Read once, on the first list request, and reused for every later page.
     */
    private val companyId: String by lazy { AppUtil.getInitDataBean().companyId }

    private lateinit var informationAdapter: InformationAdapter

    override fun initData() {
        getTitleBar()?.apply {
            setTitle("最新资讯")
            setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(titleBar: TitleBar) {
                    super.onLeftClick(titleBar)
                    finish()
                }
            })
        }

        // After a recreation the fragment manager restores the existing fragment, so one is added
        // only when none exist yet.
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

        //定义适配器
        setAdapter()
    }

    override fun initObserver() {
    }

    override fun setListener() {
        // showLoading from initFinished and onEvent leads here, so this block loads the first
        // page.
        binding.slParent.onRefresh {
            resetData()
            getData()
        }
        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                getData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Clears an earlier no-more-data mark so loading more works again after a refresh.
                refreshLayout.resetNoMoreData()
                resetData()
                getData()
            }
        })
    }

    override fun initFinished() {
        // The first page is requested only through the loading state, and only when the view model
        // has no items yet.
        if (allInformationVM.datas.isEmpty()) {
            binding.slParent.showLoading()
        }
    }

    private fun setAdapter() {
        informationAdapter = InformationAdapter(this, R.layout.item_information, allInformationVM.datas).apply {
            setOnItemClickListener { _, data, _ ->
                showLoadingDialog()
                // The detail is fetched by id before opening, and the web view gets the list
                // item's title with the fetched content.
                allInformationVM.newsSingle(data.id) {
                    if (!isDestroyed) ActivityUtils.startActivity(
                        LocalWebViewActivity.createIntent(
                            this@AllInformationActivity,
                            data.title,
                            it.data.content
                        )
                    )
                }
            }
        }
        // The layout uses 2 columns in landscape and 1 in portrait, in vertical orientation.
        // Spacing is 20 dp on tablets and 10 dp elsewhere.
        binding.rvAllInformation.run {
            // 可以根据屏幕方向变化
            layoutManager =
                GridLayoutManager(this@AllInformationActivity, if (ScreenUtils.isLandscape()) 2 else 1, 1, false)
            // Keeps spacing from stacking up if setAdapter runs again.
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    GridSpacingItemDecoration(
                        if (ScreenUtils.isLandscape()) 2 else 1,
                        ConvertUtils.dp2px(if (DeviceUtils.isTablet()) 20F else 10F),
                        false
                    )
                )
            }
            this.adapter = informationAdapter
        }
    }

    private fun resetData() {
        allInformationVM.page = 1
        allInformationVM.datas.clear()
        // The view model's list and the adapter's items are both emptied so a reload starts from
        // nothing.
        informationAdapter.deleteDatas(informationAdapter.getDatas())
    }

    private fun getData() {
        allInformationVM.newsList(companyId, {
            if (!isDestroyed) {
                // Both are finished because either a refresh or a load-more may have started this
                // request.
                binding.refresh.finishRefresh()
                binding.refresh.finishLoadMore()
                informationAdapter.addDatas(it.data)
                // An empty page means the end was reached, so the footer stops offering more.
                if (it.data.isEmpty()) {
                    binding.refresh.finishRefreshWithNoMoreData()
                }
                // The empty state shows only when the first page returns nothing. Later empty
                // pages keep the loaded items visible.
                if (informationAdapter.dataSize == 0 && allInformationVM.page == 1) {
                    binding.slParent.showEmpty()
                } else {
                    binding.slParent.showContent()
                }
            }
        }, {
            if (!isDestroyed) {
                // Passing false marks the refresh or load-more as failed.
                binding.refresh.finishRefresh(false)
                binding.refresh.finishLoadMore(false)
                // A failure on the first page shows the error state. A failure on a later page
                // keeps the items already shown.
                if (allInformationVM.page == 1) {
                    binding.slParent.showError()
                } else {
                    binding.slParent.showContent()
                }
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(bean: ChangeMajorBean) {
        // This reacts only while this activity is on top and when the course type or its subclass
        // differs from the stored selection. Otherwise a repeated event would reload the list
        // needlessly.
        if (this == ActivityUtils.getTopActivity()&&(bean.courseTypeId != allInformationVM.changeMajorBean.courseTypeId || bean.courseTypeSubclassId != allInformationVM.changeMajorBean.courseTypeSubclassId)) {
            allInformationVM.changeMajorBean = bean
            binding.slParent.showLoading()
        }
    }
}
