/*
 * Requests playback identification for a live stream and its batch, passes the result to the view
 * model's process, and calls the success callback on the UI thread only when the returned status
 * equals "0".
 */
package com.prinevo.tablet.home.viewmodel

import com.prinevo.tablet.common.model.IdentificationModel
import com.prinevo.tablet.common.viewmodel.BaseVM
import com.zjy.xbase.utils.ThreadUtils
import kotlinx.coroutines.CoroutineScope

internal class AllLiveVMPlayBackIdentificationClosure(
    private val token: String,
    private val liveStreamingId: String, // 课程直播信息id
    private val liveStreamingStartTimeId: String, // 直播批次id
    private val allLiveVM: AllLiveVM,
    private val successCallBack: (IdentificationModel) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val playBackIdentificationModel = BaseVM.client.playBackIdentification(
            token,
            liveStreamingId,
            liveStreamingStartTimeId
        )
        allLiveVM.process(playBackIdentificationModel)
        // Any other status skips the callback entirely, so the caller gets no response on that
        // path.
        if (playBackIdentificationModel.status == "0") {
            ThreadUtils.runOnUiThread {
                successCallBack(playBackIdentificationModel)
            }
        }
    }
}
