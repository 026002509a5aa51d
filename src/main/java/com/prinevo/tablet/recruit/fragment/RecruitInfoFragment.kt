/*
 * Shows one job-fair recruitment record from a view model obtained with the host activity as
 * owner. initData binds that view model and builds a tag list from its stored bean, and the call
 * button dials the same bean's company phone. Whatever the activity stored before this runs
 * decides what appears; if the bean is null, no adapter is set and the button does nothing.
 */
package com.prinevo.tablet.recruit.fragment

import android.view.ViewGroup
import android.widget.LinearLayout

import com.prinevo.tablet.common.fragment.XFragment
import com.prinevo.tablet.recruit.adapter.TagAdapter
import com.prinevo.tablet.recruit.databinding.FragmentRecruitInfoBinding
import com.prinevo.tablet.recruit.viewmodel.RecruitInfoVM
import com.zjy.xbase.utils.PhoneUtils

class RecruitInfoFragment : XFragment<FragmentRecruitInfoBinding>() {

    private val recruitInfoVM by lazy {
        getViewModel(requireActivity(), RecruitInfoVM::class.java)
    }

    override fun initData() {
        binding.llParent.apply {
            // Deferred until the view has been laid out, then reassigned so the new match-parent
            // size triggers a relayout.
            post {
                val layoutParams = layoutParams
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                this.layoutParams = layoutParams
            }
        }
        binding.vm = recruitInfoVM
        // Tags are read once, in order address, experience, education; later changes to the bean
        // are not reflected.
        recruitInfoVM.saveOrUpdateJobFairBean.get()?.let { data ->
            binding.adapter = TagAdapter(
                mutableListOf(
                    data.workAddress,
                    data.experienceRequire,
                    data.minEducation
                )
            )
        }
    }

    override fun setListener() {
        binding.mbCallPhone.setOnClickListener {
            recruitInfoVM.saveOrUpdateJobFairBean.get()?.let {
                PhoneUtils.dial(it.companyPhone)
            }
        }
    }

    override fun initFinished() {
    }

    override fun initObserver() {
    }
}
