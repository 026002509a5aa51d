/*
 * Runs after identification for a playback request. It shows the loading dialog and asks the view
 * model for this live item's playback list, with a PlayBackListHandler to receive the result.
 */
package com.prinevo.tablet.home.fragment

import com.prinevo.tablet.common.model.IdentificationModel
import com.prinevo.tablet.common.model.LiveStreamingListModel
import com.prinevo.tablet.home.adapter.AllLiveAdapter

/**
 * 回放请求身份校验处理器
 */
internal class PlayBackRequestHandler(
    private val fragment: AllLiveFragment,
    private val liveData: LiveStreamingListModel.Data,
    private val adapter: AllLiveAdapter,
) : (IdentificationModel) -> Unit {
    override fun invoke(model: IdentificationModel) {
        if (!fragment.isAdded) return

        fragment.showLoadingDialog()
        // The handler is built with the same fragment, adapter and live item, so the popup can use
        // the item's name.
        fragment.allLiveVM.livePlayBackList(
            fragment.token,
            liveData.id,
            PlayBackListHandler(fragment, adapter, liveData),
        )
    }
}
