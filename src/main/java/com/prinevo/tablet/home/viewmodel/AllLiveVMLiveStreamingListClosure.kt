/*
 * Loads the live-streaming list for the given token, course type, subclass and start time, passes
 * it to the view model's process, stores it on the view model, then hands it to the success
 * callback.
 */
package com.prinevo.tablet.home.viewmodel

import com.prinevo.tablet.common.model.LiveStreamingListModel
import com.prinevo.tablet.common.viewmodel.BaseVM
import com.zjy.xbase.utils.ThreadUtils
import kotlinx.coroutines.CoroutineScope

internal class AllLiveVMLiveStreamingListClosure(
    private val token: String,
    private val courseTypeId: String,
    private val courseTypeSubclassId: String,
    private val starttime: String,
    private val allLiveVM: AllLiveVM,
    private val successCallBack: (LiveStreamingListModel) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val liveStreamingListModel =
            BaseVM.client.liveStreamingList(token, courseTypeId, courseTypeSubclassId, starttime)
        allLiveVM.process(liveStreamingListModel)
        allLiveVM.liveStreamingListModel = liveStreamingListModel
        // The callback is posted to the UI thread, not run on the coroutine's own thread.
        ThreadUtils.runOnUiThread {
            successCallBack(liveStreamingListModel)
        }
    }
}
