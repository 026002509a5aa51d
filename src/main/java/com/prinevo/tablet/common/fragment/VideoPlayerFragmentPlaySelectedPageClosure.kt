/*
 * Starts playback on the page the pager selects by finding that page's CoverVideoView and handing
 * it to the fragment's startPlay.
 */
package com.prinevo.tablet.common.fragment

import androidx.viewpager2.widget.ViewPager2

import com.prinevo.tablet.common.R
import com.prinevo.tablet.common.widget.video.CoverVideoView
import com.zjy.xbase.utils.ScreenUtils

class VideoPlayerFragmentPlaySelectedPageClosure(private val fragment: VideoPlayerFragment) :
    ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)

        // If orientation differs from the value stored in the view model, this selection only
        // records the new orientation and plays nothing.
        if (fragment.videoPlayerVM.lastIsPortrait != ScreenUtils.isPortrait()) {
            fragment.videoPlayerVM.lastIsPortrait = ScreenUtils.isPortrait()
            return
        }

        fragment.manager.findViewByPosition(position)?.findViewById<CoverVideoView>(
            R.id.videoView
        )?.let {
            fragment.startPlay(it)
        }
    }

}
