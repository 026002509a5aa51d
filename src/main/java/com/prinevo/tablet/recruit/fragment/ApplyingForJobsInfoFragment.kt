/*
 * Shows one job seeker's details from the bean held in ApplyingForJobsInfoVM. initData binds the
 * view model to the layout, stretches the root container to fill its parent and builds the tags
 * from the bean as it is at that moment. The call button instead reads the bean when clicked and
 * dials its mobile number.
 */
package com.prinevo.tablet.recruit.fragment

import android.view.ViewGroup

import com.prinevo.tablet.common.fragment.XFragment
import com.prinevo.tablet.recruit.adapter.TagAdapter
import com.prinevo.tablet.recruit.databinding.FragmentApplyingForJobsInfoBinding
import com.prinevo.tablet.recruit.viewmodel.ApplyingForJobsInfoVM
import com.zjy.xbase.utils.PhoneUtils
import com.zjy.xbase.utils.StringUtils

/**
 * 找工作的人的详情
 */
class ApplyingForJobsInfoFragment : XFragment<FragmentApplyingForJobsInfoBinding>() {

    private val applyingForJobsInfoVM by lazy { getViewModel(requireActivity(), ApplyingForJobsInfoVM::class.java) }

    override fun initFinished() {
    }

    override fun initData() {
        binding.llParent.apply {
            // Posted so it runs after layout, when layoutParams is set.
            post {
                val layoutParams = layoutParams
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                this.layoutParams = layoutParams
            }

            binding.vm = applyingForJobsInfoVM

        }

        applyingForJobsInfoVM.saveOrUpdateJobSeekerBean.get()?.apply {
            // Tags come out as [address, jobYear, education, seekerSex] when an address exists,
            // otherwise three tags.
            val arrayListOf = arrayListOf<String>(jobYear, education, seekerSex)
            if(!StringUtils.isEmpty(seekWorkAddress)){
                arrayListOf.add(0,seekWorkAddress)
            }
           binding.adapter = TagAdapter(arrayListOf)
        }

    }

    override fun setListener() {
        // If the bean is null, the click does nothing.
        binding.mbCallPhone.setOnClickListener { applyingForJobsInfoVM.saveOrUpdateJobSeekerBean.get()?.let{ PhoneUtils.dial(it.mobile) } }

    }

    override fun initObserver() {
    }
}
