package com.prinevo.tablet.question.activity

import kotlinx.coroutines.CoroutineScope

internal class DailyClockActivitySetListenerClosure2x1(
    private val activity: DailyClockActivity
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        if (!activity.isDestroyed()) {
            activity.binding.srlSingInList.finishLoadMore(false)
        }
    }
}
