/*
 * Shows a title and a message in a popup positioned by the library, as wide as the screen.
 * statusMargin offsets the title by the status bar so the text does not sit under it.
 */
package com.prinevo.tablet.common.popup

import android.content.Context
import android.widget.TextView
import com.drake.statusbar.statusMargin
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.core.PositionPopupView
import com.prinevo.tablet.common.R
import com.zjy.xbase.utils.ScreenUtils

class NotificationMsgPopup(
    context: Context,
    private val title: String,
    private val msg: String
) : PositionPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_notification_msg
    }

    private val tvTitle: TextView by lazy {
        findViewById(R.id.tvTitle)
    }
    private val tvMsg: TextView by lazy {
        findViewById(R.id.tvMsg)
    }

    override fun onCreate() {
        super.onCreate()
        ImmersionBar.getStatusBarHeight(context)
        tvTitle.statusMargin()
        tvTitle.text = title
        tvMsg.text = msg
    }

    /**
     * Matches the full screen width, so the popup spans edge to edge.
     */
    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }
}
