/*
 * Shows two list pages, recruiting and job seeking, in a pager linked to tabs, and returns to the
 * last chosen page. Titles, page fragments and the tab mediator are created lazily and then
 * reused. initFinished builds the adapter and attaches the mediator, then jumps to the stored
 * index without animation. Each page change writes its position back into the view model, so the
 * next initFinished can return to it.
 */
package com.prinevo.tablet.recruit.fragment

import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.prinevo.tablet.common.adapter.ViewPager2Adapter
import com.prinevo.tablet.common.fragment.XFragment
import com.prinevo.tablet.recruit.databinding.FragmentMyReleaseBinding
import com.prinevo.tablet.recruit.viewmodel.MyReleaseVM

class MyReleaseFragment : XFragment<FragmentMyReleaseBinding>() {

    private val myReleaseVM by lazy {
        getViewModel(this, MyReleaseVM::class.java)
    }

    //tab标题s
    private val tabTitle by lazy {
        mutableListOf("我的招聘", "我的求职")
    }

    /**
     * The order must match tabTitle, because the mediator looks up titles by the same position.
     */
    private val fragments by lazy {
        mutableListOf<Fragment>(
            RecruitListFragment.getInstance("TYPE_RECRUIT", true),
            RecruitListFragment.getInstance("TYPE_APPLYING_FOR_JOBS", true),
        )
    }


    //tablayout 与 viewpager 联动
    private val tabLayoutMediator by lazy {
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            tab.text = tabTitle[position]
        }
    }

    override fun initData() {
        binding.llParent.apply {
            // Posted so it runs after the current layout pass; both dimensions are then forced to
            // fill the parent.
            post {
                layoutParams = layoutParams.apply {
                    width = LinearLayout.LayoutParams.MATCH_PARENT
                    height = LinearLayout.LayoutParams.MATCH_PARENT
                }
            }
        }
    }

    override fun initObserver() {}

    override fun setListener() {}

    override fun initFinished() {
        setPagerAdapter()
        binding.pager.setCurrentItem(myReleaseVM.selectPos, false)
    }

    private fun setPagerAdapter() {
        binding.pager.apply {
            (getChildAt(0) as RecyclerView).overScrollMode =
                RecyclerView.OVER_SCROLL_NEVER //去除滑动弹性
            isUserInputEnabled = false //禁止滑动更换页面
            // The limit equals the tab count (2), so both pages stay alive.
            offscreenPageLimit = tabTitle.size

            adapter = ViewPager2Adapter(this@MyReleaseFragment, object : ViewPager2Adapter.GetData {
                override fun getItemCount(): Int {
                    return fragments.size
                }

                override fun createFragment(position: Int): Fragment {
                    // Returns the same stored instance on every call instead of building a new
                    // fragment.
                    return fragments[position]
                }
            })

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    myReleaseVM.selectPos = position
                }
            })

            // The mediator cannot be attached twice, so it is detached first if this method runs
            // again.
            if (tabLayoutMediator.isAttached) {
                tabLayoutMediator.detach()
            }
            tabLayoutMediator.attach()
        }

    }

    override fun onDestroy() {
        // Removes the mediator's links to the tab layout and the pager before the fragment is
        // destroyed.
        tabLayoutMediator.detach()
        super.onDestroy()
    }


}
