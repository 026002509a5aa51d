/*
 * Placeholder fragment that only resizes its root view; listeners, observers and the finish hook
 * do nothing, and initData stretches the root layout to fill its parent.
 */
package com.prinevo.tablet.mine.fragment

import android.view.ViewGroup
import com.prinevo.tablet.common.fragment.XFragment
import com.prinevo.tablet.mine.databinding.FragmentMineDefaultBinding

/**
 * Des 无数据椎体，补齐页面
 */
class MineDefaultFragment : XFragment<FragmentMineDefaultBinding>() {
    override fun setListener() {}

    override fun initData() {
        //铺满父布局
        binding.llParent.post { 
            // Posting defers this until the view is attached and holds layout params; reassigning
            // them requests a fresh layout.
            val layoutParams = binding.llParent.layoutParams
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            binding.llParent.layoutParams = layoutParams
        }
    }

    override fun initObserver() {}

    override fun initFinished() {}

}
