/*
 * Forwards a view and the currently playing id, unchanged, to the fragment's showCategoryPopup.
 */
package com.prinevo.tablet.common.fragment

import android.view.View

class VideoPlayerFragmentShowCategoryPopupClosure(private val fragment: VideoPlayerFragment) :
    (View, String) -> Unit {

    override fun invoke(it: View, curPlayingId: String) {
        fragment.showCategoryPopup(it, curPlayingId)
    }

}
