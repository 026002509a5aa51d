/*
 * Shows a bottom sheet with two share targets. Tapping either one closes the sheet and then runs
 * the matching callback supplied by the caller.
 */
package com.prinevo.tablet.common.popup

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.prinevo.tablet.common.R

/**
 * 代码描述：分享类型弹窗
 */
class ShareTypePopup(
    context: Context,
    private val onShareToFriendsClickListener: () -> Unit,
    private val onShareToCircleOfFriendsClickListener: () -> Unit
) : BottomPopupView(context) {

    private val tvShareToFriends: TextView by lazy { findViewById(R.id.tvShareToFriends) }
    private val tvShareToCircleOfFriends: TextView by lazy { findViewById(R.id.tvShareToCircleOfFriends) }

    override fun getImplLayoutId() = R.layout.popup_share_type

    override fun onCreate() {
        super.onCreate()
        tvShareToFriends.setOnClickListener {
            // dismissWith runs the callback only after the dismissal finishes, so the follow-up
            // share action starts once this sheet has closed rather than while it is still
            // closing.
            dismissWith(onShareToFriendsClickListener)
        }
        tvShareToCircleOfFriends.setOnClickListener {
            dismissWith(onShareToCircleOfFriendsClickListener)
        }
    }
}
