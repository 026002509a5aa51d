package com.prinevo.tablet.common.net

sealed class RequestState<out T> {
    object Loading : RequestState<Nothing>()

    class Success<out T>(
        val data: T
    ) : RequestState<T>()

    class Error(val throwable: Throwable) : RequestState<Nothing>()

    object Complete : RequestState<Nothing>()

    fun map(
        loading: (() -> Unit)? = null,
        success: ((T) -> Unit)? = null,
        error: ((Throwable) -> Unit)? = null,
        complete: (() -> Unit)? = null
    ) {
        when (this) {
            is Loading -> {
                loading?.invoke()
            }

            is Success -> {
                success?.invoke(data)
            }

            is Error -> {
                error?.invoke(throwable)
            }

            is Complete -> {
                complete?.invoke()
            }
        }
    }
}
