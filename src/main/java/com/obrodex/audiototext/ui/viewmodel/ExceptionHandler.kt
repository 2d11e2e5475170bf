/*
 * Turns an uncaught coroutine failure into the model's error state: it shows the message, clears
 * loading and sets progress to -1.
 */
package com.obrodex.audiototext.ui.viewmodel

import com.garsalix.frame.exception.AppException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class ExceptionHandler(private val model: RCPagesViewModel) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, e: Throwable) {
        println("Caught $e")
        model.showError(AppException(e).message)
        // This sets the value directly, which LiveData allows only on the main thread.
        model.loading.value = false
        model.progress.postValue(-1)
    }

}
