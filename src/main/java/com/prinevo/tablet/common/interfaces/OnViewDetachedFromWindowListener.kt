/*
 * Callback for list item holders being attached to or detached from the window.
 */
package com.prinevo.tablet.common.interfaces

import com.lwkandroid.rcvadapter.holder.RcvHolder

/**
 * 列表 item 进入/离开窗口
 */
interface OnViewDetachedFromWindowListener {
    fun onViewAttachedToWindow(holder: RcvHolder)

    fun onViewDetachedFromWindow(holder: RcvHolder)
}
