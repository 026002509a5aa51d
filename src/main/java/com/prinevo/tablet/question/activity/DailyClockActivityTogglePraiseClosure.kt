/*
 * Flips the like flag of the sign-in item at one adapter position. If that row is on screen, it
 * swaps the praise icon and pops the icon in with a bounce.
 */
package com.prinevo.tablet.question.activity

import android.view.animation.BounceInterpolator
import android.widget.ImageView
import com.prinevo.tablet.common.model.ListSignInModel
import com.prinevo.tablet.question.R

internal class DailyClockActivityTogglePraiseClosure(
    private val activity: DailyClockActivity,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        val data = activity.signInListAdapter.datas[position] as ListSignInModel.Data
        // 0 becomes 1, and any other value becomes 0.
        data.islike = if (data.islike == 0) 1 else 0
        // Returns null for rows that are not laid out; for those only the data flag changes here.
        val view = activity.manager.findViewByPosition(position)
        view?.let {
            val ivPraise = it.findViewById<ImageView>(R.id.ivPraise)
            val islike = (activity.signInListAdapter.datas[position] as ListSignInModel.Data).islike
            ivPraise.setImageResource(
                if (islike == 1) com.prinevo.tablet.common.R.mipmap.ic_praise
                else com.prinevo.tablet.common.R.mipmap.ic_unpraise
            )
            // Scale starts at zero, so the animator grows the icon to full size over 500 ms with a
            // bounce.
            ivPraise.setScaleX(0f)
            ivPraise.setScaleY(0f)
            val animator = ivPraise.animate()
            animator.scaleX(1f)
            animator.scaleY(1f)
            animator.setDuration(500)
            animator.setInterpolator(BounceInterpolator())
        }
    }

}
