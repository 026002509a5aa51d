// Stand-in for StatusBar (not served by Maven Central): only what this project calls.
package com.drake.statusbar

import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.BarUtils
import java.util.Collections
import java.util.WeakHashMap

private val marginedViews: MutableSet<View> = Collections.newSetFromMap(WeakHashMap())

fun View.statusMargin() {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    if (!marginedViews.add(this)) return
    params.topMargin += BarUtils.getStatusBarHeight()
    layoutParams = params
}
