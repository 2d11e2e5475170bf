package app.ocr.viewmodel

import com.garsalix.frame.exception.AppException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ProgressErrorHandler(key: CoroutineExceptionHandler.Key, val viewModel: BaseOcrViewModel) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, e: Throwable) {
        println("Caught $e")
        // Like BatchErrorHandler, but drives progressMutable rather than percentMutable to 100
        // after showing the error, and leaves loading as it is.
        viewModel.showError(AppException(e).message)
        viewModel.progressMutable.postValue(100)
    }

}
