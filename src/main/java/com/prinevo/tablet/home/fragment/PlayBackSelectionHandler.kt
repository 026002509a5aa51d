/*
 * Handles a pick from the playback popup. It resets the view model's watch-record request map to
 * the chosen video's liveId and id. Then it launches SingleVideoPlayActivity with the video URL
 * and saved watch time through playBackResultLauncher.
 */
package com.prinevo.tablet.home.fragment

import com.prinevo.tablet.common.activity.SingleVideoPlayActivity
import com.prinevo.tablet.common.model.LivePlayBackListModel
import com.prinevo.tablet.home.adapter.AllLiveAdapter

/**
 * 回放选择事件处理器
 */
internal class PlayBackSelectionHandler(
    private val fragment: AllLiveFragment,
    private val adapter: AllLiveAdapter,
) : (LivePlayBackListModel.Data) -> Unit {
    override fun invoke(playBackData: LivePlayBackListModel.Data) {
        // Clearing first leaves only this video's keys, so values from an earlier pick cannot
        // carry over into the next record.
        fragment.allLiveVM.savePlayBackVideoWatchRecordReqMap.clear()
        fragment.allLiveVM.savePlayBackVideoWatchRecordReqMap["liveId"] = playBackData.liveId
        fragment.allLiveVM.savePlayBackVideoWatchRecordReqMap["videoId"] = playBackData.id
        // The map is filled before launch, so it already describes this video when the player's
        // result comes back.
        fragment.playBackResultLauncher.launch(
            SingleVideoPlayActivity.createIntent(
                adapter.context,
                playBackData.videoUrl,
                playBackData.watchTime,
                true,
            ),
        )
    }
}
