/*
 * Shows a paged grid of listening videos for the chosen course type and subclass, with a
 * major-selection fragment in the same screen. The list state lives in AllListeningVM: datas is
 * handed to ListeningAdapter, and page is sent with each request. Refresh paths call resetData and
 * then getData, while load-more calls only getData. A ChangeMajorBean event swaps the selection
 * and reloads the list. BaseEventBean events let other screens set the page, replace the list from
 * JSON, or ask for the list back as JSON.
 */
package com.prinevo.tablet.home.activity

import androidx.fragment.app.commit
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.reflect.TypeToken
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.gson.factory.GsonFactory
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.prinevo.tablet.common.activity.VideoPlayerActivity
import com.prinevo.tablet.common.activity.XActivity
import com.prinevo.tablet.common.bean.BaseEventBean
import com.prinevo.tablet.common.bean.BaseVideoBean
import com.prinevo.tablet.common.bean.NoFreeListReqBean
import com.prinevo.tablet.common.utils.AppUtil
import com.prinevo.tablet.common.utils.GlideUtils
import com.prinevo.tablet.home.R
import com.prinevo.tablet.home.adapter.ListeningAdapter
import com.prinevo.tablet.home.bean.ChangeMajorBean
import com.prinevo.tablet.home.databinding.ActivityAllListeningBinding
import com.prinevo.tablet.home.fragment.NewSelectMajorFragment
import com.prinevo.tablet.home.fragment.SelectMajorFragment
import com.prinevo.tablet.home.viewmodel.AllListeningVM
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zjy.xbase.utils.ActivityUtils
import com.zjy.xbase.utils.ConvertUtils
import com.zjy.xbase.utils.DeviceUtils
import com.zjy.xbase.utils.ScreenUtils
import com.zjy.xbase.utils.StringUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AllListeningActivity : XActivity<ActivityAllListeningBinding>() {

    /**
     * Assigned in setAdapter during initData; resetData and the getData callbacks use it, so they
     * must not run before initData.
     */
    private lateinit var listeningAdapter: ListeningAdapter

    /**
     * Created on first access; its datas, page and changeMajorBean hold all list and selection
     * state for this screen.
     */
    internal val allListeningVM by lazy { getViewModel(this, AllListeningVM::class.java) }

    /**
     * Built on first access with the app id from the init data, then registered with that same id
     * at the start of initData.
     */
    internal val api: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(this, AppUtil.getInitDataBean().wxAppId, false)
    }

    /**
     * Registers the IWXAPI, sets the title with a back action that finishes, adds the selection
     * fragment once, and wires the grid.
     */
    override fun initData() {
        api.registerApp(AppUtil.getInitDataBean().wxAppId)
        titleBar?.apply {
            setTitle("免费试听")
            setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(titleBar: TitleBar?) {
                    super.onLeftClick(titleBar)
                    finish()
                }
            })
        }
        // The fragment is added only when the manager holds none, so a restored fragment is not
        // added a second time; tablets get NewSelectMajorFragment.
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

    override fun setListener() {
        // Both the state layout's refresh and pull-to-refresh restart from page 1, while load-more
        // keeps the current page and list.
        binding.slParent.onRefresh {
            resetData()
            getData()
        }
        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                resetData()
                getData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                getData()
            }
        })

    }

    override fun initObserver() {
    }

    override fun initFinished() {
        // A request runs only when the view model list is empty; if it already holds items, no
        // loading screen or request is made.
        if (allListeningVM.datas.isEmpty()) {
            binding.slParent.showLoading(null, false, false)
            getData()
        }
    }

    private fun setAdapter() {
        // The adapter gets the view model's datas list, so both refer to the list that resetData
        // and the events modify.
        listeningAdapter = ListeningAdapter(this, allListeningVM.datas).apply {
            enableItemShowingAnim(true)
            // Opens the player with the tapped position, the view model's current page and the
            // selected names, tagged "TYPE_ALL_LISTENING".
            setOnItemClickListener { view, viewType, position ->
                ActivityUtils.startActivity(
                    VideoPlayerActivity.createIntent(
                        this@AllListeningActivity,
                        "TYPE_ALL_LISTENING",
                        position,
                        allListeningVM.page,
                        allListeningVM.changeMajorBean.courseTypeName,
                        allListeningVM.changeMajorBean.courseTypeSubclassName
                    )
                )
            }
            // Sharing loads the item's firstImage, or a fixed placeholder URL when that is empty,
            // and the closure builds the popup once loading is done.
            setOnChildClickListener(R.id.tvShare) { viewId, view, bean, position ->
                // Load the cover (or a placeholder) and then build the share popup
                GlideUtils.getInfo(
                    this@AllListeningActivity,
                    if (StringUtils.isEmpty(bean.firstImage))
                        "https://images.example/2022/9/6/589354625198330245/\u6682\u65e0\u5c01\u9762.png"
                    else bean.firstImage,
                    AllListeningActivityShareCoverLoadedClosure(this@AllListeningActivity, bean)
                )
            }
        }
        binding.rvAllListening.apply {
            // The span count is 4 on a portrait tablet, 5 on a landscape tablet and 2 on a phone.
            layoutManager = GridLayoutManager(
                this@AllListeningActivity,
                if (DeviceUtils.isTablet()) {
                    if (ScreenUtils.isPortrait()) {
                        4
                    } else {
                        5
                    }
                } else {
                    2
                }, GridLayoutManager.VERTICAL, false
            )
            // The count check keeps a repeat call from stacking a second spacing decoration;
            // spacing is 20dp on tablets and 10dp on phones, with the same span rule as the
            // layout.
            if (itemDecorationCount == 0)
                addItemDecoration(
                    GridSpacingItemDecoration(
                        if (DeviceUtils.isTablet()) {
                            if (ScreenUtils.isPortrait()) {
                                4
                            } else {
                                5
                            }
                        } else {
                            2
                        }, ConvertUtils.dp2px(if (DeviceUtils.isTablet()) 20f else 10f), false
                    )
                )
            adapter = listeningAdapter
        }

    }


    //重置数据
    private fun resetData() {
        // Besides emptying the list and setting page back to 1, the no-more-data flag is cleared
        // so load-more works again after a reset.
        allListeningVM.datas.clear()
        allListeningVM.page = 1
        listeningAdapter.deleteDatas(listeningAdapter.datas)
        binding.refresh.resetNoMoreData()
    }

    private fun getData() {
        // The request carries the company id, the current course type and subclass names, and the
        // view model's page.
        allListeningVM.getData(
            NoFreeListReqBean(
                companyId = AppUtil.getInitDataBean().companyId,
                courseTypeName = allListeningVM.changeMajorBean.courseTypeName,
                courseTypeSubclassName = allListeningVM.changeMajorBean.courseTypeSubclassName,
                page = allListeningVM.page
            ),
            successCallBack = {
                if (!isDestroyed) {
                    // Both indicators are finished because either a refresh or a load-more may
                    // have started this request; the isDestroyed check skips views of a destroyed
                    // activity.
                    binding.refresh.finishRefresh()
                    binding.refresh.finishLoadMore()
                    // An empty page marks the end of the list; for example, if page 3 returns
                    // nothing, load-more stays off until resetData runs.
                    if (it.isEmpty()) {
                        binding.refresh.finishRefreshWithNoMoreData() //完成刷新并标记没有更多数据
                    }
                    listeningAdapter.addDatas(it)
                    // The empty view depends on the adapter's total size after appending, so an
                    // empty later page keeps the existing content on screen.
                    if (listeningAdapter.dataSize == 0) {
                        binding.slParent.showEmpty()
                    } else {
                        binding.slParent.showContent()
                    }
                }
            },
            failedCallBack = {
                if (!isDestroyed) {
                    binding.refresh.finishRefresh(false)
                    binding.refresh.finishLoadMore(false)
                    // The full error view appears only when page 1 fails; a later page failure
                    // only stops the indicators.
                    if (allListeningVM.page == 1)
                        binding.slParent.showError()
                }
            }
        )
    }

    /**
     * - 描述：选择专业分类的回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(bean: ChangeMajorBean) {
        //只在当前界面位于栈顶时处理
        if (this == ActivityUtils.getTopActivity()) {
            // A reload happens only when the type or subclass name differs from the stored
            // selection; an identical selection is ignored.
            if (bean.courseTypeName != allListeningVM.changeMajorBean.courseTypeName ||
                bean.courseTypeSubclassName != allListeningVM.changeMajorBean.courseTypeSubclassName
            ) {
                showLoadingDialog()
                allListeningVM.changeMajorBean = bean
                resetData()
                getData()
            }
        }
    }

    /**
     * EventBus通讯事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(bean: BaseEventBean) {
        when (bean.type) {
            "REQUEST_UPDATE_ALL_LISTENING_PAGE_EVENT" -> {
                // The data is parsed with toString().toInt(), so a non-numeric value throws
                // NumberFormatException.
                allListeningVM.page = bean.data.toString().toInt()
            }
            "REQUEST_UPDATE_ALL_LISTENING_DATA_EVENT" -> {
                // The view model list is replaced by the decoded BaseVideoBean list, and the
                // adapter is then emptied and refilled from it.
                allListeningVM.datas.clear()
                allListeningVM.datas.addAll(
                    GsonFactory.getSingletonGson().fromJson(
                        bean.data.toString(),
                        object : TypeToken<List<BaseVideoBean>>() {}.type
                    )
                )
                listeningAdapter.deleteDatas(listeningAdapter.datas)
                listeningAdapter.addDatas(allListeningVM.datas)

            }
            "REQUEST_ALL_LISTENING_DATA_EVENT" -> {
                // Replies with the current list serialized to JSON; unlike the ChangeMajorBean
                // handler, this runs whether or not this activity is on top.
                EventBus.getDefault()
                    .post(
                        BaseEventBean(
                            "SEND_VIDEO_DATA_SUCCESS_EVENT",
                            GsonFactory.getSingletonGson().toJson(allListeningVM.datas)
                        )
                    )

            }
        }
    }

}
