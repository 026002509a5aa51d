/*
 * Error handler for a coroutine request: it discards the scope and the throwable and runs the
 * failure callback through ThreadUtils.runOnUiThread.
 */
package com.prinevo.tablet.question.viewmodel

import com.zjy.xbase.utils.ThreadUtils
import kotlinx.coroutines.CoroutineScope

internal class DoExerciseActivityVMFinishListFailedClosure(
    private val failedCallBack: () -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        ThreadUtils.runOnUiThread {
            failedCallBack.invoke()
        }
    }
}
