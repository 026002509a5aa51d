/*
 * Coroutine failure handler that drops both the scope and the Throwable, then posts the
 * argument-free callback through ThreadUtils.runOnUiThread, so the callback never sees the error.
 */
package com.prinevo.tablet.home.viewmodel

import com.zjy.xbase.utils.ThreadUtils
import kotlinx.coroutines.CoroutineScope

internal class NewHomeVMHomeDataFailedClosure(
    private val failedCallBack: () -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        ThreadUtils.runOnUiThread({
            failedCallBack()
        })
    }
}
