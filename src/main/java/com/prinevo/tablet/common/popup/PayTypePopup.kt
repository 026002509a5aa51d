/*
 * Shows a bottom popup with two payment choices. Each choice closes the popup through dismissWith
 * and runs its callback only after the dismissal finishes, so the next step starts with the sheet
 * gone.
 */
package com.prinevo.tablet.common.popup

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.prinevo.tablet.common.R

class PayTypePopup(
    context: Context,
    private val onWXPayClickListener: () -> Unit,
    private val onAliPayClickListener: () -> Unit
) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_pay_type
    }

    private val tvWxPay: TextView by lazy {
        findViewById(R.id.tvWxPay)
    }
    private val tvAliPay: TextView by lazy {
        findViewById(R.id.tvAliPay)
    }

    override fun onCreate() {
        super.onCreate()
        tvWxPay.setOnClickListener {
            // The payment callback runs after the popup has closed, not at the moment of the tap.
            dismissWith {
                onWXPayClickListener.invoke()
            }
        }
        tvAliPay.setOnClickListener {
            dismissWith {
                onAliPayClickListener.invoke()
            }
        }
    }
}
