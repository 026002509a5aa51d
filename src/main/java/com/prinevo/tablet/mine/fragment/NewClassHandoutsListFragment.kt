/*
 * Shows a two-level expandable list: courses for the class id held in ClassCourseVM, each holding
 * handout categories that open to show handouts. The course rows live in the shared
 * NewClassHandoutsVM.dataList, which ObservableArrayListHelper ties to the adapter so list changes
 * reach the RecyclerView. Expanding a course fetches its categories once, and expanding a category
 * fetches its handouts once; an empty or failed fetch collapses the row again. Both refresh
 * controls clear the list and refetch it through userBuyCourseList.
 */
package com.prinevo.tablet.mine.fragment

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.toast.ToastUtils
import com.prinevo.tablet.common.adapter.NewHandoutsLevel2Adapter
import com.prinevo.tablet.common.bean.NewHandoutsBean
import com.prinevo.tablet.common.fragment.XLazyLoadFragment
import com.prinevo.tablet.common.helper.GetNewHandoutsListHelper
import com.prinevo.tablet.common.helper.ObservableArrayListHelper
import com.prinevo.tablet.mine.activity.ClassCourseActivity
import com.prinevo.tablet.mine.databinding.FragmentNewClassHandoutsBinding
import com.prinevo.tablet.mine.viewmodel.ClassCourseVM
import com.prinevo.tablet.mine.viewmodel.NewClassHandoutsVM

/**
 * 新讲义列表
 */
class NewClassHandoutsListFragment : XLazyLoadFragment<FragmentNewClassHandoutsBinding>() {

    /**
     * Both view models are obtained with the activity as owner, so classId and dataList are shared
     * with the hosting activity rather than owned by this fragment.
     */
    private val classCourseVM by lazy { getViewModel(requireActivity(), ClassCourseVM::class.java) }
    private val newClassHandoutsVM by lazy {
        getViewModel(requireActivity(), NewClassHandoutsVM::class.java)
    }
    private val handoutsAdapter: NewHandoutsLevel2Adapter by lazy {
        val adapter = NewHandoutsLevel2Adapter(lifecycle,
            newClassHandoutsVM.dataList, { category: NewHandoutsBean.CategoryBean ->
                if (category.isOpen.get() == true && category.handoutsList.isEmpty()) {
                    // Reached only when the category is open and has no handouts yet, so each
                    // category is fetched once and reopening reuses the loaded list.
                    getNewHandoutsListHelper.handoutsList(category.id, { data ->
                        category.handoutsList.addAll(data)
                        // An empty result collapses the category again, so it never stays open
                        // with nothing under it.
                        if (category.handoutsList.isEmpty()) {
                            ToastUtils.show("暂无数据")
                            category.isOpen.set(false)
                        }
                    }, {
                        // A failed request also collapses the category, leaving handoutsList empty
                        // so the next expand requests it again.
                        category.isOpen.set(false)
                    })
                }
            }) { isTest, course, category, handouts ->
            when (category.courseStatus) {
                // Only courseStatus 1 lets handouts be opened; the activity gets type 1 for a test
                // item and 2 otherwise, and nothing happens if the host is not
                // ClassCourseActivity.
                1 -> {
                    (activity as? ClassCourseActivity)?.startDownLoadNewHandouts(
                        if (isTest) 1 else 2, course, category, handouts
                    )
                }
                else -> {
                    ToastUtils.show("您当前暂时无法预览和下载，请先购买课程")
                }
            }
        }

        // A tap toggles isOpen, with null read as false; for example, the first tap opens the
        // course and fetches its categories, and a second tap closes it without any request.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position)?.let { courseEntity ->
                courseEntity.isOpen.set(!(courseEntity.isOpen.get() ?: false))
                if (courseEntity.isOpen.get() == true && courseEntity.categoryList.isEmpty()) {
                    getNewHandoutsListHelper.classificationList(courseEntity.id, {
                        courseEntity.categoryList.addAll(it)
                        if (courseEntity.categoryList.isEmpty()) {
                            ToastUtils.show("暂无数据")
                            courseEntity.isOpen.set(false)
                        }
                    }, {
                        // On failure the course closes and categoryList stays empty, so a later
                        // tap retries.
                        courseEntity.isOpen.set(false)
                    })
                }
            }
        }
        adapter
    }
    internal val getNewHandoutsListHelper: GetNewHandoutsListHelper by lazy {
        GetNewHandoutsListHelper(this)
    }

    override fun lazySetListener() {
        // Both the status layout's refresh and pull-to-refresh clear first, because getData
        // appends with addAll and would otherwise duplicate rows.
        binding.slParent.onRefresh {
            resetData()
            getData()
        }

        binding.refresh.setOnRefreshListener {
            resetData()
            getData()
        }
    }

    override fun lazyInitData() {
        val llParent = binding.llParent
        // Posting defers the change until the view is attached and laid out, so layoutParams
        // exists when it is switched to match parent.
        llParent.post {
            val lp = llParent.layoutParams
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
            llParent.layoutParams = lp
        }

        setAdapter()
    }

    override fun lazyInitObserver() {
    }

    override fun lazyInitFinished() {
        // The loading state is shown only when the shared list is empty, so rows already held by
        // the activity-scoped view model are displayed as they are.
        if (newClassHandoutsVM.dataList.isEmpty()) {
            binding.slParent.showLoading()
        }
    }

    private fun setAdapter() {
        binding.rvHandouts.adapter = handoutsAdapter
        binding.rvHandouts.layoutManager = LinearLayoutManager(requireContext())
        // Links dataList to the adapter for the fragment's lifecycle, so the adds and clears done
        // elsewhere here update the RecyclerView.
        ObservableArrayListHelper(
            newClassHandoutsVM.dataList, handoutsAdapter, lifecycle
        )
    }

    private fun resetData() {
        newClassHandoutsVM.dataList.clear()
    }

    private fun getData() {
        getNewHandoutsListHelper.userBuyCourseList(classCourseVM.classId, {
            newClassHandoutsVM.dataList.addAll(it)
            if (newClassHandoutsVM.dataList.isNotEmpty()) {
                binding.slParent.showContent()
            } else {
                binding.slParent.showEmpty()
            }
            // The pull-to-refresh indicator is stopped only after the new rows have been added and
            // the content or empty state chosen.
            binding.refresh.finishRefresh()
        }, {
            binding.slParent.showError()
        }, false)
    }


}
