/*
 * Runs as a background task that turns the cover bitmap into bytes. On success it builds a WeChat
 * webpage message with those bytes as the thumbnail and lets the user pick a share target from a
 * popup. Either choice sends the same request through the fragment's api and asks the view model
 * to update the browse number for videoId.
 */
package com.prinevo.tablet.common.fragment

import android.graphics.Bitmap

import com.lxj.xpopup.XPopup
import com.prinevo.tablet.common.popup.ShareTypePopup
import com.prinevo.tablet.common.utils.CommonUtil
import com.prinevo.tablet.common.utils.WeChatUtil
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.zjy.xbase.utils.ThreadUtils

class VideoPlayerFragmentShareToWeChatClosure(
    private val resource: Bitmap,
    private val fragment: VideoPlayerFragment,
    private val shareUrl: String,
    private val shareTitle: String,
    private val shareDescription: String,
    private val videoId: String
) : ThreadUtils.SimpleTask<ByteArray>() {

    override fun doInBackground(): ByteArray {
        return WeChatUtil.bmpToByteArray(resource)
    }

    override fun onSuccess(result: ByteArray) {
        fragment.hideLoadingDialog()
        val webpage = WXWebpageObject()
        webpage.webpageUrl = shareUrl
        val msg = WXMediaMessage(webpage)
        msg.title = shareTitle//标题
        msg.description = shareDescription//描述
        msg.thumbData = result//缩略图
        val req = SendMessageToWX.Req()
        // Appending the current milliseconds gives each share request its own transaction tag.
        req.transaction = "webpage" + System.currentTimeMillis()
        req.message = msg
        CommonUtil.processXPopupBuilder(XPopup.Builder(fragment.requireContext()))
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .isDestroyOnDismiss(true)
            .asCustom(ShareTypePopup(fragment.requireContext(), {
                // The scene is set only when the user picks an option, so one request object
                // serves both the chat path and the timeline path.
                req.scene = SendMessageToWX.Req.WXSceneSession
                fragment.api.sendReq(req)
                fragment.videoPlayerVM.updateBrowseNumber(fragment.token, videoId)
            }, {
                req.scene = SendMessageToWX.Req.WXSceneTimeline
                fragment.api.sendReq(req)
                fragment.videoPlayerVM.updateBrowseNumber(fragment.token, videoId)
            })).show()
    }
}
