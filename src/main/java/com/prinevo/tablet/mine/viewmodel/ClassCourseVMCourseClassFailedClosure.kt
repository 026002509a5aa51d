package com.prinevo.tablet.mine.viewmodel

import com.zjy.xbase.utils.ThreadUtils
import kotlinx.coroutines.CoroutineScope

// On failure, invokes the caller's failure callback on the UI thread.
internal class ClassCourseVMCourseClassFailedClosure(
    private val failedCallBack: () -> Unit,
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        // The throwable is dropped, so the callback learns only that loading failed and never why.
        ThreadUtils.runOnUiThread {
            failedCallBack.invoke()
        }
    }
}
