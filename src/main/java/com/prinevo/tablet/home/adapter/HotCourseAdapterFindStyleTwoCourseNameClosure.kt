/*
 * Returns the tvCourseNameS2 TextView found in the captured holder, doing the lookup on each call.
 */
package com.prinevo.tablet.home.adapter

import android.widget.TextView
import com.lwkandroid.rcvadapter.holder.RcvHolder
import com.prinevo.tablet.home.R

internal class HotCourseAdapterFindStyleTwoCourseNameClosure(private val holder: RcvHolder) : () -> TextView {
    override fun invoke() = holder.findView<TextView>(R.id.tvCourseNameS2)
}
