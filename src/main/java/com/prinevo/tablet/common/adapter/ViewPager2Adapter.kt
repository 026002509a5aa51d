/*
 * Lets a ViewPager2 be filled without subclassing an adapter: both the page count and page
 * creation are forwarded to a GetData the caller supplies.
 */
package com.prinevo.tablet.common.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * ViewPager2 的 Fragment 适配器，页面由 [GetData] 提供
 */
class ViewPager2Adapter : FragmentStateAdapter {

    private val getData: GetData

    /**
     * The two constructors differ only in whether an activity or a fragment hosts the pages.
     */
    constructor(fragmentActivity: FragmentActivity, getData: GetData) : super(fragmentActivity) {
        this.getData = getData
    }

    constructor(fragment: Fragment, getData: GetData) : super(fragment) {
        this.getData = getData
    }

    interface GetData {
        fun getItemCount(): Int

        fun createFragment(position: Int): Fragment
    }

    override fun getItemCount(): Int = getData.getItemCount()

    override fun createFragment(position: Int): Fragment = getData.createFragment(position)
}
