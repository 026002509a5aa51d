/*
 * Shows a side drawer popup that hosts a navigation fragment container and opens either the
 * learning rank or the answer report destination, depending on type. onCreate sets the panel width
 * as a share of the screen and shows the title bar that matches dark mode. onShow then gives that
 * same bar a title and a back action before navigating, so onCreate has to run first. The supplied
 * fragmentManager must hold a NavHostFragment at fragmentContainerView.
 */
package com.prinevo.tablet.question.popup

import android.content.Context
import android.view.View
import android.widget.LinearLayout

import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController

import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.lxj.xpopup.core.DrawerPopupView
import com.prinevo.tablet.common.utils.CommonUtil
import com.prinevo.tablet.question.R
import com.zjy.xbase.utils.ScreenUtils

class ShowFragmentPopup(
    context: Context, val type: String,
    private val fragmentManager: FragmentManager,
) : DrawerPopupView(context) {

    /**
     * These are the only two type values handled; any other value gives an empty title and no
     * navigation.
     */
    companion object {
        /** 学习排行榜 */
        const val TYPE_LEARNING_RANK_FRAGMENT = "TYPE_LEARNING_RANK_FRAGMENT"

        /** 答题报告 */
        const val TYPE_ANSWER_REPORT_FRAGMENT = "TYPE_ANSWER_REPORT_FRAGMENT"
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_show_fragment
    }

    override fun onCreate() {
        super.onCreate()
        val llParent = findViewById<LinearLayout>(R.id.llParent)
        // Deferred with post so the width is changed once the view is attached and has layout
        // params to edit.
        llParent.post {
            val layoutParams = llParent.layoutParams
            // 自定义占屏幕的比例
            val ratio = if (ScreenUtils.isPortrait()) 0.5 else 0.35
            // Example: a landscape screen 1600 px wide gives 1600 × 0.35 = 560 px; in portrait,
            // 1600 × 0.5 = 800 px.
            layoutParams.width = (ScreenUtils.getScreenWidth() * ratio).toInt()
            llParent.layoutParams = layoutParams
        }
        // Both title bars come from the common module's layout and only one is visible at a time;
        // the safe calls skip a bar that is absent.
        if (CommonUtil.isDarkMode()) {
            findViewById<TitleBar>(com.prinevo.tablet.common.R.id.titleBar_Light)?.visibility = View.GONE
            findViewById<TitleBar>(com.prinevo.tablet.common.R.id.titleBar_Night)?.visibility = View.VISIBLE
        } else {
            findViewById<TitleBar>(com.prinevo.tablet.common.R.id.titleBar_Night)?.visibility = View.GONE
            findViewById<TitleBar>(com.prinevo.tablet.common.R.id.titleBar_Light)?.visibility = View.VISIBLE
        }
    }

    override fun onShow() {
        super.onShow()
        // Picks the bar by the same dark-mode test as onCreate, so the visible bar is the one
        // configured.
        findViewById<TitleBar>(
            if (CommonUtil.isDarkMode()) com.prinevo.tablet.common.R.id.titleBar_Night
            else com.prinevo.tablet.common.R.id.titleBar_Light)
            ?.apply {
                title = getTitle(type)
                setOnTitleBarListener(object : OnTitleBarListener {
                    override fun onLeftClick(titleBar: TitleBar) {
                        super.onLeftClick(titleBar)
                        // The back arrow on the left closes the drawer.
                        dismiss()
                    }
                })
            }

        // Runs on every show, so each showing issues a new navigate call on the hosted controller.
        nav(type)
    }


    /**
     * Maps type to the bar title; unknown types give an empty string.
     */
    private fun getTitle(type: String): String {
        return if (type == TYPE_LEARNING_RANK_FRAGMENT) {
            "排行榜"
        } else if (type == TYPE_ANSWER_REPORT_FRAGMENT) {
            "答题报告"
        } else {
            ""
        }
    }

    private fun nav(type: String) {
        // The cast is unchecked, so it throws ClassCastException if the container holds no
        // NavHostFragment.
        val nav =
            (fragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment).findNavController()
        if (type == TYPE_LEARNING_RANK_FRAGMENT) {
            nav.navigate(R.id.learningRankFragment)
        } else if (type == TYPE_ANSWER_REPORT_FRAGMENT) {
            nav.navigate(R.id.answerReportFragment)
        }
    }
}
