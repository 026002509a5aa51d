/*
 * A background task that converts the cover bitmap to bytes. On success it hides the activity's
 * loading dialog and builds a WeChat webpage message for the given BaseVideoBean. The page link
 * carries the companyId from the app's init data, plus the bean's two course type names and its
 * id, as query values. The message title is the bean's title and the description is its
 * courseTypeName. A popup then lets the user send the message to a chat or to the timeline, and
 * both choices also ask the view model to update the browse number for the bean's id.
 */
package com.prinevo.tablet.home.activity

import android.graphics.Bitmap
import com.lxj.xpopup.XPopup
import com.prinevo.tablet.common.bean.BaseVideoBean
import com.prinevo.tablet.common.popup.ShareTypePopup
import com.prinevo.tablet.common.utils.AppUtil
import com.prinevo.tablet.common.utils.CommonUtil
import com.prinevo.tablet.common.utils.WeChatUtil
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.zjy.xbase.utils.ThreadUtils

class AllListeningActivityWeChatShareTaskClosure(
    private val resource: Bitmap,
    private val activity: AllListeningActivity,
    private val bean: BaseVideoBean
) : ThreadUtils.SimpleTask<ByteArray>() {

    override fun doInBackground(): ByteArray? {
        return WeChatUtil.bmpToByteArray(resource)
    }

    override fun onSuccess(result: ByteArray) {
        activity.hideLoadingDialog()

        val obj = WXWebpageObject().apply {
            webpageUrl =
                "http://share.example/freecourse?companyId=${AppUtil.getInitDataBean().companyId}&courseTypeName=${bean.courseTypeName}&courseTypeSubclassName=${bean.courseTypeSubclassName}&id=${bean.id}"
        }
        val message = WXMediaMessage(obj)
        message.title = bean.title
        message.description = bean.courseTypeName
        message.thumbData = result
        val req: SendMessageToWX.Req = SendMessageToWX.Req().apply {
            // Appending the current milliseconds gives each share request its own transaction tag.
            transaction = "webpage" + System.currentTimeMillis()
            this.message = message
        }
        CommonUtil.processXPopupBuilder(XPopup.Builder(activity))
            .dismissOnTouchOutside(true).dismissOnBackPressed(true)
            .isDestroyOnDismiss(true).asCustom(
                ShareTypePopup(activity, {
                    req.scene = SendMessageToWX.Req.WXSceneSession //Session
                    activity.api.sendReq(req)
                    activity.allListeningVM.updateBrowseNumber(activity.token, bean.id)
                }, {
                    req.scene = SendMessageToWX.Req.WXSceneTimeline // TIMELINE
                    activity.api.sendReq(req)
                    activity.allListeningVM.updateBrowseNumber(activity.token, bean.id)
                })
            ).show()
    }

}
