/*
 * Handles a successful live-stream authorization. If the response lists contracts still to sign,
 * it stores the live item and channel id in the activity-scoped NewHomeVM. It then opens a web
 * view with one signing page per contract through the fragment's signResultLauncher. With an empty
 * list it goes straight to jumpToLiveActivity.
 */
package com.prinevo.tablet.home.fragment

import androidx.lifecycle.ViewModelProvider
import com.prinevo.tablet.common.activity.WebViewActivity
import com.prinevo.tablet.common.model.IdentificationModel
import com.prinevo.tablet.common.model.RecentlyLiveStreamingModel
import com.prinevo.tablet.common.utils.AppUtil
import com.prinevo.tablet.home.viewmodel.NewHomeVM

/**
 * 首页直播鉴权成功：有待签合同时先签合同，否则进入直播
 */
internal class IdentificationCallback(
    private val fragment: NewHomeFragment,
    private val liveData: RecentlyLiveStreamingModel.Data,
) : (IdentificationModel) -> Unit {
    override fun invoke(model: IdentificationModel) {
        if (!fragment.isAdded) return

        if (model.data.ubCidList.isNotEmpty()) {
            val homeVM = ViewModelProvider(fragment.requireActivity())[NewHomeVM::class.java]
            // Stored on the activity-scoped view model, which outlives this callback, so the live
            // item and channel id remain available after the launched screen returns.
            homeVM.jumpToLiveActivityData = liveData
            homeVM.jumpToLiveActivityChannelId = model.data.channelId
            val urls =
                arrayListOf<String>().apply {
                    // Each contract id becomes one page URL carrying the company id and the user's
                    // token. For example, two ids give two pages.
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
