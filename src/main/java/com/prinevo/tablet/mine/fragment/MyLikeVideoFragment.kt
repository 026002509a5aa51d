/*
 * Shows the user's liked videos in a paged grid with pull-to-refresh and load-more, with the
 * loaded list and page number held in the view model's videoBeans and page. Requests go through
 * likeVideoList, and results come back through the observed likeVideoListModel. Each result is
 * appended to both the adapter and videoBeans, and the status layout is then switched between
 * empty and content. A refresh or status-layout reload calls resetData first, so paging restarts
 * at page 1 with empty lists. Event-bus messages let another screen read the list as JSON and
 * write back a changed list or page number.
 */
package com.prinevo.tablet.mine.fragment

import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.reflect.TypeToken
import com.hjq.gson.factory.GsonFactory
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.prinevo.tablet.common.activity.VideoPlayerActivity
import com.prinevo.tablet.common.bean.BaseEventBean
import com.prinevo.tablet.common.bean.BaseVideoBean
import com.prinevo.tablet.common.fragment.XFragment
import com.prinevo.tablet.common.utils.AppUtil
import com.prinevo.tablet.mine.adapter.MyLikeVideoAdapter
import com.prinevo.tablet.mine.databinding.FragmentMyLikeVideoBinding
import com.prinevo.tablet.mine.viewmodel.MyLikeVideoVM
import com.zjy.xbase.utils.ActivityUtils
import com.zjy.xbase.utils.ConvertUtils
import com.zjy.xbase.utils.DeviceUtils
import com.zjy.xbase.utils.ThreadUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 我的收藏Fragment
 * */
class MyLikeVideoFragment : XFragment<FragmentMyLikeVideoBinding>() {

    private lateinit var myLikeVideoAdapter: MyLikeVideoAdapter
    /**
     * Requested with the hosting activity rather than the fragment, so the list and page are kept
     * in that activity-level scope.
     */
    private val myLikeVideoVM by lazy {
        getViewModel(requireActivity(), MyLikeVideoVM::class.java)
    }


    override fun initData() {
        // Posted so the change runs once the container has layout params from its parent; it then
        // fills that parent in both directions.
        binding.llParent.also { container ->
            container.post {
                val layoutParams = container.layoutParams
                layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT
                layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT
                container.layoutParams = layoutParams
            }
        }
        setAdapter()
    }

    override fun initObserver() {
        myLikeVideoVM.likeVideoListModel.observe(this) {
            // Both finish calls run on every result, so whichever gesture started the request
            // stops its indicator.
            binding.refresh.finishRefresh()
            binding.refresh.finishLoadMore()
            val beans = mutableListOf<BaseVideoBean>()
            // Copies each returned item into the shared BaseVideoBean shape used by the adapter
            // and the player.
            for (data in it.data) {
                val bean = BaseVideoBean(
                    data.id,
                    data.title,
                    data.describes,
                    data.firstImage,
                    data.hwDuration,
                    data.hwSize,
                    data.hwUrl,
                    data.hwassetId,
                    data.islike,
                    data.likeNumber,
                    buyClassId =data.buyClassId,
                    className = data.className,
                    courseTypeName = data.courseTypeName,
                    courseTypeSubclassName = data.courseTypeSubclassName
                )
                beans.add(bean)
            }
            myLikeVideoAdapter.addDatas(beans)
            myLikeVideoVM.videoBeans.addAll(beans)
            // An empty page marks the end of the list, and load-more stays disabled until
            // onRefresh calls resetNoMoreData.
            if (it.data.isEmpty()) {
                binding.refresh.finishRefreshWithNoMoreData()
            }
            // Decided by the total adapter size, so an empty later page still leaves earlier items
            // shown as content.
            if (myLikeVideoAdapter.dataSize == 0) {
                binding.slParent.showEmpty()
            } else {
                binding.slParent.showContent()
            }
        }
    }

    override fun initFinished() {
    }

