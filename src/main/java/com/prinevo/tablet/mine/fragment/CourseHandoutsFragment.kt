/*
 * Lists course handouts from the ClassCourseVM shared with the host activity. The adapter is built
 * on the model's handoutsCourselist. Each true emission of courseClassModelSuccess replaces the
 * items with that list. Tapping a course row expands or collapses it by flipping isOpen on the
 * model entry. The two download actions forward to ClassCourseActivity.startDownLoadHandouts with
 * type 1 or 2.
 */
package com.prinevo.tablet.mine.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.prinevo.tablet.common.fragment.XFragment
import com.prinevo.tablet.mine.activity.ClassCourseActivity
import com.prinevo.tablet.mine.adapter.CourseHandoutsListAdapter
import com.prinevo.tablet.mine.databinding.FragmentCourseHandoutsBinding
import com.prinevo.tablet.mine.viewmodel.ClassCourseVM
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper

/**
 * 功能：讲义 （Fragment）
 */
class CourseHandoutsFragment : XFragment<FragmentCourseHandoutsBinding>() {
    /**
     * Scoped to the activity, so the host and this fragment read the same course model.
     */
    private val classCourseVM by lazy { getViewModel(requireActivity(), ClassCourseVM::class.java) }
    private lateinit var courseHandoutsListAdapter: CourseHandoutsListAdapter

    override fun initData() {
        binding.llParent.post {
            val params = binding.llParent.layoutParams
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            binding.llParent.layoutParams = params
        }
        setAdapter()
    }

    override fun initObserver() {
        classCourseVM.courseClassModelSuccess.observe(this) {
            // Null and false are both ignored; only an explicit true reloads the list.
            if (it == true) {
                courseHandoutsListAdapter.apply {
                    // Removes all current items before adding the model's handouts, so the rows
                    // are replaced, not appended.
                    deleteDatas(datas)
                    addDatas(classCourseVM.courseClassModel.data.handoutsCourselist)
                }
            }
        }
    }

    override fun setListener() {
        // 自定义空提示界面
        binding.slParent.onEmpty {
            // Safe calls leave the empty layout unchanged if these views are missing; only the
            // main text stays visible.
            findViewById<TextView?>(com.prinevo.tablet.common.R.id.tvSmallDes)?.visibility = View.GONE
            findViewById<MaterialButton?>(com.prinevo.tablet.common.R.id.mbRetry)?.visibility = View.GONE
        }
    }

    override fun initFinished() {
        // Chooses between the empty and content views from the model as it is when setup finishes.
        if (classCourseVM.courseClassModel.data.handoutsCourselist.isEmpty()) {
            binding.slParent.showEmpty()
        } else {
            binding.slParent.showContent()
        }
    }

    private fun setAdapter() {
        // The cast with as? turns a download tap into a no-op when the host is not a
        // ClassCourseActivity.
        courseHandoutsListAdapter = CourseHandoutsListAdapter(
            requireContext(), classCourseVM.courseClassModel.data.handoutsCourselist,
            { courseName, data ->
                (activity as? ClassCourseActivity)?.startDownLoadHandouts(1, courseName, data)
            },
            { courseName, data ->
                (activity as? ClassCourseActivity)?.startDownLoadHandouts(2, courseName, data)
            },
        ).also {
            it.enableItemShowingAnim(true)
            // 点击实现课程下讲义的折叠或展开
            it.setOnItemClickListener { _, data, pos ->
                classCourseVM.courseClassModel.data.handoutsCourselist[pos].isOpen = !data.isOpen
                courseHandoutsListAdapter.notifyItemChanged(pos)
            }
        }
        binding.rvHandouts.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rvHandouts.adapter = courseHandoutsListAdapter
        // Adds vertical over-scroll bounce to the list.
        OverScrollDecoratorHelper.setUpOverScroll(binding.rvHandouts, OverScrollDecoratorHelper.ORIENTATION_VERTICAL)
    }
}
