/*
 * Works as a coroutine exception handler. It turns an uncaught failure into an error message on
 * the view model, then sets the progress to 100.
 */
package app.ui.listener2

import com.garsalix.frame.exception.AppException
import com.obrodex.audiototext.model.ex.OcrException
import com.obrodex.audiototext.ui.fragment.QuickTransformFragment
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class QuickTransformExceptionHandler2(key: CoroutineExceptionHandler.Key, private val viewModel: QuickTransformFragment.QuickTransformViewModel) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, e: Throwable) {
        // An OcrException's own message is shown. Any other error is wrapped in AppException, and
        // that message is shown.
        if (e is OcrException) {
            viewModel.showError(e.message)
        } else {
            viewModel.showError(AppException(e).message)
        }

        // postValue lets this run off the main thread, and observers get 100 later on the main
        // thread.
        viewModel.mutableProgress.postValue(100)
    }
}
