/*
 * Activity that shows a paged, expandable list of examiner questions. The adapter is built on the
 * view model's beans list. Pull-to-refresh and the status layout's refresh clear that state and
 * reload. Load-more only appends. loadData sends the stored specialty name and company id to the
 * view model. It then settles the refresh layout and shows content, empty or error, but shows the
 * empty and error screens only when the view model's page is 1.
 */
package com.prinevo.tablet.question.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.prinevo.tablet.common.activity.XActivity
import com.prinevo.tablet.common.model.ExaminerModel
import com.prinevo.tablet.common.utils.AppUtil
import com.prinevo.tablet.question.R
import com.prinevo.tablet.question.adapter.ExaminerQaAdapter
import com.prinevo.tablet.question.databinding.ActivityExaminerQaBinding
import com.prinevo.tablet.question.viewmodel.ExaminerQaVM
import com.zjy.xbase.utils.ConvertUtils
import com.zjy.xbase.utils.DeviceUtils

/**
 * 考官提问
 * */
class ExaminerQaActivity : XActivity<ActivityExaminerQaBinding>() {

    /**
     * Created lazily on first use. It holds the page and beans that setAdapter, resetData and
     * loadData all share.
     */
    private val examinerQaVM: ExaminerQaVM by lazy {
        getViewModel(this, ExaminerQaVM::class.java)
    }
    /**
     * Assigned only in setAdapter, so resetData and the loadData callbacks need setAdapter to have
     * run first.
     */
    private lateinit var examinerQaAdapter: ExaminerQaAdapter
    override fun initData() {
        titleBar?.setTitle("考官提问")
        titleBar?.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                finish()
            }
        })
        setAdapter()
    }

    override fun setListener() {
        binding.slParent.onRefresh {
            resetData()
            loadData()
        }
        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Re-enables load-more, which finishRefreshWithNoMoreData turns off after an empty
                // result.
                binding.refresh.resetNoMoreData()
                resetData()
                loadData()
            }

            // Keeps existing rows and the current page, and loadData appends to them.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadData()
            }
        })
    }

    override fun initFinished() {
        // The loading placeholder appears only when the view model holds no rows yet.
        if (examinerQaVM.beans.isEmpty()) {
            binding.slParent.showLoading()
        }
    }


    private fun setAdapter() {
        examinerQaAdapter = ExaminerQaAdapter(this, examinerQaVM.beans)
        examinerQaAdapter.enableItemShowingAnim(true)
        // Flips isExpand on the tapped item and redraws only that row.
        examinerQaAdapter.setOnChildClickListener(R.id.tvCloseAndExpand) {
            _, _, currentData, position ->
            val get = examinerQaAdapter.datas[position] as ExaminerModel.DataDTO
            get.isExpand = !currentData.isExpand
            examinerQaAdapter.notifyItemChanged(position)
        }
        binding.rvExaminerQa.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvExaminerQa.adapter = examinerQaAdapter
        // Prevents stacking a second spacing decoration if setAdapter runs again. It uses one
        // column, with 30dp spacing on tablets and 10dp otherwise.
        if (binding.rvExaminerQa.itemDecorationCount == 0) {
            val gridSpacingItemDecoration = GridSpacingItemDecoration(
                1, ConvertUtils.dp2px(if (DeviceUtils.isTablet()) 30F else 10F), true
            )
            binding.rvExaminerQa.addItemDecoration(gridSpacingItemDecoration)
        }
    }

    private fun resetData() {
        examinerQaVM.apply {
            page = 1
            beans.clear()
            // Clears the adapter's rows as well, so no rows from the old result stay on screen.
            examinerQaAdapter.deleteDatas(examinerQaAdapter.datas)
        }
    }

    private fun loadData() {
        examinerQaVM.questionBankAskList(
            sp.getString("SMALL_SPECIALTY_NAME_KEY"),
            AppUtil.getInitDataBean().companyId,
            {
                // The callback can arrive after the activity is destroyed, and this return stops
                // it from touching views.
                if (isDestroyed()) return@questionBankAskList
                // Both calls are made because this one method serves both refresh and load-more.
                binding.refresh.finishRefresh(true)
                binding.refresh.finishLoadMore(true)
                examinerQaAdapter.addDatas(it.data)
                // An empty result stops further load-more. It shows the empty screen only when
                // page is 1, so on later pages the loaded rows stay visible.
                if (it.data.isEmpty()) {
                    binding.refresh.finishRefreshWithNoMoreData()
                    if (examinerQaVM.page == 1) {
                        binding.slParent.showEmpty()
                    }
                } else {

                    binding.slParent.showContent()
                }
            },
            {
                if (isDestroyed()) return@questionBankAskList
                binding.refresh.finishRefresh(false)
                binding.refresh.finishLoadMore(false)
                // A failure shows the error screen only when page is 1. Otherwise the rows stay
                // and only the gesture ends as failed.
                if (examinerQaVM.page == 1) {
                    binding.slParent.showError()
                }
            }
        )
    }

    override fun initObserver() {

    }
}
