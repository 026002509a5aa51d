package com.prinevo.tablet.common.fragment

import android.view.View

class VideoPlayerFragmentVideoPlayerAdapterClosure2x2(private val fragment: VideoPlayerFragment) :
    (View, String) -> Unit {

    override fun invoke(it: View, curPlayingId: String) {
        fragment.showCategoryPopup(it, curPlayingId)
    }

}
