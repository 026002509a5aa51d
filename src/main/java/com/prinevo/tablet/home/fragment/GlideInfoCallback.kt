/*
 * Builds a WeChat web-page share for a trial video once its cover bitmap has loaded.
 * GlideInfoCallback receives the bitmap, shows a loading dialog and hands the bitmap to
 * GlideInfoCallbackShareTask, which runs on a single background thread. That task compresses the
 * bitmap into a byte array. onSuccess then hides the dialog, builds the share request with that
 * thumbnail and shows a popup offering chat or moments. Either choice sends the same request with
 * a different scene and then reports a browse to NewHomeVM.
 */
package com.prinevo.tablet.home.fragment

import android.graphics.Bitmap
import androidx.lifecycle.ViewModelProvider
import com.lxj.xpopup.XPopup
import com.prinevo.tablet.common.bean.BaseVideoBean
import com.prinevo.tablet.common.popup.ShareTypePopup
import com.prinevo.tablet.common.utils.AppUtil
import com.prinevo.tablet.common.utils.CommonUtil
import com.prinevo.tablet.common.utils.WeChatUtil
import com.prinevo.tablet.home.viewmodel.NewHomeVM
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zjy.xbase.utils.ThreadUtils

/**
 * 首页试听分享：封面加载完成后压缩成缩略图，再弹出分享方式
 */
internal class GlideInfoCallback(
    private val fragment: NewHomeFragment,
    private val bean: BaseVideoBean,
) : (Int, Int, Bitmap) -> Unit {
    override fun invoke(width: Int, height: Int, resource: Bitmap) {
        // Returns before showing the dialog when the fragment is not attached.
        if (!fragment.isAdded) return
        fragment.showLoadingDialog()
        ThreadUtils.executeBySingle(GlideInfoCallbackShareTask(resource, fragment, bean))
    }
}

internal class GlideInfoCallbackShareTask(
    private val resource: Bitmap,
    private val fragment: NewHomeFragment,
    private val bean: BaseVideoBean,
) : ThreadUtils.SimpleTask<ByteArray>() {

    override fun doInBackground(): ByteArray? {
        return WeChatUtil.bmpToByteArray(resource)
    }

    override fun onSuccess(result: ByteArray) {
        // The dialog is hidden before the isAdded check, so it is not left showing if the fragment
        // was detached during compression.
        fragment.hideLoadingDialog()
        if (!fragment.isAdded) return

        // The app id comes from the shared init data. The false argument turns off signature
        // checking in the WeChat SDK.
        val api = WXAPIFactory.createWXAPI(fragment.requireContext(), AppUtil.initDataBean.wxAppId, false)
        val homeVM = ViewModelProvider(fragment.requireActivity())[NewHomeVM::class.java]
        val obj = WXWebpageObject().apply {
            webpageUrl =
                "http://share.example/freecourse?companyId=${AppUtil.initDataBean.companyId}&courseTypeName=${bean.courseTypeName}&courseTypeSubclassName=${bean.courseTypeSubclassName}&id=${bean.id}"
        }
        val message = WXMediaMessage(obj)
        message.title = bean.title
        message.description = bean.courseTypeName
        message.thumbData = result
        val req: SendMessageToWX.Req = SendMessageToWX.Req().apply {
            // Appending the millisecond time gives each request its own transaction string.
            transaction = "webpage" + System.currentTimeMillis()
            this.message = message
        }
        CommonUtil.processXPopupBuilder(XPopup.Builder(fragment.requireContext()))
            .dismissOnTouchOutside(true).dismissOnBackPressed(true)
            .isDestroyOnDismiss(true).asCustom(
                ShareTypePopup(fragment.requireContext(), {
                    // The same req object serves both choices. Only scene differs, and it is set
                    // just before sending.
                    req.scene = SendMessageToWX.Req.WXSceneSession
                    api.sendReq(req)
                    // The browse count is updated right after sendReq, without waiting for any
                    // share result.
                    homeVM.updateBrowseNumber(fragment.token, bean.id)
                }, {
                    req.scene = SendMessageToWX.Req.WXSceneTimeline
                    api.sendReq(req)
                    homeVM.updateBrowseNumber(fragment.token, bean.id)
                })
            ).show()
    }
}
