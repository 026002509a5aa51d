/*
 * Horizontal smooth scroller that stops with the target item's start edge aligned to the list's
 * start edge.
 */
package com.prinevo.tablet.home.widget

import android.content.Context

import androidx.recyclerview.widget.LinearSmoothScroller

class TopLinearSmoothScroller(context: Context):LinearSmoothScroller(context) {
    override fun getHorizontalSnapPreference(): Int {
        return SNAP_TO_START
    }
}
