/*
 * Shows a blank fragment whose only work is stretching its root layout to fill its parent; the
 * other XFragment hooks do nothing.
 */
package com.prinevo.tablet.common.fragment

import android.view.ViewGroup

import com.prinevo.tablet.common.databinding.FragmentEmptyBinding

class EmptyFragment : XFragment<FragmentEmptyBinding>() {

    override fun initData() {
        // Deferred with post, so the resize runs on a later pass after this call returns.
        binding.llParent.post {
            val llParam = binding.llParent.layoutParams
            llParam.width = ViewGroup.LayoutParams.MATCH_PARENT
            llParam.height = ViewGroup.LayoutParams.MATCH_PARENT
            binding.llParent.layoutParams = llParam
        }
    }

    override fun setListener() {
    }

    override fun initObserver() {
    }

    override fun initFinished() {
    }
}
