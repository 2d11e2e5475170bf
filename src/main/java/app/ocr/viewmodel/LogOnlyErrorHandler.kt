/*
 * A coroutine exception handler that only prints the uncaught exception and leaves all view model
 * state untouched.
 */
package app.ocr.viewmodel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class LogOnlyErrorHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, e: Throwable) {
        // Standard output only; nothing reaches the user.
        println("Caught $e")
    }

}
