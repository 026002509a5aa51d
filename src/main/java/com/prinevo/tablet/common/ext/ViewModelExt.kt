/*
 * Runs suspend work from a ViewModel and reports its stages through callbacks or through a
 * MutableResult of RequestState values. The work runs on the IO dispatcher inside viewModelScope,
 * so it is cancelled when the ViewModel is cleared.
 */
package com.prinevo.tablet.common.ext

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.kunminx.architecture.domain.message.MutableResult
import com.prinevo.tablet.common.net.RequestState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Each callback writes one RequestState into mutableResult. A success posts Loading, Success and
 * Complete in turn. A failure posts Loading, Error and Complete.
 */
fun <T> ViewModel.requestWithResult(
    mutableResult: MutableResult<RequestState<T>>,
    block: suspend () -> T
): Job = request(block,
    onSuccess = {
        mutableResult.value = RequestState.Success(it)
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
 * Runs [block] on the IO dispatcher in the ViewModel's scope; the result callbacks run on the main thread.
 */
fun <T> ViewModel.request(
    block: suspend () -> T,
    onSuccess: (T) -> Unit,
    onError: (Throwable) -> Unit = {},
    onComplete: () -> Unit = {},
    onLoading: () -> Unit = {}
): Job = viewModelScope.launch {
    // onLoading always runs on the main thread before block starts.
    withContext(Dispatchers.Main) { onLoading() }
    val result = try {
        Result.success(withContext(Dispatchers.IO) {
            block()
        })
    } catch (e: CancellationException) {
        // Rethrowing cancellation lets the coroutine stop. In that case no onError or onComplete
        // is called.
        throw e
    } catch (e: Throwable) {
        // Every other Throwable, including Errors, is captured and handed to onError.
        Result.failure(e)
    }

    // Exactly one of onSuccess and onError runs, and onComplete runs after it. An exception from a
    // callback is not caught here.
    withContext(Dispatchers.Main) {
        if (result.isSuccess) {
            onSuccess.invoke(result.getOrThrow())
        }
        result.exceptionOrNull()?.let {
            onError.invoke(it)
        }
        onComplete.invoke()
    }
}
