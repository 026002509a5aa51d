/*
 * Sends the given request map to the client's saveSeeRecord endpoint and discards whatever it
 * returns, so nothing is reported back.
 */
package com.prinevo.tablet.home.viewmodel

import com.prinevo.tablet.common.viewmodel.BaseVM
import kotlinx.coroutines.CoroutineScope

internal class NewHomeVMSaveSeeRecordClosure(
    private val saveSeeRecordReqData: Map<String, Any>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        BaseVM.client.saveSeeRecord(
            reqData = saveSeeRecordReqData
        )
    }
}
