/*
 * Full-screen callback for the video player: it switches the fragment's host activity to landscape
 * and ignores the player argument.
 */
package com.prinevo.tablet.question.fragment

import android.app.Activity
import com.prinevo.tablet.common.widget.video.SimpleCoverVideoView
import com.zjy.xbase.utils.ScreenUtils

internal class DoExerciseFragmentEnterFullScreenClosure(
    private val fragment: DoExerciseFragment
) : (SimpleCoverVideoView) -> Unit {
    override fun invoke(p1: SimpleCoverVideoView) {
        ScreenUtils.setLandscape(fragment.requireActivity() as Activity)
    }
}
