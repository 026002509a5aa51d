/*
 * Shows one of two documents in an AgentWeb view, chosen by the TYPE_KEY argument. initData reads
 * the type, then loads the remote address from the init data bean when it is set. Otherwise it
 * builds HTML from a bundled asset, filling placeholders from that bean and adding a dark or light
 * colour style. Both paths create the AgentWeb inside llAgent and keep it in agentWeb, and the
 * fragment's resume, pause and destroy callbacks drive its web lifecycle.
 */
package com.prinevo.tablet.common.fragment

import android.util.Log
import android.view.ViewGroup
import android.widget.LinearLayout

import com.just.agentweb.AgentWeb
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.prinevo.tablet.common.databinding.FragmentProtocolBinding
import com.prinevo.tablet.common.utils.AppUtil
import com.zjy.xbase.utils.StringUtils

class ProtocolFragment : XFragment<FragmentProtocolBinding>() {
    /**
     * Lazily fetched once and used only to fill the asset placeholders.
     */
    private val bean by lazy {
        AppUtil.getInitDataBean()
    }
    /**
     * Stays null until initData loads a page, and stays null if TYPE_KEY is missing, so the
     * lifecycle overrides use safe calls.
     */
    private var agentWeb: AgentWeb? = null

    companion object {
        private const val TAG = "ProtocolFragment"

        const val TYPE_KEY = "TYPE_KEY"
        const val TYPE_YHXY = "TYPE_YHXY"
        const val TYPE_YSZC = "TYPE_YSZC"
    }

    override fun initData() {
        binding.llAgent.post {
            val lp = binding.llAgent.layoutParams
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
            binding.llAgent.layoutParams = lp
        }
        // A type string matching neither constant falls through the when and shows nothing.
        arguments?.getString(TYPE_KEY)?.let {
            val yhxy = AppUtil.getInitDataBean().yhxyUrl
            val yszc = AppUtil.getInitDataBean().yszcUrl
            when (it) {
                TYPE_YHXY -> {
                    //用户协议
                    if (StringUtils.isEmpty(yhxy)) {
                        showLocalData(it)
                    } else {
                        showRemoteData(yhxy)
                    }
                }

                TYPE_YSZC -> {
                    //隐私政策
                    if (StringUtils.isEmpty(yszc)) {
                        showLocalData(it)
                    } else {
                        showRemoteData(yszc)
                    }
                }
            }
        }
    }

    /**
     * Creates a fresh AgentWeb that fills llAgent, with a progress indicator and default clients,
     * and starts loading the given address.
     */
    private fun showRemoteData(url: String) {
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                binding.llAgent,
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            ) //父容器
            .useDefaultIndicator() //进度条
            .setWebViewClient(object : WebViewClient() {

            })
            .setWebChromeClient(object : WebChromeClient() {

            }) //webview 的chrome client主
            .createAgentWeb() //准备生成AgentWeb
            .ready() //ready
            .go(url) //开始加载网页
    }

    /**
     * Any type other than TYPE_YHXY takes the else branch and gets the yszc.html asset with five
     * placeholders filled.
     */
    private fun showLocalData(type: String) {
        var content: String
        when (type) {
            TYPE_YHXY -> {
                content = readAssetFile("yhxy.html")
                content = content.replace("##appName##", bean.appName, false)
            }

            else -> {
                content = readAssetFile("yszc.html")
                    .replace("##companyName##", bean.companyName, false)
                    .replace("##appName##", bean.appName, false)
                    .replace("##address##", bean.address, false)
                    .replace("##phone##", bean.phone, false)
                    .replace("##email##", bean.email, false)
            }
        }
        // Both assets share the ##style## placeholder; in dark mode, for example, it becomes a
        // black background with white text.
        content = content.replace(
            "##style##",
            if (isDarkMode()) "background-color:#000000;color:#FFFFFF" else "background-color:#FFFFFF;color:#000000",
            false
        )
        // Built the same way as in showRemoteData, after which the finished HTML string is handed
        // to its URL loader as text/html in UTF-8 with no base URL.
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                binding.llAgent,
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            ) //父容器
            .useDefaultIndicator() //进度条
            .setWebViewClient(object : WebViewClient() {

            })
            .setWebChromeClient(object : WebChromeClient() {

            }) //webview 的chrome client主
            .createAgentWeb() //准备生成AgentWeb
            .ready() //ready
            .go("") //开始加载网页
        //加载本地文件
        agentWeb!!.urlLoader.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null)
    }

    /**
     * Returns the whole asset as text; any failure, such as a missing file, is logged and yields
     * an empty string, so the later replacements change nothing.
     */
    private fun readAssetFile(fileName: String): String {
        try {
            return requireContext().assets.open(fileName).bufferedReader().use { it.readText() }
        } catch (e: Exception) {
            Log.i(TAG, "ReadAssetsFileFailed: $e")
            return ""
        }
    }

    override fun setListener() {
    }

    override fun initObserver() {
    }

    override fun initFinished() {
    }

    /**
     * The web view is resumed, paused or destroyed before the fragment's own callback runs;
     * nothing happens when no page was loaded.
     */
    override fun onResume() {
        agentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    override fun onPause() {
        agentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        agentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }
}
