/*
 * When refreshing the sign-in list fails, ends the list's load-more state as failed, unless the
 * activity is already destroyed.
 */
package com.prinevo.tablet.question.activity

import kotlinx.coroutines.CoroutineScope

internal class DailyClockActivityRefreshSignInFailedClosure(
    private val activity: DailyClockActivity
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        if (!activity.isDestroyed()) {
            activity.binding.srlSingInList.finishLoadMore(false)
        }
    }
}
