/*
 * Saves a playback-video watch record from the request map and returns the client call's BaseModel
 * result to the caller.
 */
package com.prinevo.tablet.home.viewmodel

import com.prinevo.tablet.common.model.BaseModel
import com.prinevo.tablet.common.viewmodel.BaseVM

internal class AllLiveVMSavePlayBackVideoWatchRecordClosure(
    private val reqData: Map<String, Any>
) : suspend () -> BaseModel {
    override suspend fun invoke(): BaseModel = BaseVM.client.savePlayBackVideoWatchRecord(reqData)
}
