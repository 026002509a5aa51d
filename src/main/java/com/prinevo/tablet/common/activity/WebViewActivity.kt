/*
 * Hosts one web page, or an ordered queue of contract pages, in an AgentWeb view and lets page
 * scripts trigger native actions: orientation changes, signing progress, picture saving and file
 * download. Callers build the launch intent with the companion factories, and initData reads those
 * extras, rewrites contract page addresses for one company and loads the first page. Script calls
 * on $App reach the anonymous WebViewInterfaceCallMethod built in initData, which advances
 * curUrlList after each signature and reports RESULT_OK with RESULT_DATA_KEY when a flow ends.
 * Downloaded files and exported contract PDFs both end in a system share sheet through shareFile,
 * and the web lifecycle and any pending download follow the activity's resume, pause and destroy
 * callbacks.
 */
package com.prinevo.tablet.common.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.LinearLayout
import com.google.gson.reflect.TypeToken
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.gson.factory.GsonFactory
import com.hjq.toast.ToastUtils
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.StatusUtil
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import com.liulishuo.okdownload.core.listener.DownloadListener3
import com.lxj.xpopup.XPopup
import com.prinevo.tablet.common.R
import com.prinevo.tablet.common.databinding.ActivityWebviewBinding
import com.prinevo.tablet.common.interfaces.WebViewInterfaceCallMethod
import com.prinevo.tablet.common.utils.AppUtil
import com.prinevo.tablet.common.utils.CommonUtil
import com.prinevo.tablet.common.utils.GlideUtils
import com.prinevo.tablet.common.utils.H52PdfTask
import com.prinevo.tablet.common.utils.PathUtil
import com.zjy.xbase.utils.FileUtils
import com.zjy.xbase.utils.NumberUtils
import com.zjy.xbase.utils.ScreenUtils
import com.zjy.xbase.utils.StringUtils
import com.zjy.xbase.utils.TimeUtils
import com.zjy.xbase.utils.UriUtils
import java.io.File
import java.util.ArrayList
import java.util.Locale

/**
 * Launch options are read only in initData, so they take effect only when the intent comes from a
 * createIntent overload; a missing extra falls back to false, or to no URL at all.
 */
class WebViewActivity : XActivity<ActivityWebviewBinding>() {

    companion object {
        /**
         * Private extra keys, so every launch option has to pass through the companion factories
         * below.
         */
        private const val URL = "URL"
        private const val HIDE_TITLE_BAR = "HIDE_TITLE_BAR"
        private const val SHOW_CONFIRM_WHEN_ON_BACK = "SHOW_CONFIRM_WHEN_ON_BACK"
        private const val CLOSE_AFTER_SUCCESS = "CLOSE_AFTER_SUCCESS"
        private const val URL_LIST = "URL_LIST"

        /**
         * Boolean extra in the result intent, set true on the last signSuccess with
         * closeAfterSuccess, on the exit call from the payment page, or when a contract preview
         * page loads outside its signing titles.
         */
        const val RESULT_DATA_KEY = "RESULT_DATA_KEY"

        /**
         * Shows the title bar and closes on back without confirmation, through the four-argument
         * overload.
         */
        fun createIntent(context: Context, url: String): Intent {
            return createIntent(context, url, false, false)
        }

        /**
         * closeAfterSuccess makes the final signSuccess call set RESULT_OK and finish; the title
         * bar and back behaviour keep their defaults.
         */
        fun createIntent(
            context: Context,
            url: String,
            closeAfterSuccess: Boolean
        ): Intent {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra(URL, url)
            intent.putExtra(CLOSE_AFTER_SUCCESS, closeAfterSuccess)
            return intent
        }

        /**
         * The list travels as a JSON string under URL_LIST and is parsed back in initData, and its
         * pages are signed first to last. No URL extra is set, so the first list entry is the page
         * that loads.
         */
        fun createIntent(
            context: Context,
            url: List<String>,
            closeAfterSuccess: Boolean
        ): Intent {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra(URL_LIST, GsonFactory.getSingletonGson().toJson(url))
            intent.putExtra(CLOSE_AFTER_SUCCESS, closeAfterSuccess)
            return intent
        }

        /**
         * CLOSE_AFTER_SUCCESS is not set here, so signSuccess never finishes an activity opened
         * this way.
         */
        fun createIntent(
            context: Context,
            url: String,
            hideTitleBar: Boolean,
            showConfirmWhenOnBack: Boolean
        ): Intent {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra(URL, url)
            intent.putExtra(HIDE_TITLE_BAR, hideTitleBar)
            intent.putExtra(SHOW_CONFIRM_WHEN_ON_BACK, showConfirmWhenOnBack)
            return intent
        }
    }

