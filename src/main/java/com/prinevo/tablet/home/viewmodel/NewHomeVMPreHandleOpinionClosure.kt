/*
 * Requests pre-handle opinion data for token, runs the result through the view model's process,
 * then gives it to successCallBack on the UI thread.
 */
package com.prinevo.tablet.home.viewmodel

import com.prinevo.tablet.common.model.PreHandleOpinionModel
import com.prinevo.tablet.common.viewmodel.BaseVM
import com.zjy.xbase.utils.ThreadUtils
import kotlinx.coroutines.CoroutineScope

internal class NewHomeVMPreHandleOpinionClosure(
    private val token: String,
    private val vm: NewHomeVM,
    private val successCallBack: (PreHandleOpinionModel) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val data = BaseVM.client.preHandleOpinion(
            token = token
        )
        vm.process(data)
        // Unlike the identification closure, this callback runs whatever the result's status is.
        ThreadUtils.runOnUiThread({
            successCallBack(data)
        })
    }
}
