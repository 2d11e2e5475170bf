package com.garsalix.frame.base

import com.garsalix.frame.exception.AppException

/**
 * Outcome of a [BaseViewModel] request: the block's value, or the error it ended with.
 * The handlers run in place and return the result, so they can be chained.
 */
class RequestResult<T>(
    val data: T?,
    val error: AppException?,
) {
    /** Same as [error]. */
    val exception: AppException?
        get() = error

    /** Runs [block] with the value when the request succeeded with one. */
    inline fun onSuccess(block: (T) -> Unit): RequestResult<T> {
        val data = data
        if (error == null && data != null) block(data)
        return this
    }

    inline fun onResult(block: (T) -> Unit): RequestResult<T> = onSuccess(block)

    inline fun onError(block: (AppException) -> Unit): RequestResult<T> {
        val error = error
        if (error != null) block(error)
        return this
    }

    inline fun error(block: (AppException) -> Unit): RequestResult<T> = onError(block)

    /**
     * Maps the value. An earlier error is passed on; a missing value becomes error 10002
     * ("no data") and a throw from [block] becomes the error of the new result.
     */
    inline fun <K> map(block: (T) -> K): RequestResult<K> {
        if (error != null) return RequestResult(null, error)
        val data = data ?: return RequestResult(null, AppException(10002))
        return try {
            RequestResult(block(data), null)
        } catch (e: Throwable) {
            RequestResult(null, e as? AppException ?: AppException(e))
        }
    }
}
