/*
 * Calls the identification endpoint on the shared BaseVM client with the token and both
 * live-streaming ids, then hands the result to the view model's process. Only when the result's
 * status is "0" does it pass the result to successCallBack, on the UI thread.
 */
package com.prinevo.tablet.home.viewmodel

import com.prinevo.tablet.common.model.IdentificationModel
import com.prinevo.tablet.common.viewmodel.BaseVM
import com.zjy.xbase.utils.ThreadUtils
import kotlinx.coroutines.CoroutineScope

internal class NewHomeVMIdentificationClosure(
    private val token: String,
    private val liveStreamingId: String,
    private val liveStreamingStartTimeId: String,
    private val vm: NewHomeVM,
    private val successCallBack: (IdentificationModel) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var data = BaseVM.client.identification(
            token = token,
            liveStreamingId = liveStreamingId,
            liveStreamingStartTimeId = liveStreamingStartTimeId
        )
        vm.process(data)

        // For any other status the callback is skipped, but process has already handled the
        // result.
        if (data.status == "0") {
            ThreadUtils.runOnUiThread({
                successCallBack(data)
            })
        }
    }
}
