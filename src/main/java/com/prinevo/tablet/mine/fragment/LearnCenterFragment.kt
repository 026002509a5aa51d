/*
 * Shows a learning center screen with study-time totals above a two-page course record pager that
 * cannot be swiped. On resume, the fragment asks the view model for the study record only when it
 * holds none yet. The observer refreshes the three text fields when the returned status is "0".
 * Two buttons switch pages without animation, and a page-change callback recolors them so the
 * selected one uses the primary color.
 */
package com.prinevo.tablet.mine.fragment

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.prinevo.tablet.common.R
import com.prinevo.tablet.common.adapter.ViewPager2Adapter
import com.prinevo.tablet.common.fragment.XFragment
import com.prinevo.tablet.common.utils.AppUtil
import com.prinevo.tablet.mine.databinding.FragmentLearnCenterBinding
import com.prinevo.tablet.mine.viewmodel.LearnCenterVM
import com.zjy.xbase.utils.ColorUtils

class LearnCenterFragment : XFragment<FragmentLearnCenterBinding>() {
    private val fragments: MutableList<Fragment> by lazy {
        // Page 0 is built with argument 1 and page 1 with argument 0, so this order decides which
        // button shows which list.
        mutableListOf(CourseRecordFragment.createFragment(1), CourseRecordFragment.createFragment(0))
    }
    private val learnCenterVM: LearnCenterVM by lazy {
        getViewModel(this, LearnCenterVM::class.java)
    }

    override fun initData() {
        // The resize runs later through post, after the view is attached and its layout params are
        // set.
        binding.llParent.post {
            val layoutParams = binding.llParent.layoutParams
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            binding.llParent.layoutParams = layoutParams
        }
        setAdapter()
        // Shows any record the view model already holds; if it holds none, the fields stay
        // unchanged until the observer fires.
        updateUI()
    }

    override fun initObserver() {
        learnCenterVM.studyRecordModel.observe(this) {
            // Any other status keeps the previously shown numbers.
            if (it.status == "0")
                updateUI()
        }
    }

    override fun setListener() {
        binding.mbSpecial.setOnClickListener {
            binding.pager.setCurrentItem(0, false)
        }
        binding.mbSingle.setOnClickListener {
            binding.pager.setCurrentItem(1, false)
        }
    }

    /**
     * 页面
     */
    private fun setAdapter() {
        val pager = binding.pager
        (pager.getChildAt(0) as RecyclerView).overScrollMode = View.OVER_SCROLL_NEVER
        pager.isUserInputEnabled = false
        // The limit equals the page count, so both pages stay created and keep their state when
        // switching.
        pager.offscreenPageLimit = fragments.size
        pager.adapter = ViewPager2Adapter(requireActivity(), object : ViewPager2Adapter.GetData {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                // Returns the cached instances from the list instead of building new ones.
                return fragments[position]

            }
        })
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Positions other than 0 and 1 leave both colors unchanged.
                when (position) {
                    0 -> {
                        binding.mbSpecial.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
                        binding.mbSingle.setTextColor(ColorUtils.getColor(R.color.learn_des_text_color))
                    }
                    1 -> {
                        binding.mbSpecial.setTextColor(ColorUtils.getColor(R.color.learn_des_text_color))
                        binding.mbSingle.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
                    }
                    else -> {

                    }
                }
            }
        })
    }

    private fun updateUI() {
        learnCenterVM.studyRecordModel.value?.let {
            binding.tvTotal.text = it.data.studyTime.toString()
            binding.tvToday.text = it.data.todayStudyTime.toString()
            binding.tvToSee.text = it.data.finishCourseSerction.toString()
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetches only when nothing has been loaded, so returning to this screen reuses the stored
        // record.
        if (learnCenterVM.studyRecordModel.value == null)
            learnCenterVM.studyRecord(token, AppUtil.initDataBean.companyId)
    }

    override fun initFinished() {

    }
}
