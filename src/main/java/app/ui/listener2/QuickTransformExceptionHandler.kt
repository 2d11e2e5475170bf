/*
 * Coroutine exception handler for the quick-transform view model. Any uncaught throwable becomes
 * an error message on the view model, and progress is then pushed to 100.
 */
package app.ui.listener2

import com.garsalix.frame.exception.AppException
import com.obrodex.audiototext.model.ex.OcrException
import com.obrodex.audiototext.ui.fragment.QuickTransformFileFragment
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class QuickTransformExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    val viewModel: QuickTransformFileFragment.QuickTransformViewModel) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // An OcrException's own message is shown as is, while any other throwable is wrapped in
        // AppException to get its message.
        if (exception is OcrException) {
            viewModel.showError(exception.message)
        } else {
            viewModel.showError(AppException(exception).message)
        }
        // This runs after either branch, so progress reaches 100 on every failure.
        viewModel.mutableProgress.postValue(100)
    }
}
