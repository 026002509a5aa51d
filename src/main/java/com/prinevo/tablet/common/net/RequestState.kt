/*
 * Models a network request as one of four states; map runs whichever optional callback matches the
 * current state and does nothing when that callback is null.
 */
package com.prinevo.tablet.common.net

sealed class RequestState<out T> {
    object Loading : RequestState<Nothing>()

    /**
     * Declared out T so a Success of a subtype fits where a supertype state is expected, while the
     * data-less states use Nothing.
     */
    class Success<out T>(
        val data: T
    ) : RequestState<T>()

    class Error(val throwable: Throwable) : RequestState<Nothing>()

    object Complete : RequestState<Nothing>()

    fun map(
        onLoading: (() -> Unit)? = null,
        onSuccess: ((T) -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null,
        onComplete: (() -> Unit)? = null
    ) {
        when (this) {
            is Loading -> {
                onLoading?.invoke()
            }

            is Success -> {
                onSuccess?.invoke(data)
            }

            is Error -> {
                onError?.invoke(throwable)
            }

            is Complete -> {
                onComplete?.invoke()
            }
        }
    }
}
