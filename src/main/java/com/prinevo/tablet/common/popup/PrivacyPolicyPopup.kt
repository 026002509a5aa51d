/*
 * Shows a centered consent popup. Its description text gets the app name filled in, and two
 * bracketed titles in it become links that each open ProtocolActivity with a different type
 * string. The agree and refuse buttons only notify an optional listener. The popup does not
 * dismiss itself, so the listener has to close it or move on.
 */
package com.prinevo.tablet.common.popup

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.lxj.xpopup.core.CenterPopupView
import com.prinevo.tablet.common.R
import com.prinevo.tablet.common.activity.ProtocolActivity
import com.prinevo.tablet.common.utils.AppUtil
import com.zjy.xbase.utils.ActivityUtils

class PrivacyPolicyPopup(context: Context) : CenterPopupView(context) {

    interface OnClickListener {
        fun onAgree()
        fun onRefuse()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_privacy_policy
    }

    /**
     * Stays null until setOnClickListener is called. Until then, button taps do nothing.
     */
    private var listener: OnClickListener? = null

    override fun onCreate() {
        super.onCreate()
        val tvDes = findViewById<TextView>(R.id.tvDes)
        val mbAgree = findViewById<MaterialButton>(R.id.mbAgree)
        val mbRefuse = findViewById<MaterialButton>(R.id.mbRefuse)
        // The placeholder is replaced, case-sensitively, before the span indexes are computed, so
        // the indexes match the text that is finally shown.
        val temp = tvDes.text.toString().replace("##appName##", AppUtil.initDataBean.appName, false)
        val string = SpannableString(temp)
        // The span runs from the title's index to that index plus 6, which covers the six
        // characters of the searched text including the brackets. For example, a match at 10 gives
        // the range 10 to 16, with the end exclusive.
        string.setSpan(object : ClickableSpan() {

            override fun onClick(p0: View) {
                ActivityUtils.startActivity(
                    ProtocolActivity.createIntent(
                        context, "TYPE_YHXY"
                    )
                )
            }
        },
            temp.indexOf("《用户协议》", 0, false),
            temp.indexOf("《用户协议》", 0, false) + 6,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // The same six-character range is built around the second title, which opens
        // ProtocolActivity with its own type string.
        string.setSpan(object : ClickableSpan() {

            override fun onClick(p0: View) {
                ActivityUtils.startActivity(
                    ProtocolActivity.createIntent(
                        context, "TYPE_YSZC"
                    )
                )
            }
        },
            temp.indexOf("《隐私政策》", 0, false),
            temp.indexOf("《隐私政策》", 0, false) + 6,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Without LinkMovementMethod, the ClickableSpans would not receive taps.
        tvDes.movementMethod = LinkMovementMethod.getInstance()
        tvDes.text = string

        mbAgree.setOnClickListener {
            listener?.onAgree()
        }
        mbRefuse.setOnClickListener {
            listener?.onRefuse()
        }
    }

    /**
     * Keeps one listener only, and a later call replaces the earlier one.
     */
    fun setOnClickListener(listener: OnClickListener) {
        this.listener = listener
    }

}
