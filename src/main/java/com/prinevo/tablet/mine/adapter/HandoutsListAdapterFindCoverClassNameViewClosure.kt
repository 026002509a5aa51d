/*
 * View lookup that, on each call, fetches tvClassNameForCover from the held RcvHolder and casts it
 * to TextView.
 */
package com.prinevo.tablet.mine.adapter

import android.widget.TextView
import com.lwkandroid.rcvadapter.holder.RcvHolder
import com.prinevo.tablet.mine.R

internal class HandoutsListAdapterFindCoverClassNameViewClosure(private val holder:
                                               RcvHolder) : () -> TextView {

	override fun invoke(): TextView {
		return holder.findView(R.id.tvClassNameForCover) as TextView
	}
}
