/*
 * Coroutine exception handler for quick transform work that reports any uncaught failure to the
 * view model and then marks progress complete. OcrException messages are shown as they are, while
 * other throwables are wrapped in AppException to get their message.
 */
package app.ui.listener2

import com.garsalix.frame.exception.AppException
import com.obrodex.audiototext.model.ex.OcrException
import com.obrodex.audiototext.ui.fragment.QuickTransformFragment
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class QuickTransformExceptionHandler3(
    key: CoroutineExceptionHandler.Key,
    val viewModel: QuickTransformFragment.QuickTransformViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(scope: CoroutineContext, th: Throwable) {
        if (th is OcrException) {
            viewModel.showErrorMessage(th.message)
        } else {
            viewModel.showErrorMessage(AppException(th).message)
        }
        // Posting 100 lets progress observers treat the task as finished even after a failure, and
        // postValue can be called from any thread.
        viewModel.mutableProgress.postValue(100)
    }

}
