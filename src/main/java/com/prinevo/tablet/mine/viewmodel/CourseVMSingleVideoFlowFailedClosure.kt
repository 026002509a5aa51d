package com.prinevo.tablet.mine.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * Failure handler for the single video flow; errors are ignored.
 */
internal class CourseVMSingleVideoFlowFailedClosure : suspend (CoroutineScope, Throwable) -> Unit {
    /**
     * The throwable is dropped without logging, so failures leave no trace.
     */
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
    }
}
