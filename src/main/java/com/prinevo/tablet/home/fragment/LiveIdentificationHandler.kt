/*
 * Receives the identification result for a live item. If the result lists ubCid entries, it keeps
 * the live item and channelId on the view model and opens a web view of signing pages through
 * signResultLauncher. With an empty list it enters the live room at once via jumpToLiveActivity.
 */
package com.prinevo.tablet.home.fragment

import com.prinevo.tablet.common.activity.WebViewActivity
import com.prinevo.tablet.common.model.IdentificationModel
import com.prinevo.tablet.common.model.LiveStreamingListModel
import com.prinevo.tablet.common.utils.AppUtil

/**
 * 直播列表身份校验处理器
 */
internal class LiveIdentificationHandler(
    private val fragment: AllLiveFragment,
    private val liveData: LiveStreamingListModel.Data,
) : (IdentificationModel) -> Unit {
    override fun invoke(model: IdentificationModel) {
        if (!fragment.isAdded) return

        if (model.data.ubCidList.isNotEmpty()) {
            // The jump is put off in this branch, so its live item and channel are stored on the
            // view model before the signing pages open.
            fragment.allLiveVM.jumpToLiveActivityData = liveData
            fragment.allLiveVM.jumpToLiveActivityChannelId = model.data.channelId
            val urls =
                arrayListOf<String>().apply {
                    // Each ubCid gives one page. Two ids give two URLs, each with that id, the
                    // company id and the fragment token.
                    model.data.ubCidList.forEach { ubCid ->
                        add("https://sign.example/contract/contractnew.html?id=$ubCid&companyId=${AppUtil.initDataBean.companyId}&token=${fragment.token}")
                    }
                }
            fragment.signResultLauncher.launch(WebViewActivity.createIntent(fragment.requireContext(), urls, true))
        } else {
            fragment.jumpToLiveActivity(liveData, model.data.channelId)
        }
    }
}
