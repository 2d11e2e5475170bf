/*
 * Turns an uncaught failure in the PDF OCR coroutines into a user message and an error state on
 * the view model.
 */
package app.ui.listener2

import com.garsalix.frame.exception.AppException
import com.obrodex.audiototext.ui.fragment.PdfOcrViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class PdfOcrExceptionHandler(
    of: CoroutineExceptionHandler.Key,
    private val viewModel: PdfOcrViewModel
) : AbstractCoroutineContextElement(of), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, throwable: Throwable) {
        viewModel.showMessage(AppException(throwable).message)
        // Posts -1 to ocrState as the failure value, after the message has been shown.
        viewModel.ocrState.postValue(-1)
    }
}
