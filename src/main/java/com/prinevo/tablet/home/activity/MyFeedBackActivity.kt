/*
 * Shows the user's feedback list in a paged RecyclerView with pull-to-refresh and load-more, and
 * opens either a feedback's detail screen or the new-complaint screen. The adapter is built from
 * the view model's datas list, and both are updated together. A refresh clears both lists, sets
 * the page back to 1 and fetches again, while load-more only fetches. The first load starts from
 * initFinished through the status layout's refresh, and each fetch's outcome picks the content,
 * empty or error view.
 */
package com.prinevo.tablet.home.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.prinevo.tablet.common.activity.XActivity
import com.prinevo.tablet.common.model.ListUserOpinionModel
import com.prinevo.tablet.home.R
import com.prinevo.tablet.home.adapter.MyFeedBackListAdapter
import com.prinevo.tablet.home.databinding.ActivityMyFeedbackBinding
import com.prinevo.tablet.home.viewmodel.MyFeedBackVM
import com.zjy.xbase.utils.ActivityUtils

/**
 * @Description： 我的反馈
 */
class MyFeedBackActivity : XActivity<ActivityMyFeedbackBinding>() {

    /**
     * Created lazily, so the view model is first obtained when setAdapter runs during initData.
     */
    private val myFeedBackVM by lazy { getViewModel(this, MyFeedBackVM::class.java) }

    override fun initData() {

        getTitleBar()?.setTitle("答疑反馈")
        getTitleBar()?.setOnTitleBarListener(object : OnTitleBarListener {

            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                finish()
            }
        })

        setAdapter()
    }

    override fun initObserver() {

        // A status-layout refresh, including the one started by initFinished, takes the same
        // reset-then-fetch path as a pull-to-refresh.
        binding.slParent.onRefresh {
            resetData()
            getData()
        }
    }

    override fun setListener() {

        binding.mbAddFeedBack.setOnClickListener {
            ActivityUtils.startActivity(ComplaintActivity::class.java)
        }

        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                resetData()
                getData()
            }

            // Load-more keeps the current rows and page value and just fetches the next batch.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                getData()
            }
        })
    }

    override fun initFinished() {
        // The initial load runs only when the view model holds no rows; otherwise the rows it
        // already has are shown as they are.
        if (myFeedBackVM.datas.isEmpty())
            binding.slParent.refresh()
    }

    private fun setAdapter() {
        myFeedBackListAdapter = MyFeedBackListAdapter(this, myFeedBackVM.datas)
        myFeedBackListAdapter.enableItemShowingAnim(true)

        myFeedBackListAdapter.setOnChildClickListener(R.id.tvSeeDetails) { _, _, model: ListUserOpinionModel.Data, position ->
            ActivityUtils.startActivity(
                MyFeedBackInfoActivity.createIntent(
                    this,
                    model.id,
                    model.className
                )
            )
            // Both lists get zero unread replies so the row redraws correctly without refetching,
            // and only that position is re-bound.
            myFeedBackVM.datas[position].replyUnreadCount = 0
            myFeedBackListAdapter.getDatas()[position].replyUnreadCount = 0
            myFeedBackListAdapter.notifyItemChanged(position)
        }

        binding.rvFeedBack.apply {
            layoutManager = LinearLayoutManager(this@MyFeedBackActivity, LinearLayoutManager.VERTICAL, false)
            adapter = myFeedBackListAdapter
        }
    }

    private fun resetData() {
        // Empties both lists, sets the page to 1 and re-enables load-more after an earlier
        // no-more-data state.
        myFeedBackListAdapter.deleteDatas(myFeedBackListAdapter.getDatas())
        myFeedBackVM.datas.clear()
        myFeedBackVM.page = 1
        binding.refresh.resetNoMoreData()
        binding.refresh.finishRefresh()
    }

    private fun getData() {
        myFeedBackVM.listUserOpinion(token,
            success@{ datas ->
                if (isDestroyed) return@success

                // An empty batch marks no more data, so load-more stops offering further pages.
                if (datas.size == 0) {
                    binding.refresh.finishRefreshWithNoMoreData()
                } else {
                    binding.refresh.finishRefresh()
                    binding.refresh.finishLoadMore()
                }
                myFeedBackListAdapter.addDatas(datas)

                // The view is chosen by the adapter's total size, not the batch size, so an empty
                // last page after earlier rows still shows content.
                if (myFeedBackListAdapter.getDataSize() == 0) {
                    binding.slParent.showEmpty()
                } else {
                    binding.slParent.showContent()
                }
            }, {
                // Both indicators end as failed, and the error view appears only when nothing is
                // loaded, so a failed load-more keeps the existing rows.
                if (isDestroyed) return@listUserOpinion
                binding.refresh.finishRefresh(false)
                binding.refresh.finishLoadMore(false)
                if (myFeedBackListAdapter.getDataSize() == 0) {
                    binding.slParent.showError()
                }
            })
    }

    /**
     * Assigned in setAdapter during initData, so resetData and getData must not run before that.
     */
    private lateinit var myFeedBackListAdapter: MyFeedBackListAdapter
}
