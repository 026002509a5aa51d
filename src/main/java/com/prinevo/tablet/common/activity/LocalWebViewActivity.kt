/*
 * Shows an HTML string passed in an Intent inside an AgentWeb view, with a title bar whose left
 * button closes the page. Callers build the Intent with createIntent. initData reads both extras,
 * creates the web view in llAgent, and loads the string directly rather than fetching a URL.
 */
package com.prinevo.tablet.common.activity

import android.content.Context
import android.content.Intent
import android.widget.LinearLayout
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.prinevo.tablet.common.databinding.ActivityWebviewBinding

/**
 * 显示本地html内容（资讯详情、第三方SDK目录等）
 */
class LocalWebViewActivity : XActivity<ActivityWebviewBinding>() {

    private var agentWeb: AgentWeb? = null

    override fun initData() {
        titleBar?.apply {
            setTitle(intent.getStringExtra(TITLE_KEY))
            setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(titleBar: TitleBar?) {
                    super.onLeftClick(titleBar)
                    finish()
                }
            })
        }
        // The -1, -1 params are MATCH_PARENT, so the web view fills llAgent. go("") opens an empty
        // page, and the call below then loads the content into it.
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(binding.llAgent, LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator()
            .setWebViewClient(object : WebViewClient() {})
            .setWebChromeClient(object : WebChromeClient() {})
            .createAgentWeb()
            .ready()
            .go("")
        // A missing content extra becomes "", which gives a blank page. The HTML is read as UTF-8,
        // with no base URL and no history URL.
        agentWeb!!.urlLoader.loadDataWithBaseURL(
            null,
            intent.getStringExtra(CONTENT_KEY).orEmpty(),
            "text/html",
            "UTF-8",
            null
        )
    }

    /**
     * No observers, listeners or finishing steps are needed; all setup happens in initData.
     */
    override fun initObserver() {
    }

    override fun setListener() {
    }

    override fun initFinished() {
    }

    companion object {
        private const val TITLE_KEY = "TITLE_KEY"
        private const val CONTENT_KEY = "CONTENT_KEY"

        /**
         * The extra keys are private, so this is how callers supply the title and content that
         * initData reads.
         */
        fun createIntent(context: Context, title: String, content: String): Intent {
            return Intent(context, LocalWebViewActivity::class.java).apply {
                putExtra(TITLE_KEY, title)
                putExtra(CONTENT_KEY, content)
            }
        }
    }
}
