/*
 * Shows a paged, refreshable list of course records of one type inside a status layout that
 * switches between loading, empty and content states. The type comes from the arguments bundle set
 * by createFragment and is passed to every CourseRecordVM.courseRecord request. Pull-to-refresh
 * and the status layout's refresh both call resetData then getData, while load-more calls only
 * getData so new rows are appended. Tapping a row opens a course screen chosen by whether the row
 * has a class id.
 */
package com.prinevo.tablet.mine.fragment

import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.prinevo.tablet.common.fragment.XLazyLoadFragment
import com.prinevo.tablet.common.utils.AppUtil
import com.prinevo.tablet.mine.activity.ClassCourseActivity
import com.prinevo.tablet.mine.activity.CourseActivity
import com.prinevo.tablet.mine.adapter.CourseListAdapter
import com.prinevo.tablet.mine.databinding.FragmentCourseRecordBinding
import com.prinevo.tablet.mine.viewmodel.CourseRecordVM
import com.zjy.xbase.utils.ActivityUtils
import com.zjy.xbase.utils.ConvertUtils
import com.zjy.xbase.utils.StringUtils

/**
 * 课程记录Fragment
 */
class CourseRecordFragment : XLazyLoadFragment<FragmentCourseRecordBinding>() {
    companion object {
        const val TYPE_SINGLE = 0

        const val TYPE_SPECIAL = 1

        private const val TYPE_KEY = ""

        /**
         * Stores the type under TYPE_KEY in the arguments bundle, which lazyInitData later reads
         * back into curType; callers should pass TYPE_SINGLE or TYPE_SPECIAL.
         */
        fun createFragment(type: Int): CourseRecordFragment {
            val fragment = CourseRecordFragment()
            val bundle = Bundle()
            bundle.putInt(TYPE_KEY, type)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val courseRecordVM by lazy { getViewModel(this, CourseRecordVM::class.java) }
    /**
     * Holds TYPE_SPECIAL until lazyInitData replaces it from the arguments.
     */
    private var curType = TYPE_SPECIAL
    private lateinit var courseListAdapter: CourseListAdapter

    override fun lazySetListener() {
        //列表頁面狀態頁
        binding.slParent.onRefresh {
            resetData()
            getData()
        }
        binding.refresh.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Clears the no-more-data flag that an earlier empty page set, so load-more works
                // again after a refresh.
                refreshLayout.resetNoMoreData()
                resetData()
                getData()
            }

            //加载更多
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Keeps the current rows and page state; getData appends the response to the
                // adapter.
                getData()
            }
        })
    }

    override fun lazyInitData() {
        binding.llParent.apply {
            // 父布局铺满
            post {
                // Posted so the change runs once the view is attached and has layout params to
                // edit.
                val params = layoutParams
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams = params
            }
        }
        // A missing bundle and a missing key both fall back to TYPE_SPECIAL.
        curType = arguments?.getInt(TYPE_KEY, TYPE_SPECIAL) ?: TYPE_SPECIAL
        setAdapter()
    }

    override fun lazyInitFinished() {
        // The loading state is shown only when the view model holds no rows, so a fragment that
        // already has data keeps showing it.
        if (courseRecordVM.beans.isEmpty()) {
            binding.slParent.showLoading()
        }
    }

    override fun lazyInitObserver() {

    }


    private fun setAdapter() {
        courseListAdapter = CourseListAdapter(requireContext(), courseRecordVM.beans).apply {
            enableItemShowingAnim(true)
            // An empty classId opens CourseActivity with the courseId; otherwise
            // ClassCourseActivity opens with the classId.
            setOnItemClickListener { _, itemData, _ ->
                val intent = if (StringUtils.isEmpty(itemData.classId)) {
                    CourseActivity.createIntent(
                        requireContext(),
                        itemData.courseName,
                        itemData.courseId
                    )
                } else {
                    ClassCourseActivity.createIntent(
                        requireContext(),
                        itemData.courseName,
                        itemData.classId
                    )
                }
                ActivityUtils.startActivity(intent)
            }
        }
        binding.rvCourse.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = courseListAdapter

            // Adds the spacing decoration only once, so calling setAdapter again on the same list
            // does not stack extra gaps.
            if (itemDecorationCount == 0) {
                val spacing = ConvertUtils.dp2px(10f)     // 設置分隔線距離
                val itemDecoration = GridSpacingItemDecoration(1, spacing, false)
                addItemDecoration(itemDecoration)
            }
        }
    }

    /**
     * 重置数据
     */
    private fun resetData() {
        // Returns paging to the first page and clears both the view model's list and the adapter's
        // rows before the next request.
        courseRecordVM.page = 1
        courseRecordVM.beans.clear()
        courseListAdapter.deleteDatas(courseListAdapter.datas)
    }

    /**
     * 获取数据
     */
    private fun getData() {
        // Both callbacks check isAdded because the response can arrive after the fragment is
        // detached, when binding and requireContext can no longer be used.
        courseRecordVM.courseRecord(token,
            AppUtil.initDataBean.companyId,
            curType,
            { model ->
                if (this.isAdded) {
                    //请求成功
                    binding.refresh.finishRefresh()
                    binding.refresh.finishLoadMore()
                    //没有更多数据
                    if (model.data.isEmpty()) {
                        // An empty page marks the end of the data, so load-more stays off until a
                        // refresh resets it.
                        binding.refresh.finishRefreshWithNoMoreData()
                    }
                    courseListAdapter.addDatas(model.data)
                    // Checked after appending, so the empty state appears only when no page has
                    // returned any rows.
                    if (courseListAdapter.dataSize == 0) {
                        binding.slParent.showEmpty()
                    } else {
                        binding.slParent.showContent()
                    }
                }
            },
            {
                if (this.isAdded) {
                    //请求失败
                    binding.refresh.finishRefresh(false)
                    // Marks refresh and load-more as failed; rows that are already loaded stay
                    // visible, and the empty state shows only if none were loaded.
                    binding.refresh.finishLoadMore(false)
                    if (courseListAdapter.dataSize == 0) {
                        binding.slParent.showEmpty()
                    } else {
                        binding.slParent.showContent()
                    }
                }
            })
    }
}
