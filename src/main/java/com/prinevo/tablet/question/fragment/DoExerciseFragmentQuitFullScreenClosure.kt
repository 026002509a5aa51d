/*
 * Exit-full-screen callback for the video player: it restores the orientation kept in the exercise
 * view model, portrait when isPortrait is set and landscape otherwise.
 */
package com.prinevo.tablet.question.fragment

import android.app.Activity
import com.prinevo.tablet.common.widget.video.SimpleCoverVideoView
import com.zjy.xbase.utils.ScreenUtils

internal class DoExerciseFragmentQuitFullScreenClosure(private val fragment: DoExerciseFragment) : (SimpleCoverVideoView) -> Unit {
    override fun invoke(p1: SimpleCoverVideoView) {
        if (fragment.doExerciseVM.isPortrait) {
            ScreenUtils.setPortrait(fragment.requireActivity() as Activity)
        } else {
            ScreenUtils.setLandscape(fragment.requireActivity() as Activity)
        }
    }
}
