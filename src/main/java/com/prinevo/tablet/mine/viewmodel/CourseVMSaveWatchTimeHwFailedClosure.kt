package com.prinevo.tablet.mine.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * Failure handler for submitting the homework watch time; errors are ignored.
 */
internal class CourseVMSaveWatchTimeHwFailedClosure : suspend (CoroutineScope, Throwable) -> Unit {
    /**
     * No retry, log or UI feedback follows a failed save.
     */
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
    }
}
