/*
 * Failure handler for the single video flow request; both the scope and the error are dropped.
 */
package com.prinevo.tablet.mine.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class ClassCourseVMSingleVideoFlowFailedClosure : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        // 失败时不做处理
    }
}
