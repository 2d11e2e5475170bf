/*
 * A coroutine exception handler that shows the failure to the user and then signals completion by
 * posting 100 twice: once to the view model's progressLiveData and once to the app-wide
 * TRANSLATE_PROGRESS event bus key.
 */
package app.translate.handlers

import com.garsalix.frame.exception.AppException
import com.jeremyliao.liveeventbus.LiveEventBus
import com.obrodex.audiototext.model.ex.OcrException
import com.obrodex.audiototext.ui.service.QuickTransformBackgroundThread
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class TranslateErrorHandler(key: CoroutineExceptionHandler.Key, val viewModel: QuickTransformBackgroundThread.QuickTransformViewModel) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(
        context: CoroutineContext,
        e: Throwable
    ) {
        // An OcrException supplies its own message directly; any other throwable gets its message
        // through an AppException wrapper.
        if (e is OcrException) {
            viewModel.showError(e.message)
        } else {
            viewModel.showError(AppException(e).message)
        }
        viewModel.progressLiveData.postValue(100)
        // This goes to all observers of the key across the app, beyond this view model.
        LiveEventBus.get<Int>("TRANSLATE_PROGRESS").post(100)
    }

}
