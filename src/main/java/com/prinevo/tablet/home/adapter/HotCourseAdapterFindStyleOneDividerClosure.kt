/*
 * Returns the holder's view1S1 view, looked up again on every invocation.
 */
package com.prinevo.tablet.home.adapter

import android.view.View
import com.lwkandroid.rcvadapter.holder.RcvHolder
import com.prinevo.tablet.home.R

internal class HotCourseAdapterFindStyleOneDividerClosure(private val holder: RcvHolder) : () -> View {
    override fun invoke() = holder.findView<View>(R.id.view1S1)
}