    private lateinit var agentWeb: AgentWeb
    private var showConfirmWhenOnBack = false
    /**
     * Captured in onPageFinished and replaced on every later page. Until the first page finishes,
     * the save-contract click does nothing, which is why it checks isInitialized.
     */
    private lateinit var printWebView: WebView
    /**
     * Assigned only when a download is really enqueued, so onDestroy checks isInitialized before
     * cancelling.
     */
    private lateinit var task: DownloadTask
    /**
     * The start page, set once in initData. Neither later navigation nor signSuccess updates it,
     * so onKeyDown and callExitApp judge by where the activity started.
     */
    private var curUrl: String = ""
    /**
     * Pending contract pages. Index 0 is the page on screen and is removed on each signSuccess.
     */
    private var curUrlList: MutableList<String> = ArrayList()
    private var closeAfterSuccess = false

    /**
     * Built on the first showLoading call and reused for every progress update; its dismissal is
     * not tied to the download task here.
     */
    private val loadingDialog by lazy {
        CommonUtil.processXPopupBuilder(XPopup.Builder(this))
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .asLoading()
    }

    /**
     * Order matters: the flags and curUrl/curUrlList set here are what the bridge callbacks,
     * onKeyDown and the save button read later.
     */
    override fun initData() {
        titleBar?.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                finish()
            }
        })

        val url = intent.getStringExtra(URL)
        // Gson returns null when URL_LIST is absent, so the elvis gives an empty list and the
        // single-URL path is taken.
        val list: MutableList<String> = GsonFactory.getSingletonGson()
            .fromJson<MutableList<String>>(
                intent.getStringExtra(URL_LIST),
                object : TypeToken<MutableList<String>>() {}.type
            ) ?: ArrayList()
        // A missing URL becomes empty, which matches none of the prefix checks below.
        var newUrl: String = if (StringUtils.isEmpty(url)) "" else url!!

        // Portrait is forced before loading. Only the single URL is tested, not list entries, and
        // the test runs before the company rewrite, so old and new contract addresses are both
        // listed.
        if (
            newUrl.startsWith("http://h5.example/caiqueyunH5page/pharmacistpractice/pharmacistpractice.html")
            || newUrl.startsWith("http://h5.example/caiqueyunH5page/computertest/computertest.html")
            || newUrl.startsWith("http://h5.example/caiqueyunH5page/computertest/computertest.html")
            || newUrl.startsWith("http://h5.example/contract/indexnew.html")
            || newUrl.startsWith("http://h5.example/contract/contractnew.html")
            || newUrl.startsWith("http://h5.example/contractnew/PreviewContract.html")
            || newUrl.startsWith("http://h5.example/contractnew/FillInfo.html")
        ) {
            ScreenUtils.setPortrait(this)
        }

        // For this company id, old preview and fill-in contract addresses become the newer pages,
        // in the single URL and in every list entry. replace swaps only the address prefix, so
        // query parameters after it are kept.
        if (AppUtil.initDataBean.companyId == "kxt") {
            // this company uses the newer contract pages
            if (newUrl.startsWith("http://h5.example/contract/indexnew.html")) {
                newUrl = newUrl.replace(
                    "http://h5.example/contract/indexnew.html",
                    "http://h5.example/contractnew/PreviewContract.html"
                )
            }
            if (newUrl.startsWith("http://h5.example/contract/contractnew.html")) {
                newUrl = newUrl.replace(
                    "http://h5.example/contract/contractnew.html",
                    "http://h5.example/contractnew/FillInfo.html"
                )
            }
            // Writing by index during forEachIndexed is fine because the list size never changes.
            list.forEachIndexed { index, s ->
                if (s.startsWith("http://h5.example/contract/indexnew.html")) {
                    list[index] = s.replace(
                        "http://h5.example/contract/indexnew.html",
                        "http://h5.example/contractnew/PreviewContract.html"
                    )
                }
                if (s.startsWith("http://h5.example/contract/contractnew.html")) {
                    list[index] = s.replace(
                        "http://h5.example/contract/contractnew.html",
                        "http://h5.example/contractnew/FillInfo.html"
                    )
                }
            }
        }

        binding.titleBar.root.visibility =
            if (intent.getBooleanExtra(HIDE_TITLE_BAR, false)) View.GONE else View.VISIBLE
        showConfirmWhenOnBack = intent.getBooleanExtra(SHOW_CONFIRM_WHEN_ON_BACK, false)
        closeAfterSuccess = intent.getBooleanExtra(CLOSE_AFTER_SUCCESS, false)

        // The web view fills llAgent. onPageFinished keeps the latest WebView for PDF export, and
        // onReceivedTitle drives both the title bar and the save-contract button.
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(binding.llAgent, LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator()
            .setWebViewClient(object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    printWebView = view
                }
            })
            .setWebChromeClient(object : WebChromeClient() {
                override fun onReceivedTitle(view: WebView, title: String) {
                    super.onReceivedTitle(view, title)
                    titleBar?.setTitle(title)
                    // view.url is the page currently shown, so the button follows navigation even
                    // though curUrl does not.
                    updateSaveContractBtnStatus(view.url.toString(), title)
                }
            })
            .addJavascriptInterface("\$App", WebViewInterface(object : WebViewInterfaceCallMethod {

                override fun callExitApp() {
                    // RESULT_OK is set only when the activity started on the payment page. Other
                    // pages finish with whatever result was set before, for example by
                    // updateSaveContractBtnStatus.
                    if (curUrl.startsWith("http://192.168.2.142:8848/H5pay/index.html")) {
                        setResult(Activity.RESULT_OK, Intent().apply {
                            putExtra(RESULT_DATA_KEY, true)
                        })
                    }
                    finish()
                }

                override fun callSetPortrait() {
                    ScreenUtils.setPortrait(this@WebViewActivity)
                }

                override fun callSetLandscape() {
                    ScreenUtils.setLandscape(this@WebViewActivity)
                }

                // Example with three contracts: the first call drops entry 0, two remain, and the
                // next one loads with a toast. After the third call the list is empty, and with
                // closeAfterSuccess the activity returns OK. A single-URL launch has an empty list
                // from the start, so it goes straight to the closeAfterSuccess check.
                override fun callSignSuccess() {
                    if (curUrlList.isNotEmpty()) {
                        curUrlList.removeAt(0)
                    }
                    if (curUrlList.isNotEmpty()) {
                        ToastUtils.show("请继续完成当前合同的签订")
                        agentWeb.urlLoader.loadUrl(curUrlList[0])
                    } else if (closeAfterSuccess) {
                        setResult(Activity.RESULT_OK, Intent().apply {
                            putExtra(RESULT_DATA_KEY, true)
                        })
                        finish()
                    }
                }

                // Opens a bottom menu with one item; choosing it saves the image at url.
                override fun callSavePicture(url: String) {
                    dialogUtil.showPopup(
                        CommonUtil.processXPopupBuilder(XPopup.Builder(this@WebViewActivity))
                            .asBottomList(
                                "选择操作项",
                                arrayOf("保存图片")
                            ) { _, _ -> savePic(url) }
                    )
                }

                override fun callDownloadFile(url: String) {
                    startDownLoad(url)
                }
            }))
            .createAgentWeb()
            .ready()
            .go(if (list.isEmpty()) newUrl else list[0])
        if (list.isNotEmpty()) {
            ToastUtils.show("您此次需要完成${list.size}次合同的签订")
        }
        curUrl = if (list.isEmpty()) newUrl else list[0]
        curUrlList = list
    }

    override fun setListener() {
        binding.mbSaveContract.setOnClickListener {
            // Only a page that has finished loading can be exported. The PDF gets a timestamped
            // name in the PathUtil directory and is shared if it exists.
            if (::printWebView.isInitialized) {
                try {
                    val path = PathUtil.getAbsolutePath(3, false) + TimeUtils.getNowMills() + ".pdf"
                    H52PdfTask(
                        printWebView.contentHeight,
                        printWebView.createPrintDocumentAdapter(FileUtils.getFileName(path))
                    ).webViewToPdf(path)

                    // Existence is checked as soon as webViewToPdf returns. A missing file and any
                    // exception show the same retry toast.
                    val file = File(path)
                    if (file.exists()) {
                        shareFile(file)
                    } else {
                        ToastUtils.show("导出合同失败，请重试")
                    }
                } catch (e: Exception) {
                    ToastUtils.show("导出合同失败，请重试")
                }
            }
        }
    }

    override fun initFinished() {
    }

    override fun initObserver() {
    }

    /**
     * Storage permission is requested first. The Glide load and the gallery save run inside its
     * callback, through WebViewActivitySaveBitmapToGalleryClosure.
     */
    private fun savePic(url: String) {
        CommonUtil.requestExternalStoragePermission(this) {
            GlideUtils.getInfo(
                this@WebViewActivity,
                url,
                WebViewActivitySaveBitmapToGalleryClosure
            )
        }
    }

    private fun startDownLoad(url: String) {
        // This is a substring test on the lowercased URL, so any URL that contains either scheme
        // text anywhere passes.
        if (!url.lowercase(Locale.ROOT).contains("http://")
            && !url.lowercase(Locale.ROOT).contains("https://")
        ) {
            ToastUtils.show("链接错误，非HTTP/HTTPS链接")
            return
        }
        // The file name comes from the URL, so two links with the same last segment map to the
        // same local file.
        val savePath = PathUtil.getAbsolutePath(3, false)
        val fileName = FileUtils.getFileName(url)
        val filePath = savePath + fileName
        val file = File(filePath)
        // An existing, non-empty file that OkDownload records as completed is shared at once.
        // Anything else is downloaded again into the same path.
        if (file.exists() && file.length() > 0L && StatusUtil.isCompleted(url, savePath, fileName)) {
            shareFile(file)
        } else {
            FileUtils.createOrExistsDir(savePath)
            // Uses one connection and progress callbacks at most every 30 ms.
            // setPassIfAlreadyCompleted lets OkDownload report completion without fetching when it
            // already holds a finished record.
            task =
                DownloadTask.Builder(url, File(savePath))
                    .setFilename(fileName)
                    .setMinIntervalMillisCallbackProcess(30)
                    .setPassIfAlreadyCompleted(true)
                    .setConnectionCount(1)
                    .build()
            // Only completed, error and progress act; the other callbacks are empty.
            task.enqueue(object : DownloadListener3() {
                override fun started(task: DownloadTask) {}
                override fun completed(task: DownloadTask) {
                    hideLoading()
                    task.file?.let {
                        shareFile(it)
                    }
                }

                override fun canceled(task: DownloadTask) {}
                // A failed download closes the whole activity after the toast, not just the
                // dialog.
                override fun error(task: DownloadTask, e: Exception) {
                    hideLoading()
                    ToastUtils.show("下载失败，请重试")
                    finish()
                }

                override fun warn(task: DownloadTask) {}
                override fun retry(task: DownloadTask, cause: ResumeFailedCause) {}
                override fun connected(
                    task: DownloadTask,
                    blockCount: Int,
                    currentOffset: Long,
                    totalLength: Long
                ) {
                }

                override fun progress(task: DownloadTask, currentOffset: Long, totalLength: Long) {
                    // Example: 512000 of 2048000 bytes gives 25.00%. The first callback opens the
                    // dialog and later ones only change its title.
                    showLoading(NumberUtils.format(currentOffset.toFloat() / totalLength * 100, 2) + "%")
                }
            })
        }
    }

    /**
     * Shows the save button on contract preview pages unless the title is one of the two signing
     * titles. In that same case it sets RESULT_OK, so leaving the activity afterwards reports
     * success even without signSuccess. Any other page or title hides the button and leaves the
     * result unchanged.
     */
    private fun updateSaveContractBtnStatus(url: String, title: String?) {
        if ((url.startsWith("http://h5.example/contract/indexnew.html") || url.startsWith(
                "http://h5.example/contractnew/PreviewContract.html"
            ))
            && title != "签字确认" && title != "合同签字"
        ) {
            binding.mbSaveContract.visibility = View.VISIBLE
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra(RESULT_DATA_KEY, true)
            })
        } else {
            binding.mbSaveContract.visibility = View.GONE
        }
    }

    override fun onResume() {
        // The isInitialized guard covers lifecycle calls that can arrive before initData has built
        // agentWeb.
        if (::agentWeb.isInitialized) {
            agentWeb.webLifeCycle.onResume()
        }
        super.onResume()
    }

    override fun onPause() {
        if (::agentWeb.isInitialized) {
            agentWeb.webLifeCycle.onPause()
        }
        super.onPause()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Judged by the starting curUrl: on the four contract pages AgentWeb never gets the key,
        // so back skips web history. Elsewhere AgentWeb may use the key to go back a page first.
        if (curUrl.startsWith("http://h5.example/contract/indexnew.html")
            || curUrl.startsWith("http://h5.example/contract/contractnew.html")
            || curUrl.startsWith("http://h5.example/contractnew/PreviewContract.html")
            || curUrl.startsWith("http://h5.example/contractnew/FillInfo.html")
        ) {
            // contract pages: the back key does not step back through the web history
        } else if (::agentWeb.isInitialized && agentWeb.handleKeyEvent(keyCode, event)) {
            return true
        }

        // With the confirm flag, back opens a dialog whose confirm button finishes the activity,
        // and the key counts as handled either way. Other keys, or back without the flag, go to
        // the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && showConfirmWhenOnBack) {
            dialogUtil.showPopup(
                CommonUtil.processXPopupBuilder(dialogUtil.builder).asConfirm(
                    "", "请确认您所做的更改已被保存，您确定要关闭本页面吗？",
                    "暂不关闭", "关闭页面", { finish() }, {}, false,
                    R.layout.popup_center_confirm
                )
            )
            return true
        } else {
            return super.onKeyDown(keyCode, event)
        }
    }

    override fun onDestroy() {
        // Releases the web view and cancels any download that startDownLoad enqueued.
        if (::agentWeb.isInitialized) {
            agentWeb.webLifeCycle.onDestroy()
        }
        if (::task.isInitialized) {
            task.cancel()
        }
        super.onDestroy()
    }

    private fun showLoading() {
        loadingDialog.show()
    }

    private fun showLoading(title: String) {
        // Opens the dialog only when hidden, then puts the progress text in its title.
        if (!loadingDialog.isShow) {
            loadingDialog.show()
        }
        loadingDialog.setTitle(title)
    }

    private fun hideLoading() {
        if (loadingDialog.isShow) {
            loadingDialog.dismiss()
        }
    }

    /**
     * file2Uri can return null, and that case shows a failure toast instead of sharing. The
     * wildcard MIME type lets the same share path serve both exported PDFs and arbitrary
     * downloads.
     */
    private fun shareFile(file: File) {
        val uri = UriUtils.file2Uri(file)
        if (uri == null) {
            ToastUtils.show("操作失败，请重试")
        } else {
            CommonUtil.share("*/*", uri, "分享到")
        }
    }

    // Bridge exposed to page scripts as $App
    private class WebViewInterface(val call: WebViewInterfaceCallMethod) {

        @JavascriptInterface
        fun exitApp() = call.callExitApp()

        @JavascriptInterface
        fun setPortrait() = call.callSetPortrait()

        @JavascriptInterface
        fun setLandscape() = call.callSetLandscape()

        @JavascriptInterface
        fun signSuccess() = call.callSignSuccess()

        @JavascriptInterface
        fun savePicture(url: String) = call.callSavePicture(url)

        @JavascriptInterface
        fun downloadFile(url: String) = call.callDownloadFile(url)
    }

}
