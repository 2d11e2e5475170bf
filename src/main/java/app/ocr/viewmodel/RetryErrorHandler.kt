/*
 * A coroutine exception handler that shows the failure through showError, using AppException for
 * the message. It then sets progressMutable to 100 and leaves loading and percent unchanged.
 */
package app.ocr.viewmodel

import com.garsalix.frame.exception.AppException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class RetryErrorHandler(key: CoroutineExceptionHandler.Key, val viewModel: BaseOcrViewModel) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, e: Throwable) {
        println("Caught $e")
        viewModel.showError(AppException(e).message)
        viewModel.progressMutable.postValue(100)
    }

}