    override fun setListener() {
        binding.slParent.onLoading {
            resetData()
            likeVideoList()
            
        }
        // Load-more fetches without resetting, so results append; refresh clears everything and
        // starts again at page 1.
        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                likeVideoList()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshLayout.resetNoMoreData()
                resetData()
                likeVideoList()
            }

        })
    }

    /**
     * 返回所占的列数
     */
    private fun getCount(): Int {
        // Used for both the grid span and the spacing decoration, so the two always agree.
        return if (!DeviceUtils.isTablet()) {
            2
        } else {
            4
        }
    }
    private fun setAdapter() {
        myLikeVideoAdapter = MyLikeVideoAdapter(requireContext(), myLikeVideoVM.videoBeans)
        myLikeVideoAdapter.enableItemShowingAnim(true)
        // Hands the player the clicked position and the current page number.
        myLikeVideoAdapter.setOnItemClickListener { _, _, i ->
            ActivityUtils.startActivity(
                VideoPlayerActivity.createIntent(
                    requireContext(),
                    "TYPE_MY_LIKE_VIDEO",
                    i,myLikeVideoVM.page,
                    null,
                    null
                )
            )
        }
        binding.rvVideo.also { rv ->
            rv.layoutManager = GridLayoutManager(requireContext(), getCount(), GridLayoutManager.VERTICAL, false)
            rv.adapter = myLikeVideoAdapter
            // Keeps repeated setAdapter calls on the same RecyclerView from stacking extra
            // spacing.
            if (rv.itemDecorationCount == 0) {
                rv.addItemDecoration(GridSpacingItemDecoration(getCount(), ConvertUtils.dp2px(10f), true))
            }
        }
    }

    private fun resetData() {
        myLikeVideoVM.page = 1
        myLikeVideoVM.videoBeans.clear()
        // Clears the view model list and the adapter together, so neither keeps items the other
        // dropped.
        myLikeVideoAdapter.deleteDatas(myLikeVideoAdapter.datas)
    }

    private fun likeVideoList() {
        myLikeVideoVM.likeVideoList(getToken(), AppUtil.getInitDataBean().companyId) { _ ->
            if (isAdded) {
                // Only first-page requests update the status view here, and only while the
                // fragment is still attached; the callback's argument is ignored.
                if (myLikeVideoVM.page == 1) {
                    ThreadUtils.runOnUiThread {
                        if (myLikeVideoAdapter.dataSize == 0) {
                            binding.slParent.showEmpty()
                        } else {
                            binding.slParent.showContent()
                        }
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(bean: BaseEventBean) {
        when (bean.type) {
            "REQUEST_MY_LIKE_VIDEO_DATA_EVENT" -> {
                val activity = ActivityUtils.getActivityList()
                // Answers only when this fragment's activity sits at index 1 of the activity list;
                // with fewer than two activities, nothing is sent.
                if (activity.size >= 2) {
                    if (requireActivity() == activity[1]) {
                        EventBus.getDefault().post(BaseEventBean("SEND_VIDEO_DATA_SUCCESS_EVENT", GsonFactory.getSingletonGson().toJson(myLikeVideoVM.videoBeans)))
                    }
                }
            }
            "REQUEST_UPDATE_MY_LIKE_VIDEO_DATA_EVENT" -> {
                myLikeVideoVM.videoBeans.clear()
                // bean.data must hold a JSON array of BaseVideoBean; the adapter is then rebuilt
                // from the replaced list.
                myLikeVideoVM.videoBeans.addAll(GsonFactory.getSingletonGson().fromJson(bean.data.toString(), object : TypeToken<List<BaseVideoBean>>() {}.type))
                myLikeVideoAdapter.deleteDatas(myLikeVideoAdapter.datas)
                myLikeVideoAdapter.addDatas(myLikeVideoVM.videoBeans)
            }
            "REQUEST_UPDATE_MY_LIKE_VIDEO_PAGE_EVENT" -> {
                // A non-numeric value makes toInt throw NumberFormatException.
                myLikeVideoVM.page = bean.data.toString().toInt()
            }
        }
    }
    override fun onResume() {
        super.onResume()
        // Shows the loading state only when no videos are held yet, so returning to a filled list
        // keeps it as it is.
        if (myLikeVideoVM.videoBeans.size == 0) {
             binding.slParent.showLoading()
        }
    }
}
