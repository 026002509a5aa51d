/*
 * Links each row's CoverVideoView to the fragment as rows enter and leave the window. On attach
 * the view gets the fragment's shared stateUiListener. On detach its dialogs are dismissed and the
 * holder is passed to the fragment's addFlow.
 */
package com.prinevo.tablet.common.fragment

import android.view.View

import com.lwkandroid.rcvadapter.holder.RcvHolder
import com.prinevo.tablet.common.R
import com.prinevo.tablet.common.interfaces.OnViewDetachedFromWindowListener
import com.prinevo.tablet.common.widget.video.CoverVideoView

class VideoPlayerFragmentVideoViewAttachDetachClosure(private val fragment: VideoPlayerFragment) :
    OnViewDetachedFromWindowListener {

    override fun onViewAttachedToWindow(holder: RcvHolder) {
        val videoView = holder.findView<View>(R.id.videoView) as CoverVideoView
        videoView.setGSYStateUiListener(fragment.stateUiListener)
    }

    override fun onViewDetachedFromWindow(holder: RcvHolder) {
        val videoView = holder.findView<View>(R.id.videoView) as CoverVideoView
        videoView.dismissAllDialog()
        fragment.addFlow(holder)
    }

}
