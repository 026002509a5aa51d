/*
 * Coroutine error handler with an empty body that discards the scope and Throwable it receives.
 */
package com.prinevo.tablet.home.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class NewHomeVMIgnoreCountdownErrorClosure : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        // Countdown request errors are ignored.
    }
}
