/*
 * Shows one agreement page, chosen by the TYPE_KEY extra, inside a title bar. initData reads the
 * type, sets a matching title, and places a ProtocolFragment in llParent with the same type as its
 * argument; createIntent is the way to build the launching Intent.
 */
package com.prinevo.tablet.common.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.prinevo.tablet.common.R
import com.prinevo.tablet.common.databinding.ActivityProtocolBinding
import com.prinevo.tablet.common.fragment.ProtocolFragment

class ProtocolActivity : XActivity<ActivityProtocolBinding>() {

    override fun initData() {
        // A missing extra gives null, which leaves the title null and passes null to the fragment.
        intent.getStringExtra("TYPE_KEY").also { type ->
            titleBar?.apply {
                // Only the two known type codes get their own titles.
                setTitle(type?.getTitle())
                setOnTitleBarListener(object : OnTitleBarListener {
                    override fun onLeftClick(titleBar: TitleBar?) {
                        super.onLeftClick(titleBar)
                        finish()
                    }
                })
            }
            // replace rather than add, so a second call leaves one fragment in the container.
            supportFragmentManager.beginTransaction().replace(
                R.id.llParent,
                ProtocolFragment()
                    .apply { arguments = Bundle().apply { putString("TYPE_KEY", type) } })
                .commit()
        }
    }

    /**
     * Maps a type code to its title; any unknown code falls back to a generic detail title.
     */
    private fun String.getTitle() = when (this) {
        "TYPE_YHXY" -> "用户协议"
        "TYPE_YSZC" -> "隐私政策"
        else -> "详情页"
    }

    override fun setListener() {

    }

    override fun initObserver() {

    }

    override fun initFinished() {

    }

    companion object {
        /**
         * The type must be one of the codes getTitle understands for the page to get a specific
         * title.
         */
        fun createIntent(context: Context, type: String): Intent {
            return Intent(context, ProtocolActivity::class.java).apply {
                putExtra("TYPE_KEY", type)
            }
        }
    }
}
