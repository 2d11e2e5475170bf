/*
 * A coroutine exception handler that shows the error through the quick transform view model. It
 * then reports progress as 100 both through progressLiveData and through the TRANSLATE_PROGRESS
 * event bus key, so any progress display can close.
 */
package app.translate.handlers

import com.garsalix.frame.exception.AppException
import com.jeremyliao.liveeventbus.LiveEventBus
import com.obrodex.audiototext.model.ex.OcrException
import com.obrodex.audiototext.ui.service.QuickTransformBackgroundThread
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class RecordErrorHandler(key: CoroutineExceptionHandler.Key, val viewModel: QuickTransformBackgroundThread.QuickTransformViewModel) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(
        context: CoroutineContext,
        e: Throwable
    ) {
        // Messages from an OcrException are passed through unchanged; any other error is wrapped
        // in AppException first.
        if (e is OcrException) {
            viewModel.showError(e.message)
        } else {
            viewModel.showError(AppException(e).message)
        }
        viewModel.progressLiveData.postValue(100)
        // This reaches any subscriber of this key across the app, apart from the view model.
        LiveEventBus.get<Int>("TRANSLATE_PROGRESS").post(100)
    }

}
