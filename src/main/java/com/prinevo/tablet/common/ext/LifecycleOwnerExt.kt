/*
 * Runs a suspend block off the main thread in the owner's lifecycleScope and reports progress
 * through callbacks in a fixed order: loading, then success or error, then complete. Result
 * callbacks run on the main thread and are skipped while the lifecycle is below the required
 * state; requestWithResult turns them into RequestState values on a MutableResult.
 */
package com.prinevo.tablet.common.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.kunminx.architecture.domain.message.MutableResult
import com.prinevo.tablet.common.net.RequestState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Because onComplete runs last, the MutableResult ends on Complete, so observers must read Success
 * or Error when each is posted.
 */
fun <T> LifecycleOwner.requestWithResult(
    mutableResult: MutableResult<RequestState<T>>,
    block: suspend () -> T
) = request(block,
    onSuccess = {
        mutableResult.value = (RequestState.Success(it))
    },
    onError = {
        mutableResult.value = RequestState.Error(it)
    },
    onComplete = {
        mutableResult.value = RequestState.Complete
    },
    onLoading = {
        mutableResult.value = RequestState.Loading
    })

/**
 * Runs [block] on the IO dispatcher; the result callbacks run on the main thread
 * and only while the lifecycle is at least [requiredState].
 */
fun <T> LifecycleOwner.request(
    block: suspend () -> T,
    onSuccess: (T) -> Unit,
    onError: (Throwable) -> Unit = {},
    onComplete: () -> Unit = {},
    onLoading:()->Unit = {},
    requiredState: Lifecycle.State = Lifecycle.State.STARTED
) = lifecycleScope.launch {
    // onLoading runs without the lifecycle check, and let discards its Unit result.
    val result = withContext(Dispatchers.Main){ onLoading() }.let {
        try {
            Result.success(withContext(Dispatchers.IO) {
                block()
            })
        } catch (e: Throwable) {
            // Any Throwable from block becomes a failure, so it reaches onError rather than the
            // coroutine.
            Result.failure(e)
        }
    }

    if (result.isSuccess) {
        withContext(Dispatchers.Main) {
            // A callback skipped here is dropped, not delivered later.
            if (this@request.isLifecycleStateAtLeast(requiredState)) {
                onSuccess.invoke(result.getOrThrow())
            }
        }
    }
    result.exceptionOrNull()?.let {
        withContext(Dispatchers.Main) {
            if (this@request.isLifecycleStateAtLeast(requiredState)) {
                onError.invoke(it)
            }
        }
    }
    withContext(Dispatchers.Main) {
        if (this@request.isLifecycleStateAtLeast(requiredState)) {
            onComplete.invoke()
        }
    }

}

private fun  LifecycleOwner.isLifecycleStateAtLeast(requiredState: Lifecycle.State): Boolean {
    return lifecycle.currentState.isAtLeast(requiredState)
}
