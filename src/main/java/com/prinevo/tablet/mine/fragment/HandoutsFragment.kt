/*
 * Shows handouts in two tabs, "全部讲义" and "已下载", each a FragmentHandoutsList built with type 1 or
 * 2. They sit in a ViewPager2 with swiping turned off, so only tab taps change the page.
 * setAdapter runs in initFinished: it serves the fixed fragment list to the pager and then
 * attaches a TabLayoutMediator that labels tabs from tabTitle. onDestroy detaches the mediator.
 */
package com.prinevo.tablet.mine.fragment

import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayoutMediator
import com.prinevo.tablet.common.adapter.ViewPager2Adapter
import com.prinevo.tablet.common.fragment.XFragment
import com.prinevo.tablet.mine.databinding.FragmentHandoutsBinding

class HandoutsFragment : XFragment<FragmentHandoutsBinding>() {

    private val tabTitle = mutableListOf("全部讲义", "已下载")
    /**
     * Built once with this fragment and returned by createFragment; index i must match
     * tabTitle[i].
     */
    private val fragments = mutableListOf(
        FragmentHandoutsList.createFragment(1),
        FragmentHandoutsList.createFragment(2)
    )

    private val tabLayoutMediator by lazy {
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            tab.text = tabTitle[position]
        }
    }

    override fun initData() {
        binding.llParent.apply {
            post {
                val params = layoutParams
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams = params
            }
        }
    }

    override fun initFinished() {
        setAdapter()
    }

    override fun setListener() {}

    override fun initObserver() {}

    private fun setAdapter() {
        binding.pager.apply {
            (getChildAt(0) as RecyclerView).overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            isUserInputEnabled = false
            // With two tabs, a limit of 2 keeps both pages created and alive.
            offscreenPageLimit = tabTitle.size //全部预加载
            adapter = ViewPager2Adapter(
                requireActivity(),
								object : ViewPager2Adapter.GetData {
                    override fun getItemCount(): Int {
                        return fragments.size
                    }

                    override fun createFragment(position: Int): Fragment {
                        return fragments[position]
                    }
                })
        }
        // Attached only after the pager has its adapter, because the mediator builds tabs from
        // that adapter's count.
        tabLayoutMediator.attach()
    }

    override fun onDestroy() {
        tabLayoutMediator.detach()
        super.onDestroy()
    }

}
