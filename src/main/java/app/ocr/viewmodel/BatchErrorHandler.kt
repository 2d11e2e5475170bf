package app.ocr.viewmodel

import com.garsalix.frame.exception.AppException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class BatchErrorHandler(key: CoroutineExceptionHandler.Key, val viewModel: BaseOcrViewModel) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, e: Throwable) {
        println("Caught $e")
        // Reports the error, then sets percent to 100 and clears loading, as cancel does; postValue
        // because the handler may run on a background thread.
        viewModel.showError(AppException(e).message)
        viewModel.percentMutable.postValue(100)
        viewModel.loadingMutable.postValue(false)
    }

}
